/*
 * Shows a paged list of consumers for the stored user ID conid, filtered by the leaguerole extra,
 * with pull-to-refresh and load-more. Both paths go through initData. The isRefresh flag, set just
 * before each call, decides whether a page replaces the list or is appended to it. pageNumber is
 * the shared cursor: refresh resets it to 1, load-more raises it, and a failed load-more lowers it
 * again.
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
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.requestbody.MyConsumerRequest;
import com.talvitro.yg.model.response.SpreadConsumerBean;
import com.talvitro.yg.ui.adapter.MyConsumerListAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SpreadDetailActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    private String leaguerole1, title1;
    private int pageCount = 10;
    private int pageNumber = 1;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private MyConsumerListAdapter mAdapter;
    private List<SpreadConsumerBean.DataBean.ConsumerListBean> mList = new ArrayList<>();
    /**
     * False for the first load, so page 1 requested from onCreate goes through the append branch
     * into the empty list.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_detail);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // Back closes the screen, and the refresh layout reports pulls to onRefresh below.
        backIv.setOnClickListener(view -> finish());
        srl.setOnRefreshListener(this);
    }

    private void initData() {
        HttpAction.getInstance().getMyConsumerList(new MyConsumerRequest(SPUtils.getInstance().getInt("conid"), pageCount, pageNumber, leaguerole1)).subscribe(new CommonSubscriber<SpreadConsumerBean>(this, true) {
            @Override
            protected void success(SpreadConsumerBean mData) {
                // A missing or empty page has two outcomes. During a refresh it stops the spinner
                // with a toast and leaves the current rows in place. During load-more it marks
                // loading as finished so no further pages are requested.
                if (mData.getData().getConsumerList() != null && mData.getData().getConsumerList().size() > 0) {
                    if (isRefresh) {
                        mAdapter.setNewData(mData.getData().getConsumerList());
                        srl.setRefreshing(false);
                    } else {
                        mAdapter.addData(mData.getData().getConsumerList());
                        mAdapter.loadMoreComplete();
                        mAdapter.disableLoadMoreIfNotFullPage();
                    }
                } else {
                    if (isRefresh) {
                        srl.setRefreshing(false);
                        Toast.makeText(SpreadDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
            }
            @Override
            protected void failed(String msg) {
                if (isRefresh) {
                    srl.setRefreshing(false);
                } else {
                    // Rolls back the failed page so the next load-more asks for it again. From
                    // page 3, a failure sets 2, and the retry raises it back to 3.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    mAdapter.loadMoreFail();
                }
                Toast.makeText(SpreadDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {
        // Either extra may be absent; a missing role is passed as null to the request and a
        // missing title sets null on the title view.
        leaguerole1 = getIntent().getStringExtra("leaguerole");
        title1 = getIntent().getStringExtra("title");
        baseTitleTv.setText(title1);
        srl = findViewById(R.id.spread_srf);
        rv = findViewById(R.id.spread_rv);
        if (mAdapter == null) {
            mAdapter = new MyConsumerListAdapter(R.layout.spread_list_layout, mList);
        }
        // Passing rv ties the load-more footer to this RecyclerView; each load-more request raises
        // the page and switches to append mode before loading.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumber++;
                isRefresh = false;
                initData();
            }
        }, rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(mAdapter);
        // The adapter and layout manager are attached above. The list is still empty here, so the
        // check runs again once each page arrives.
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1 and replaces the adapter data when rows come back.
        pageNumber = 1;
        isRefresh = true;
        initData();
    }
}
