/*
 * Lists the user's own published recruitment entries with pull-to-refresh and page-by-page
 * loading, and lets each row be opened or deleted. The page field holds the last page requested.
 * onRefresh and a successful delete reset it to 1, and onLoadMoreRequested increments it.
 * initEvnet sends page in the request, then replaces the adapter rows when it is 1 and appends
 * them otherwise. A failed load-more rolls page back, so the next scroll asks for the same page
 * again. An empty first page swaps the list for an empty-state layout.
 */
package com.talvitro.yg.newui.fragment;

import android.content.Context;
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
import android.widget.ImageView;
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
import com.talvitro.yg.ui.activity.ZhaoPinDetailsActivity;
import com.talvitro.yg.ui.adapter.ZhsoPinListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyHistroyForRecurimentFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.qiuzhi_list_rv)
    RecyclerView qiuzhiListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    @BindView(R.id.btnFaBu)
    Button btnFaBu;
    @BindView(R.id.linAll)
    LinearLayout linAll;
    @BindView(R.id.tvFaBu)
    TextView tvFaBu;
    @BindView(R.id.linNull)
    LinearLayout linNull;
    @BindView(R.id.back_iv)
    ImageView backIv;
    private Unbinder unbinder;
    private ZhsoPinListAdapter mAdapter;
    private Context mContext;

    public MyHistroyForRecurimentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public static MyHistroyForRecurimentFragment newInstance() {
        MyHistroyForRecurimentFragment fragment = new MyHistroyForRecurimentFragment();


        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_my_history_for_recruiment, container, false);
        // Must precede initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // page belongs to the fragment and outlives the view, so it is reset here to start from
        // the first page each time the view is created.
        page = 1;
        initEvnet(page);
        return view;
    }

    private void initView() {

        qiuzhiListRv.setLayoutManager(new LinearLayoutManager(mContext));

        // Both publish buttons open ZhaoPinDetailsActivity without an "id" extra, unlike the row
        // clicks below, which carry the row's id.
        tvFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(mContext, ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });
        btnFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(mContext, ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });
        // The back button is wired here directly; the binding class only assigns the field.
        backIv.setOnClickListener(v -> {
            getActivity().finish();
        });

        if (mAdapter == null) {
            mAdapter = new ZhsoPinListAdapter(R.layout.adapter_zhaopin);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are told apart by id: linInfo opens the detail screen for the row,
                // and btnDel deletes the row on the server. Any other child id does nothing.
                switch (view.getId()) {
                    case R.id.linInfo:
                        Intent intent = new Intent();
                        intent.putExtra("id", ((MyPublishBean.PublishListBean) (adapter.getData().get(position))).getId());

                        intent.setClass(mContext, ZhaoPinDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.btnDel:
                        List<MyPublishBean.PublishListBean> data = adapter.getData();
                        // Only the id is sent. The row stays in the adapter until the reload that
                        // follows a successful delete replaces the list.
                        delPublishById(data.get(position).getId());
                        break;
                }
            }
        });
        fragmentRecommondSrfl.setOnRefreshListener(this);
        qiuzhiListRv.setAdapter(mAdapter);
        // Registers this fragment as the load-more listener for qiuzhiListRv, so reaching the end
        // of the list calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, qiuzhiListRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", ((MyPublishBean.PublishListBean) (adapter.getData().get(position))).getId());

                intent.setClass(mContext, ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });


    }

    private void delPublishById(int id) {

        DataResposible.getInstance().delPublishById(new DelPublishRequest(id,2)).subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
            @Override
            protected void success(NoDataBean data) {
                ToastUtils.showShort("删除成功");
                // The list is reloaded from the first page, so paging restarts too
                page = 1;
                initEvnet(page);
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    private void initEvnet(int requestedPage) {

        // requestedPage is the page number and is passed straight into the request.
        DataResposible.getInstance().showPublishList(new MyPublishListRequest(2,10,requestedPage)).subscribe(new CommonSubscriber<MyPublishBean>(mContext, true) {
            @Override
            protected void success(MyPublishBean data) {
                // A response can arrive after onDestroyView has unbound the views; returning here
                // avoids touching a null layout.
                if (fragmentRecommondSrfl == null) {
                    return;
                }
                List<MyPublishBean.PublishListBean> mDatas = new ArrayList<>();
                // The spinner is stopped before either branch, so it stops for the first page and
                // for later pages alike.
                fragmentRecommondSrfl.setRefreshing(false);
                int count = mDatas.size();
                if (requestedPage == 1) {//第一次加載
                    // A null or empty first page shows linNull and hides the refresh layout
                    // together with its list.
                    if (data.getPublishList() == null || data.getPublishList().size() == 0) {
                        linNull.setVisibility(View.VISIBLE);
                        fragmentRecommondSrfl.setVisibility(View.GONE);

                    } else {
                        linNull.setVisibility(View.GONE);
                        fragmentRecommondSrfl.setVisibility(View.VISIBLE);
                        mDatas.clear();
                        mDatas = data.getPublishList();
                        // setNewData replaces all earlier rows, which a refresh or a reload after
                        // a delete needs.
                        mAdapter.setNewData(mDatas);

                    }

                } else {
                    // Example: with totalPage 3, a response whose pageNumber is 4 ends loading,
                    // while pageNumber 3 appends its rows and re-arms load-more.
                    if (data.getPageNumber() > data.getTotalPage()) {
                        mAdapter.loadMoreEnd();
                    }else {
                        mDatas = data.getPublishList();
                        mAdapter.addData(mDatas);
                        mAdapter.loadMoreComplete();
                    }

                }

            }

            @Override
            protected void failed(String message) {
                // Undoes the increment from onLoadMoreRequested, but only if no refresh or later
                // request has changed page in the meantime. For example, if page 3 fails while
                // page is still 3, page becomes 2 and the next scroll asks for 3 again. This runs
                // before the null check, so the counter stays right even when the view is gone.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                if (fragmentRecommondSrfl == null) {
                    return;
                }
                fragmentRecommondSrfl.setRefreshing(false);
                // Only a load-more failure marks the adapter's footer as failed; a failed first
                // page only stops the spinner.
                if (requestedPage > 1) {
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    /**
     * Last page requested. It starts at 1 and survives view recreation because it belongs to the
     * fragment instance.
     */
    int page = 1;

    @Override
    public void onRefresh() {
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; failed in initEvnet undoes this if the request does not
        // succeed.
        page++;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
