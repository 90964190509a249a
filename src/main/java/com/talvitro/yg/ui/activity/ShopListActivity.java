/*
 * Paged list of shops, loaded using the stored longitude and latitude. onRefresh resets page to 1
 * and onLoadMoreRequested increases it, then both call initEvnet. initEvnet replaces the adapter
 * data for page 1 and appends it for later pages. When a later page fails, page steps back so the
 * next load-more asks for the same number again. Tapping an item opens ShopXiangQingActivity with
 * the shop id as a String extra.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ShopsListRequest;
import com.talvitro.yg.model.response.ShopListBean;
import com.talvitro.yg.ui.adapter.ShopListAdapter;

public class ShopListActivity extends AppCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.bus_list_rv)
    RecyclerView busListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    private ShopListAdapter mAdapter;
    /**
     * Last requested page number, shared by refresh, load-more and the failure rollback.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        initView();
        // Loads page 1 directly, matching the initial value of page.
        initEvnet(1);
        baseTitleTv.setText("商铺列表");
    }

    private void initView() {
        busListRv.setLayoutManager(new LinearLayoutManager(this));

        // The null check keeps an existing adapter if initView runs again.
        if (mAdapter == null) {
            mAdapter = new ShopListAdapter(R.layout.adapter_shop_item);
        }
        fragmentRecommondSrfl.setOnRefreshListener(this);
        busListRv.setAdapter(mAdapter);
        // Load-more is hooked to the RecyclerView after setAdapter. disableLoadMoreIfNotFullPage
        // stops it from firing when the list does not fill the screen.
        mAdapter.setOnLoadMoreListener(this, busListRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The shop id is joined to "" so it travels as a String extra under "shopid".
            intent.putExtra("shopid", "" + ((ShopListBean.ShopsListBean) adapter.getData().get(position)).getShopid());
            intent.setClass(ShopListActivity.this, ShopXiangQingActivity.class);
            startActivity(intent);
        });
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }


    /**
     * 初始化商铺列表数据，获取商铺列表
     */
    private void initEvnet(int pageNum) {
        // Coordinates come from the "cannotdelete" preferences file and are sent longitude first.
        DataResposible.getInstance()
                .showShopsList(new ShopsListRequest(SPUtils.getInstance("cannotdelete").getString("longtitude") + "",
                        SPUtils.getInstance("cannotdelete").getString("latitude") + "",
                        20, pageNum, 0))
                .subscribe(new CommonSubscriber<ShopListBean>(ShopListActivity.this, true) {
                    @Override
                    protected void success(ShopListBean response) {
                        fragmentRecommondSrfl.setRefreshing(false);
                        // A null first page leaves the adapter untouched; a null later page ends
                        // load-more.
                        if (response.getShopsList() != null) {
                            if (pageNum == 1) {
                                mAdapter.setNewData(response.getShopsList());
                                fragmentRecommondSrfl.setRefreshing(false);
                                mAdapter.loadMoreComplete();
                            } else {
                                // Catches a page past the last one. For example, with totalPage 3,
                                // a request for page 4 that returns pageNumber 4 ends load-more,
                                // and its list is not added.
                                if (response.getPageNumber() > response.getTotalPage()) {
                                    //数据全部加载完毕
                                    mAdapter.loadMoreEnd();
                                } else {
                                    //成功获取更多数据
                                    mAdapter.addData(response.getShopsList());
                                    mAdapter.loadMoreComplete();
                                }
                            }

                        } else if (pageNum != 1) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void failed(String exptMsg) {
                        fragmentRecommondSrfl.setRefreshing(false);
                        // Rolls back the increment from onLoadMoreRequested. For example, if the
                        // request for page 3 fails, page returns to 2 and the next load-more asks
                        // for 3 again. A failure on page 1 only stops the spinner and shows the
                        // message.
                        if (pageNum > 1) {
                            page = pageNum - 1;
                            mAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(exptMsg);
                    }
                });
    }


    /**
     * Second handler on back_iv. The binding calls onViewClicked and then this method on each
     * click.
     */
    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting page here means later load-more requests count up again from 2.
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        initEvnet(page);
    }
}
