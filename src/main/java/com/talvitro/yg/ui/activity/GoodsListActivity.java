/*
 * Shows a paged list of goods, 10 per request, with pull-to-refresh and load-more, plus buttons on
 * each item to open details, take the item down or put it up. The page field is shared between the
 * list callbacks and the network callbacks. onResume, onRefresh and a successful state change set
 * it to 1. onLoadMoreRequested increments it, and a failed later-page request decrements it.
 * initEvnet either replaces the adapter's data (page 1) or appends to it.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ListRequest;
import com.talvitro.yg.model.requestbody.UpdateStateByIdRequest;
import com.talvitro.yg.model.response.GetDynamicShareLisBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.adapter.GoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the child-click, load-more and refresh listener, and each of these is
 * routed to a method below.
 */
public class GoodsListActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.goods_list_rv)
    RecyclerView goodsListRv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;

    /**
     * Starts at 1; the value reflects the last page requested, not the last one received.
     */
    int page = 1;
    /**
     * Created in initView. The setOnItemClickListener call in onCreate relies on initView having
     * run first.
     */
    private GoodsListAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so page 1 is requested again on first start and
        // whenever the user returns, for example from AddGoodsActivity or the detail screen.
        page = 1;
        initEvnet(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        // Must come before any use of mAdapter in this method, because it is where the adapter is
        // created.
        initView();
        initData();
        page = 1;
        initEvnet(page);
        baseTitleTv.setText("商品管理");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("上传商品");
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(GoodsListActivity.this, AddGoodsActivity.class);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void initData() {


    }

    private void initView() {
        goodsListRv.setLayoutManager(new LinearLayoutManager(this));
        // Reuses an adapter that already exists, so the data set is not replaced with a fresh,
        // empty adapter.
        if (null == mAdapter) {
            mAdapter = new GoodsListAdapter(R.layout.adapter_goods_item);
        }
        mAdapter.setOnItemChildClickListener(this);
        goodsListRv.setAdapter(mAdapter);
        fragmentRecommondSrfl.setOnRefreshListener(this);
        // Load-more is triggered by scrolling goodsListRv and calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, goodsListRv);
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    private void initEvnet(int page) {
        // Page size is fixed at 10. The page argument travels with the request, so the callbacks
        // below see the page that was asked for.
        DataResposible.getInstance().getDynamicShareList(new ListRequest(page, 10)).subscribe(new CommonSubscriber<GetDynamicShareLisBean>(this, true) {
            @Override
            protected void success(GetDynamicShareLisBean getDynamicShareLisBean) {
                List<GetDynamicShareLisBean.DynamicShareLisBean> list = new ArrayList<>();
                // The refresh spinner is stopped before branching, so it ends for first and later
                // pages alike.
                fragmentRecommondSrfl.setRefreshing(false);
                int Size = list.size();
                // This is the parameter, not the field. Reloading with initEvnet(1) after a state
                // change therefore replaces the list.
                if (page == 1) {
                    list.clear();
                    list = getDynamicShareLisBean.getShareList();
                    mAdapter.setNewData(list);
                    fragmentRecommondSrfl.setRefreshing(false);
                } else {
                    //第一页之后
                    if (getDynamicShareLisBean.getPageNumber() > getDynamicShareLisBean.getTotalPage()) {
                        mAdapter.loadMoreEnd();
                    } else {
                        list = getDynamicShareLisBean.getShareList();
                        // Appends after the existing items. loadMoreComplete lets the adapter
                        // trigger the next load.
                        mAdapter.addData(list);
                        mAdapter.loadMoreComplete();
                    }
                }

            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
                fragmentRecommondSrfl.setRefreshing(false);
                // Only later pages roll back the field. For example, if page 3 fails, page drops
                // back to 2, so the next scroll asks for 3 again. A failed page 1 leaves the list
                // as it was.
                if (page > 1) {
                    GoodsListActivity.this.page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tvXaingQing:
                Intent intent = new Intent();
                intent.setClass(GoodsListActivity.this, GoodsDetailActivity.class);
                List<GetDynamicShareLisBean.DynamicShareLisBean> mData = adapter.getData();
                GetDynamicShareLisBean.DynamicShareLisBean mDataBean = mData.get(position);
                // The same item id goes into both extras; the detail screen fetches by "goodsid".
                intent.putExtra("content", mData.get(position).getId());
                intent.putExtra("goodsid", mData.get(position).getId());
                startActivity(intent);
                break;
            case R.id.tvXia:
                List<GetDynamicShareLisBean.DynamicShareLisBean> xiadata = adapter.getData();
                // Sends the item's id with state "1", the take-down action announced by the
                // success toast.
                DataResposible.getInstance().updateStateById(new UpdateStateByIdRequest(xiadata.get(position).getId(), "1")).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean ItemBean) {
                        ToastUtils.showShort("下架成功");
                        // Resets the field together with the reload, so the next load-more
                        // continues from page 2.
                        page = 1;
                        initEvnet(1);
                    }

                    @Override
                    protected void failed(String message) {
                        // On failure the list is not reloaded, and the item keeps its displayed
                        // state.
                        ToastUtils.showShort(message);

                    }
                });
                break;
            case R.id.tvShang:
                List<GetDynamicShareLisBean.DynamicShareLisBean> mshanData = adapter.getData();
                // Same request with state "0", used for putting the item back up.
                DataResposible.getInstance().updateStateById(new UpdateStateByIdRequest(mshanData.get(position).getId(), "0")).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean ItemBean) {
                        ToastUtils.showShort("上架成功");
                        page = 1;
                        initEvnet(1);
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);

                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh() {
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request; failed() decrements it again if the request
        // fails.
        page++;
        initEvnet(page);
    }


}
