/*
 * Shows a paged list of published entries with pull-to-refresh, load-more, an entry detail screen
 * and deletion. initView wires the adapter and listeners, then loads page 1 through initEvnet.
 * initEvnet replaces the list for page 1 and appends later pages. The page field is the shared
 * cursor: onRefresh resets it to 1, onLoadMoreRequested raises it by one, a successful delete
 * resets it to 1 and reloads, and a failed later-page load rolls it back.
 */
package com.talvitro.yg.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.talvitro.yg.ui.activity.QiuZhiDetailsActivity;
import com.talvitro.yg.ui.adapter.QiuZhiListAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LookForJobActivity extends AppCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    LinearLayout baseToolbarTl;
    @BindView(R.id.zhaopin_list_rv)
    RecyclerView zhaopinListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    private View view;
    private QiuZhiListAdapter mAdapter;
    /**
     * Number of the last page requested. A rollback happens only from a page above 1, so the field
     * stays at 1 or more.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_look_for_job);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {

        baseTitleTv.setText("浏览记录");
        zhaopinListRv.setLayoutManager(new LinearLayoutManager(this));

        if (mAdapter == null) {
            mAdapter = new QiuZhiListAdapter(R.layout.adapter_qiuzhi);
        }
        // A child click uses the row position to read the adapter's current data. linInfo opens
        // the detail screen for that entry's id, and btnDel deletes that entry on the server.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.linInfo:


                        Intent intent = new Intent();
                        intent.putExtra("id", ((MyPublishBean.PublishListBean) adapter.getData().get(position)).getId());
                        intent.setClass(LookForJobActivity.this, QiuZhiDetailsActivity.class);
                        startActivity(intent);


                        break;

                    case R.id.btnDel:

                        List<MyPublishBean.PublishListBean> data = adapter.getData();
                        delPublishById(data.get(position).getId());
                        break;
                }
            }
        });
        fragmentRecommondSrfl.setOnRefreshListener(this);
        zhaopinListRv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, zhaopinListRv);
        //加载第一页不满一页时，不显示加载更多
        mAdapter.disableLoadMoreIfNotFullPage();
        // Tapping the row itself opens the same detail screen as the linInfo child.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                intent.putExtra("id",((MyPublishBean.PublishListBean) adapter.getData().get(position)).getId());
                intent.setClass(LookForJobActivity.this,QiuZhiDetailsActivity.class);
                startActivity(intent);
            }
        });

        initEvnet(1);


    }


    private void delPublishById(int id) {
        // After a successful delete, the whole list is reloaded from page 1 instead of removing
        // just the row, so positions stay in step with the server.
        DataResposible.getInstance().delPublishById(new DelPublishRequest(id,1))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {

                        ToastUtils.showShort("删除成功");
                        page = 1;
                        initEvnet(1);

                    }

                    @Override
                    protected void failed(String failedMsg) {

                        ToastUtils.showShort(failedMsg);
                    }
                });
    }

    /**
     * The argument, not the page field, picks the branch. delPublishById resets the field to 1 and
     * passes 1.
     */
    private void initEvnet(int page) {

        DataResposible.getInstance().showPublishList(new MyPublishListRequest(1,10,page))
                .subscribe(new CommonSubscriber<MyPublishBean>(this, true) {
                    @Override
                    protected void success(MyPublishBean myPublishBean) {

                        List<MyPublishBean.PublishListBean> dataAll = new ArrayList<>();
                        fragmentRecommondSrfl.setRefreshing(false);
                        int dataSize = dataAll.size();
                        // Here page is the parameter. Page 1 replaces the adapter data, so a
                        // refresh or a reload after a delete drops rows appended by earlier
                        // load-more calls.
                        if (page == 1) {
                            dataAll.clear();
                            List<MyPublishBean.PublishListBean> publishList = myPublishBean.getPublishList();

                            mAdapter.setNewData(publishList);
                            fragmentRecommondSrfl.setRefreshing(false);


                        } else {
                            // Example: the field is 1, a scroll raises it to 2, and the server
                            // answers pageNumber 2 with totalPage 1. Since 2 > 1, nothing is
                            // appended and the footer shows the end. With totalPage 2, the rows
                            // are appended and the footer resets for the next scroll.
                            if (myPublishBean.getPageNumber() > myPublishBean.getTotalPage()) {

                                mAdapter.loadMoreEnd();

                            } else {


                                List<MyPublishBean.PublishListBean> publishList = myPublishBean.getPublishList();

                                mAdapter.addData(publishList);
                                mAdapter.loadMoreComplete();
                            }


                        }


                    }

                    @Override
                    protected void failed(String failedMsg) {

                        fragmentRecommondSrfl.setRefreshing(false);
                        // A failed page-1 load only stops the refresh spinner and keeps the rows
                        // already shown.
                        if (page != 1) {
                            // The parameter shadows the field, so the qualified name is needed to
                            // write the field. Example: a failed load of page 3 sets the field to
                            // 2, and the next scroll asks for page 3 again.
                            LookForJobActivity.this.page = page - 1;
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

        // The field is raised before the request, so a failure must undo it, which the failed
        // callback in initEvnet does.
        page++;
        initEvnet(page);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {

        finish();
    }
}
