/*
 * Screen that lists, page by page, the consumer entries of the signed-in account's share-profit
 * record, with pull-to-refresh and load-more. pageNumber, pageCount and isRefresh are shared by
 * onRefresh, the load-more listener and initData. Each handler sets the page and mode, then calls
 * initData, whose callback either replaces the adapter's rows on a refresh or appends them on the
 * first load and on load-more. The amount passed in the "money" extra is shown in a header text.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.MyShareProfitRequest;
import com.talvitro.yg.model.response.ShareProfitListBean;
import com.talvitro.yg.ui.adapter.MyShareProfitListAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我分享的红包详情
 */
public class ShareProfitListAcitvity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private MyShareProfitListAdapter mAdapter;
    /**
     * Page size sent with every request.
     */
    private int pageCount = 10;
    /**
     * 1-based page to request next; onRefresh resets it to 1, and load-more adds one before
     * calling initData.
     */
    private int pageNumber = 1;
    private List<ShareProfitListBean.DataBean.ConsumerListBean> mList = new ArrayList<>();
    private TextView shareProfitTv;
    /**
     * Mode of the latest request: true after onRefresh, false after load-more. The first load runs
     * with false.
     */
    private boolean isRefresh = false;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_profit_list_acitvity);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        backIv.setOnClickListener(v -> finish());
        //下拉刷新
        srl.setOnRefreshListener(this);
    }

    private void initData() {
        // Captures the mode at send time, so the callback can tell which kind of request it
        // answers even after isRefresh has changed.
        final boolean refresh = isRefresh;
        WaitUI.Show(this);
        // The request carries the stored "conid", the page size and the current page number.
        HttpAction.getInstance()
                .getShareProList(new MyShareProfitRequest(SPUtils.getInstance().getInt("conid"), pageCount, pageNumber))
                .subscribe(new BaseObserver(this, (BaseObserver.OnPayStatus<ShareProfitListBean>) response -> {
                    //关闭loading
                    WaitUI.Cancel();
                    if (!refresh && isRefresh) {
                        // A refresh started after this page request; its rows no longer belong to the list.
                        return;
                    }
                    // The code is compared as a string; any other value, including a missing one,
                    // takes the failure branch.
                    if ("200".equals(response.getCode())) {
                        if (response.getData().getConsumerList() != null && response.getData().getConsumerList().size() > 0) {
                            // A refresh replaces all rows. The first load and load-more append, so
                            // the first page goes through addData into the empty list.
                            if (refresh) {
                                //刷新数据
                                mAdapter.setNewData(response.getData().getConsumerList());
                                srl.setRefreshing(false);   //刷新停止
                            } else {
                                //加载分页数据
                                mAdapter.addData(response.getData().getConsumerList());
                                //加载完成了
                                mAdapter.loadMoreComplete();
                                // After the first page is appended, load-more is turned off if the
                                // rows do not fill the visible list.
                                if (pageNumber == 1) {
                                    mAdapter.disableLoadMoreIfNotFullPage();
                                }
                            }
                        } else {
                            // An empty refresh only stops the spinner and shows a toast; the
                            // adapter keeps the rows it already had.
                            if (refresh) {
                                srl.setRefreshing(false);
                                Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                //没有数据了
                                mAdapter.loadMoreEnd();
                            }

                        }
                    } else {
                        if (refresh) {
                            srl.setRefreshing(false);
                        } else {
                            // Steps back from the page that failed, so the next load-more, which
                            // adds one first, asks for the same page again.
                            pageNumber -= 1;
                            mAdapter.loadMoreFail();
                        }
                        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void initView() {
        // The "money" extra is only displayed, appended to the header text.
        money = getIntent().getStringExtra("money");
        baseTitleTv.setText("红包明细");
        srl = (SwipeRefreshLayout) findViewById(R.id.share_profit_list_srl);
        rv = (RecyclerView) findViewById(R.id.share_profit_list_rv);
        shareProfitTv = findViewById(R.id.my_share_profit_tv);
        shareProfitTv.setText("推广剩余红包还剩" + money);
        // The adapter is created once and uses mList as its backing list.
        if (mAdapter == null) {
            mAdapter = new MyShareProfitListAdapter(R.layout.share_profit_list_layout, mList);
        }
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page and switches to append mode before requesting. The rv
                // passed with this listener lets the adapter trigger it when the list scrolls to
                // its end.
                pageNumber += 1;
                isRefresh = false;
                initData();
            }
        }, rv);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(mAdapter);
        // This must run after setAdapter. It keeps load-more off while the list is still empty;
        // it runs again once the first page arrives.
        mAdapter.disableLoadMoreIfNotFullPage();

    }

    @Override
    public void onRefresh() {
        // Resets to the first page and replace mode; isRefresh stays true until a load-more sets
        // it back to false.
        pageNumber = 1;
        isRefresh = true;
        initData();
    }
}
