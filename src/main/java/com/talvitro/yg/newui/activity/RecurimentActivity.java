/*
 * Shows the user's own publications as a paged list with pull-to-refresh, load-more, delete and
 * navigation to ZhaoPinDetailsActivity. onCreate binds views and registers every listener in
 * initView. onResume, onRefresh and a successful delete set page to 1 before calling initEvnet,
 * while onLoadMoreRequested increments page first. The page field is shared by these callers.
 * initEvnet gets its page as a parameter, so each response knows which page it answers and can
 * roll the field back on failure. Page 1 replaces the adapter's data or shows the empty view;
 * later pages append or end load-more.
 */
package com.talvitro.yg.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelPublishRequest;
import com.talvitro.yg.model.requestbody.MyPublishListRequest;
import com.talvitro.yg.model.response.MyPublishBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.ZhaoPinDetailsActivity;
import com.talvitro.yg.ui.adapter.ZhsoPinListAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own refresh and load-more listener; both are registered on the views in
 * initView.
 */
public class RecurimentActivity extends AppCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.qiuzhi_list_rv)
    RecyclerView qiuzhiListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    @BindView(R.id.linNull)
    LinearLayout linNull;
    @BindView(R.id.tvFaBu)
    TextView tvFaBu;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.baseTitleTv)
    TextView baseTitleTv;
    @BindView(R.id.btnFaBu)
    Button btnFaBu;
    @BindView(R.id.linAll)
    LinearLayout linAll;
    /**
     * Created once in initView and reused by every load, delete and click callback.
     */
    private ZhsoPinListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recuriments);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 each time the screen comes to the foreground, so returning
        // from the details screen shows current data.
        page = 1;
        initEvnet(page);
    }

    private void initView() {
        baseTitleTv.setText("我的发布");
        qiuzhiListRv.setLayoutManager(new LinearLayoutManager(this));
        // Both publish controls open ZhaoPinDetailsActivity without an "id" extra, while list
        // clicks below always pass the item's id.
        tvFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RecurimentActivity.this, ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });

        btnFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RecurimentActivity.this, ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });
        // The null check keeps a single adapter if initView runs again.
        if (mAdapter == null) {
            mAdapter = new ZhsoPinListAdapter(R.layout.adapter_zhaopin);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the linInfo and btnDel children are handled; clicks on other child ids do
                // nothing.
                switch (view.getId()) {
                    case R.id.linInfo:
                        Intent intent = new Intent();
                        intent.putExtra("id", ((MyPublishBean.PublishListBean) adapter.getData().get(position)).getId());
                        intent.setClass(RecurimentActivity.this, ZhaoPinDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.btnDel:
                        List<MyPublishBean.PublishListBean> data = adapter.getData();
                        // Deletes the clicked item on the server; the list is only updated after
                        // success, by reloading page 1.
                        delPublishById(data.get(position).getId());
                        break;
                }
            }
        });
        fragmentRecommondSrfl.setOnRefreshListener(this);

        qiuzhiListRv.setAdapter(mAdapter);
        // Load-more scrolling is tied to this recycler view, and disableLoadMoreIfNotFullPage
        // keeps it from starting when the first page does not fill the screen.
        mAdapter.setOnLoadMoreListener(this, qiuzhiListRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                List<MyPublishBean.PublishListBean> data = adapter.getData();
                int id = data.get(position).getId();
                intent.putExtra("id", id);
                intent.setClass(RecurimentActivity.this, ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void delPublishById(int id) {
        DataResposible.getInstance().delPublishById(new DelPublishRequest(id, 2)).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean bean) {
                ToastUtils.showShort("删除成功");
                // Resetting to page 1 makes the reload replace the adapter data, so the deleted
                // item disappears without duplicating other rows.
                page = 1;
                initEvnet(page);
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Number of the most recently requested page; written by resume, refresh, delete and
     * load-more, and decremented by a failed later page.
     */
    int page = 1;

    /**
     * The parameter shadows the field, so inside the callbacks page is the page this request asked
     * for, not whatever the field holds when the response arrives.
     */
    private void initEvnet(int page) {
        DataResposible.getInstance().showPublishList(new MyPublishListRequest(2, 10, page))
                .subscribe(new CommonSubscriber<MyPublishBean>(this, true) {
                    @Override
                    protected void success(final MyPublishBean bean) {
                        List<MyPublishBean.PublishListBean> dataObject = new ArrayList<>();
                        // The refresh spinner is stopped on every successful response, whichever
                        // page it was for.
                        fragmentRecommondSrfl.setRefreshing(false);
                        int size = dataObject.size();
                        if (page == 1) {
                            // An empty or null first page shows linNull and hides both the list
                            // container and btnFaBu.
                            if (bean.getPublishList() == null || bean.getPublishList().size() == 0) {
                                linNull.setVisibility(View.VISIBLE);
                                fragmentRecommondSrfl.setVisibility(View.GONE);
                                btnFaBu.setVisibility(View.GONE);
                            } else {
                                linNull.setVisibility(View.GONE);
                                fragmentRecommondSrfl.setVisibility(View.VISIBLE);
                                btnFaBu.setVisibility(View.VISIBLE);
                                dataObject.clear();
                                List<MyPublishBean.PublishListBean> publishList = bean.getPublishList();
                                // setNewData replaces all rows, which is why refresh and
                                // post-delete reloads start from page 1.
                                mAdapter.setNewData(publishList);
                            }

                        } else {
                            // With pageNumber 3 and totalPage 2 the adapter is told there is no
                            // more data; with pageNumber 2 of 2 the rows are appended and
                            // load-more is marked complete so it can fire again.
                            if (bean.getPageNumber() > bean.getTotalPage()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                List<MyPublishBean.PublishListBean> publishList = bean.getPublishList();
                                mAdapter.addData(publishList);
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    protected void failed(String message) {
                        // A failed first page only stops the spinner and shows the message; the
                        // rows already shown stay.
                        fragmentRecommondSrfl.setRefreshing(false);
                        ToastUtils.showShort(message);
                        if (page > 1) {
                            // Example: load-more asks for page 3 and fails, so the field goes from
                            // 3 back to 2 and the next load-more asks for 3 again; if a refresh
                            // has meanwhile set it to 1, it stays 1.
                            if (RecurimentActivity.this.page == page) {
                                RecurimentActivity.this.page--;
                            }
                            // loadMoreFail puts the adapter into its failed state instead of
                            // leaving the load-more spinner running.
                            mAdapter.loadMoreFail();
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so initEvnet asks for the next page; the failure path
        // undoes this.
        page++;
        initEvnet(page);
    }

    /**
     * The back image calls this through the binding class's click listener.
     */
    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();
    }
}
