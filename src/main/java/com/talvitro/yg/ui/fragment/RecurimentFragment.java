/*
 * Shows a list backed by a ZhsoPinListAdapter with pull-to-refresh, load-more and a per-row
 * delete. Both the row and its linInfo child open ZhaoPinDetailsActivity with the row's id in the
 * "id" extra, and the btnDel child deletes the entry with type value 2. Refresh, load-more and a
 * successful delete all pass page numbers to initEvnet.
 */
package com.talvitro.yg.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelPublishRequest;
import com.talvitro.yg.model.response.MyPublishBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.ZhaoPinDetailsActivity;
import com.talvitro.yg.ui.adapter.ZhsoPinListAdapter;

import java.util.List;

public class RecurimentFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    Unbinder unbinder;
    @BindView(R.id.qiuzhi_list_rv)
    RecyclerView qiuzhiListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    /**
     * Page counter: reset to 1 on refresh and raised by each load-more request; nothing in this
     * class lowers it.
     */
    int page = 1;

    private ZhsoPinListAdapter mAdapter;

    public static RecurimentFragment newInstance() {
        RecurimentFragment fragment = new RecurimentFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recuriment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        qiuzhiListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The field belongs to the fragment, so an existing adapter and its rows are reused with
        // the new RecyclerView when the view is recreated.
        if (mAdapter == null) {
            mAdapter = new ZhsoPinListAdapter(R.layout.adapter_zhaopin);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.linInfo:
                        Intent intent=new Intent();
                        // The adapter data is read as MyPublishBean.PublishListBean rows, the same
                        // row type the other publish lists use.
                        List<MyPublishBean.PublishListBean> data = adapter.getData();
                        intent.putExtra("id",data.get(position).getId());
                        intent.setClass(getContext(), ZhaoPinDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.btnDel:
                        List<MyPublishBean.PublishListBean> myPublishBeans = adapter.getData();
                        int id = myPublishBeans.get(position).getId();
                        delPublishById(id);
                        break;
                }
            }
        });
        fragmentRecommondSrfl.setOnRefreshListener(this);
        qiuzhiListRv.setAdapter(mAdapter);
        // Passing the RecyclerView here lets the next call check whether the rows fill the screen,
        // so these two calls must keep this order.
        mAdapter.setOnLoadMoreListener(this, qiuzhiListRv);
        mAdapter.disableLoadMoreIfNotFullPage();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                List<MyPublishBean.PublishListBean> data = adapter.getData();
                intent.putExtra("id",data.get(position).getId());
                intent.setClass(getContext(), ZhaoPinDetailsActivity.class);
                startActivity(intent);
            }
        });
        // Requests the first page each time the view is created.
        initEvnet(1);
    }

    private void delPublishById(int id) {
        // Same request type that OtherFragment and SendFragment use, here with type value 2.
        DelPublishRequest delPublishRequest = new DelPublishRequest(id, 2);
        DataResposible.getInstance().delPublishById(delPublishRequest).subscribe(new CommonSubscriber<NoDataBean>(getContext(),true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("删除成功");
                // Passes 1 straight to initEvnet without touching the page field, so a later
                // load-more continues from whatever the counter held before the delete.
                initEvnet(1);
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void initEvnet(int page) {
    }

    @Override
    public void onRefresh() {
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after two load-more requests page is 3, and initEvnet receives 3.
        page = page + 1;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls qiuzhiListRv and fragmentRecommondSrfl; the binding throws if unbind is called
        // again.
        unbinder.unbind();
    }
}
