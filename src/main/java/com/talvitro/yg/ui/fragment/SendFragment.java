/*
 * Lists publish entries of publishType 3, ten per page, with pull-to-refresh, load-more and a
 * per-row delete. Two state fields steer each request: pageNumber selects the page, and isRefresh
 * decides whether the reply replaces the adapter rows or is appended to them. View creation,
 * refresh and a successful delete request page 1 with isRefresh true. The load-more listener
 * advances the page and clears isRefresh, and a failed load-more moves the page back.
 */
package com.talvitro.yg.ui.fragment;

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
import com.talvitro.yg.ui.activity.SendActivity;
import com.talvitro.yg.ui.adapter.SendAdapter;

import java.util.List;

public class SendFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Captured in onAttach and used for the layout manager, the detail Intent and the list
     * request's subscriber.
     */
    private Context context;
    private View view;
    Unbinder unbinder;
    @BindView(R.id.send_rv)
    RecyclerView sendRv;
    @BindView(R.id.send_srf)
    SwipeRefreshLayout sendSrf;
    private SendAdapter sendAdapter;
    private int pageNumber = 1;
    private int pageCount = 10; //每页显示的条数
    private int publishType = 3;
    private boolean isRefresh; //是否是刷新

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public static SendFragment newInstance() {
        return new SendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_send, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // These fields live on the fragment and outlive its view, so they are reset here before
        // the first request of a recreated view.
        pageNumber = 1;
        isRefresh = true;
        // initView must run first, because the reply handlers call methods on sendAdapter.
        initData();
        initEvnet();
        return view;
    }

    /**
     * Only registers the refresh listener; the load-more listener is set in initView.
     */
    private void initEvnet() {
        sendSrf.setOnRefreshListener(this);
    }

    private void initData() {
        MyPublishListRequest request = new MyPublishListRequest(publishType, pageCount, pageNumber);
        DataResposible.getInstance().showPublishList(request).subscribe(new CommonSubscriber<MyPublishBean>(context, true) {
            @Override
            protected void success(MyPublishBean myPublishBean) {
                showData(myPublishBean);
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
                // The rollback runs before the null check, so the page counter is corrected even
                // when the view is already gone. Example: a failed request for page 4 leaves
                // pageNumber at 3.
                if (!isRefresh) {
                    pageNumber--;
                }
                if (sendSrf == null) {
                    return;
                }
                sendSrf.setRefreshing(false);
                if (!isRefresh) {
                    sendAdapter.loadMoreFail();
                }
            }
        });
    }

    private void showData(MyPublishBean myPublishBean) {
        if (sendSrf == null) {
            return;
        }
        List<MyPublishBean.PublishListBean> list = myPublishBean.getPublishList();
        sendSrf.setRefreshing(false);
        // A null list only stops the refresh spinner, and the adapter keeps its rows.
        if (list != null) {
            // onCreateView sets isRefresh to true, so the first load after the view is created
            // replaces any rows the adapter kept.
            if (isRefresh) {
                sendAdapter.setNewData(list);
            } else {
                // End of data is judged from the reply: if it reports page 3 with totalPage 2,
                // load-more ends and that reply's rows are not added.
                if (myPublishBean.getPageNumber() > myPublishBean.getTotalPage()) {
                    sendAdapter.loadMoreEnd();
                } else {
                    sendAdapter.addData(list);
                    sendAdapter.loadMoreComplete();
                }
            }
        }
    }

    private void initView() {
        sendRv.setLayoutManager(new LinearLayoutManager(context));
        if (sendAdapter == null) {
            sendAdapter = new SendAdapter(R.layout.send_item_layout);
        }
        sendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up before the switch, so every child click reads the row at
                // that position.
                MyPublishBean.PublishListBean listBean = (MyPublishBean.PublishListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btnDel:
                        delPublishById(listBean.getId());
                        break;
                    case R.id.item_cardview:
                        Intent intent = new Intent(context, SendActivity.class);
                        // The detail screen receives the id under "publishid", unlike the "id"
                        // extra that the other lists use.
                        intent.putExtra("publishid", listBean.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        sendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumber++;
                isRefresh = false;
                initData();
            }
        }, sendRv);
        // Uses the RecyclerView given to setOnLoadMoreListener just above.
        sendAdapter.disableLoadMoreIfNotFullPage();
        sendRv.setAdapter(sendAdapter);

    }

    private void delPublishById(int id) {
        // Uses the same publishType as the list request, so the delete and the list refer to the
        // same type value.
        DelPublishRequest delPublishRequest = new DelPublishRequest(id, publishType);
        DataResposible.getInstance().delPublishById(delPublishRequest).subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("删除成功");
                // The reload after a delete starts again from page 1 and replaces all rows.
                pageNumber = 1;
                isRefresh = true;
                initData();
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNumber = 1;
        initData();
    }
}
