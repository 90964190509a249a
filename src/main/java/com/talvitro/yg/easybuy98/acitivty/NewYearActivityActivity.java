/*
 * Shows a paged product list and lets the user open a shop from it. requestGoodsList sends the
 * search box text with the current page and pageCount. Page 1 replaces the list or shows the empty
 * layout; later pages are appended through the adapter's load-more callback, which advances page
 * before each request. Tapping an item first records a browse entry on the server. Only when that
 * call succeeds does it open EasyBuyShopDetailActivity with the item's shopid and categoryid.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.adapter.EasyBuyHomeBottomGoodsAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.EasyBuyHomeBottomGoodsListRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.EasyBuyHomeBottomGoodsListBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

/**
 * 新年活动专场
 */
public class NewYearActivityActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.new_year_activity_rv)
    RecyclerView newYearActivityRv;

    /**
     * Number of items requested per page.
     */
    private int pageCount = 10;
    /**
     * One-based page of the latest request. It is raised before each load-more and lowered again
     * if that request fails.
     */
    private int page = 1;
    private EasyBuyHomeBottomGoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initData();
    }

    private void initView() {
        newYearActivityRv.setLayoutManager(new LinearLayoutManager(this));
        if (goodsAdapter == null) {
            goodsAdapter = new EasyBuyHomeBottomGoodsAdapter(R.layout.shop_goods_list_item_layout);
        }
        // position indexes the adapter's own data, which holds the items from all loaded pages in
        // order.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            EasyBuyHomeBottomGoodsListBean.ProdListBean prodListBean = (EasyBuyHomeBottomGoodsListBean.ProdListBean) adapter.getData().get(position);
            SaveConsumerBrowRecordRequest request = new SaveConsumerBrowRecordRequest(prodListBean.getShopname(), SPUtils.getInstance().getInt("conid"), prodListBean.getShopid(), 0, 11);

            // A stored shopmark of 1 switches the browse type to 14; any other value keeps what
            // the constructor set.
            if (SPUtils.getInstance().getInt("shopmark") == 1) {
                request.setBrowType(14);
            }

            // Navigation happens only in success, so a failed record shows a toast and the user
            // stays on this list.
            DataResposible.getInstance().saveConsumerBrowRecord(request).subscribe(new CommonSubscriber<NoDataBean>(NewYearActivityActivity.this, true) {
                @Override
                protected void success(NoDataBean noDataBean) {
                    Intent intent = new Intent(NewYearActivityActivity.this, EasyBuyShopDetailActivity.class);
                    intent.putExtra("shopid", prodListBean.getShopid());
                    intent.putExtra("cateid", prodListBean.getCategoryid());
                    startActivity(intent);
                }

                @Override
                protected void failed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        });
        newYearActivityRv.setAdapter(goodsAdapter);
        // page is advanced before the request so that success and failed both see the page being
        // fetched.
        goodsAdapter.setOnLoadMoreListener(() -> {
            page++;
            requestGoodsList();
        }, newYearActivityRv);
    }

    private void initData() {
        requestGoodsList();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    private void requestGoodsList() {
        // The search text is read fresh on each call, so every page uses whatever is in the search
        // box at that moment.
        String inputString = moudleSearchEt.getText().toString().trim();
        EasyBuyHomeBottomGoodsListRequest request = new EasyBuyHomeBottomGoodsListRequest(inputString, "", "");
        request.setPageCount(pageCount);
        request.setPageNumber(page);
        request.setSortType(1);
        request.setSort("a");
        DataResposible.getInstance().getProdListByShopid(request)
                .subscribe(new CommonSubscriber<EasyBuyHomeBottomGoodsListBean>(NewYearActivityActivity.this, true) {
                    @Override
                    protected void success(EasyBuyHomeBottomGoodsListBean noDataBean) {
                        List<EasyBuyHomeBottomGoodsListBean.ProdListBean> prodList = noDataBean.getProdList();
                        // Page 1 replaces the data rather than appending to it.
                        if (page == 1) {
                            if (prodList == null || prodList.size() <= 0) {
                                // Clearing the data lets the empty layout show instead of stale
                                // items.
                                goodsAdapter.setNewData(null);
                                goodsAdapter.setEmptyView(R.layout.empty_layout);
                            } else {
                                goodsAdapter.setNewData(prodList);
                            }
                        } else {
                            // Example: with totalPage 3, the fourth load-more sends page 4, which
                            // is past the total, so loading ends and the footer stops asking for
                            // more.
                            if (page > noDataBean.getTotalPage()) {
                                goodsAdapter.loadMoreEnd();
                            } else {
                                goodsAdapter.addData(prodList);
                                goodsAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                        // Stepping page back makes the next load-more retry the same page. A
                        // failed first page only shows the toast.
                        if (page > 1) {
                            page--;
                            goodsAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
