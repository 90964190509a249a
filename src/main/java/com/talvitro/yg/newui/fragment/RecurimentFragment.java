/*
 * Shows the recruitment posts published under the id passed in, as a paged list with
 * pull-to-refresh, load-more and per-item delete. The view is built in onCreateView, and every
 * onResume reloads the first page, so the list is fetched again each time the screen comes back.
 * Refresh, resume and a successful delete all set page to 1 and call initEvnet(1), while load-more
 * first increments page. initEvnet's success callback uses the page it was called with to decide
 * whether to replace the list, append to it or end paging, and its failure callback steps page
 * back after a failed load-more.
 */
package com.talvitro.yg.newui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelPublishRequest;
import com.talvitro.yg.model.requestbody.MyPublishListRequest;
import com.talvitro.yg.model.response.MyPublishBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.RecruitmentDetailActivity;
import com.talvitro.yg.ui.activity.ZhaoPinDetailsActivity;
import com.talvitro.yg.ui.adapter.ZhsoPinListAdapter;

import java.util.List;

/**
 * The id is kept in the arguments, so a fragment the system makes again with the empty constructor
 * reads it back.
 */
@SuppressLint("ValidFragment")
public class RecurimentFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.qiuzhi_list_rv)
    RecyclerView qiuzhiListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    @BindView(R.id.linNull)
    LinearLayout linNull;
    @BindView(R.id.tvFaBu)
    TextView tvFaBu;
    @BindView(R.id.btnFaBu)
    Button btnFaBu;
    @BindView(R.id.linAll)
    LinearLayout linAll;
    Unbinder unbinder;
    private ZhsoPinListAdapter mAdapter;
    /**
     * page is the 1-based page of the latest request; refresh, load-more and the failure rollback
     * all write to it.
     */
    int page = 1;
    /**
     * mId is read from the "id" argument in onCreateView. It is sent as the conId filter and
     * parsed as an int when a post is opened.
     */
    String mId;

    public RecurimentFragment() {
    }

    @SuppressLint("ValidFragment")
    public RecurimentFragment(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    public static RecurimentFragment newInstance(String id) {
        RecurimentFragment fragment = new RecurimentFragment(id);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recuriment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() returns null for a fragment made with the empty constructor and never
        // given arguments, so this line throws in that case.
        mId = getArguments().getString("id");
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // page is reset before reloading, so the next load-more asks for page 2 and not the page
        // reached before leaving the screen.
        page = 1;
        initEvnet(1);//获取招聘数据
    }

    private void initView() {

        qiuzhiListRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both publish controls open ZhaoPinDetailsActivity with no extras.
        tvFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });

        btnFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });

        // The adapter is created only on the first call, because the fragment instance and this
        // field can outlive its view.
        if (mAdapter == null) {
            mAdapter = new ZhsoPinListAdapter(R.layout.adapter_other_zhaopin);
        }

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.btnDel:
                        // The adapter's raw data is assigned to a typed list without a check, and
                        // position indexes the same list the adapter shows.
                        List<MyPublishBean.PublishListBean> Res = adapter.getData();
                        // The delete request is sent at once with no confirmation, and the list
                        // reloads from page 1 only when it succeeds.
                        delPublishById(Res.get(position).getId());//删除招聘
                        break;
                    case R.id.linInfo:
                        MyPublishBean.PublishListBean infoBean = (MyPublishBean.PublishListBean) adapter.getData().get(position);
                        Intent intent1 = new Intent();
                        intent1.putExtra("content", String.valueOf(infoBean.getId()));
                        // mId must be a decimal integer string here; Integer.parseInt throws
                        // NumberFormatException for any other text or for null.
                        intent1.putExtra("workerid", Integer.parseInt(mId));
                        intent1.setClass(getContext(), RecruitmentDetailActivity.class);
                        startActivity(intent1);
                        break;
                }
            }
        });
        fragmentRecommondSrfl.setOnRefreshListener(this);
        qiuzhiListRv.setAdapter(mAdapter);
        // The load-more listener is bound to the RecyclerView, which already has this adapter set
        // on the line above.
        mAdapter.setOnLoadMoreListener(this, qiuzhiListRv);
        mAdapter.disableLoadMoreIfNotFullPage();//关闭数据不足一页时自动加载更多
    }

    private void delPublishById(int id) {
        DelPublishRequest request = new DelPublishRequest(id, 2);
        DataResposible.getInstance().delPublishById(request).subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
            @Override
            protected void success(NoDataBean data) {
                ToastUtils.showShort("删除成功");
                // Reloading from page 1 drops any pages added by load-more and shows the list as
                // the server now holds it.
                page = 1;
                initEvnet(1);
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * The page parameter shadows the field. The callbacks below read this parameter, which is the
     * page this request was made for, and not whatever the field holds when the reply arrives.
     */
    private void initEvnet(int page) {
        MyPublishListRequest request = new MyPublishListRequest(2, 10, page);
        request.setConId(mId);
        DataResposible.getInstance().showPublishList(request).subscribe(new CommonSubscriber<MyPublishBean>(getContext(), true) {
            @Override
            protected void success(MyPublishBean data) {
                fragmentRecommondSrfl.setRefreshing(false);
                // Page 1 replaces the list. A null or empty result swaps the list for the linNull
                // view and hides the republish button.
                if (page == 1) {
                    if (data.getPublishList() == null || data.getPublishList().size() == 0) {
                        //显示提示页面
                        linNull.setVisibility(View.VISIBLE);
                        fragmentRecommondSrfl.setVisibility(View.GONE);
                        btnFaBu.setVisibility(View.GONE);
                    } else {
                        //显示列表页面
                        linNull.setVisibility(View.GONE);
                        fragmentRecommondSrfl.setVisibility(View.VISIBLE);
                        //显示重新发布按钮
                        btnFaBu.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(data.getPublishList());
                    }
                } else {
                    // The end of paging is judged by the page number echoed in the response. For
                    // example, with getTotalPage() of 3, a request for page 4 comes back with
                    // pageNumber 4, so loadMoreEnd shows the end footer, and the field page stays
                    // 4 until the next refresh.
                    if (data.getPageNumber() > data.getTotalPage()) {
                        //显示加载完成
                        mAdapter.loadMoreEnd();
                    } else {
                        // addData appends after the items already shown, and loadMoreComplete lets
                        // the adapter request the next page again.
                        mAdapter.addData(data.getPublishList());
                        mAdapter.loadMoreComplete();
                    }
                }
            }

            // On failure the refresh spinner stops, and a failed load-more steps the page back.
            @Override
            protected void failed(String msg) {
                fragmentRecommondSrfl.setRefreshing(false);
                if (page > 1) {
                    // The field is qualified with RecurimentFragment.this because page here is the
                    // parameter. For example, a failed request for page 3 sets the field back to
                    // 2, so the next load-more asks for page 3 again.
                    RecurimentFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                ToastUtils.showShort(msg);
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
        // page is incremented before the request; if the request fails, failed() sets the field
        // back.
        page++;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
