/*
 * Shows the user's posts of the type held in publishType as a paged list with pull-to-refresh,
 * load-more and per-item delete. pageNumber and isRefresh are shared state. onRefresh and a
 * successful delete reset them to page 1 in refresh mode, and load-more advances the page in
 * append mode. initData fetches the current page and passes it to showData, which replaces or
 * appends rows according to isRefresh. A failed append steps pageNumber back, so the next
 * load-more retries the same page.
 */
package com.talvitro.yg.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.talvitro.yg.ui.activity.DriverActivity;
import com.talvitro.yg.ui.adapter.DriverAdapter;

import java.util.List;

/**
 * 我的发布：司机配送
 */
public class DriverFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.send_rv)
    RecyclerView sendRv;
    Unbinder unbinder;
    private View view;
    private Context context;
    private DriverAdapter sendAdapter;
    /**
     * One-based page index sent with each list request.
     */
    private int pageNumber = 1;
    /**
     * Page size sent with every list request.
     */
    private int pageCount = 10;
    /**
     * The same value goes into both the list request and the delete request.
     */
    private int publishType = 4;
    /**
     * Starts false, so the first load from onCreateView goes through the append branch of
     * showData, which adds page 1 to the empty adapter.
     */
    private boolean isRefresh;
    @BindView(R.id.driver_srf)
    SwipeRefreshLayout driverSrf;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);

    }

    public static DriverFragment newInstance() {
        return new DriverFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_driver, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvnet();
        return view;
    }

    private void initEvnet() {
        driverSrf.setOnRefreshListener(this);
    }

    /**
     * The spinner is stopped whatever the outcome, and a null list changes nothing else. In append
     * mode, a page number past the total, e.g. page 3 of 2, ends load-more without adding rows.
     */
    private void showData(MyPublishBean myPublishBean) {
        List<MyPublishBean.PublishListBean> publishList = myPublishBean.getPublishList();
        driverSrf.setRefreshing(false);
        if (publishList != null) {
            if (isRefresh) {
                sendAdapter.setNewData(publishList);
            } else {
                if (myPublishBean.getPageNumber() > myPublishBean.getTotalPage()) {
                    sendAdapter.loadMoreEnd();
                    return;
                }
                sendAdapter.addData(publishList);
                sendAdapter.loadMoreComplete();
            }
        }
    }

    private void initData() {
        DataResposible.getInstance().showPublishList(new MyPublishListRequest(publishType, pageCount, pageNumber)).
                subscribe(new CommonSubscriber<MyPublishBean>(context, true) {
                    @Override
                    protected void success(MyPublishBean myPublishBean) {
                        showData(myPublishBean);
                    }

                    @Override
                    protected void failed(String message) {
                        // The callback can arrive after onDestroyView has nulled the bound views,
                        // so it stops here in that case.
                        if (driverSrf == null) {
                            return;
                        }
                        driverSrf.setRefreshing(false);
                        // Only a failed load-more past page 1 is undone: a failure while fetching
                        // page 3 sets pageNumber back to 2 and marks the load as failed.
                        if (!isRefresh && pageNumber > 1) {
                            pageNumber = pageNumber - 1;
                            sendAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {

        sendRv.setLayoutManager(new LinearLayoutManager(context));
        // Fragment fields outlive the view, so the adapter is built once and reused when the view
        // is re-created.
        if (sendAdapter == null) {
            sendAdapter = new DriverAdapter(R.layout.drvier_item_layout);
        }

        sendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyPublishBean.PublishListBean> data = adapter.getData();
                MyPublishBean.PublishListBean p = data.get(position);
                switch (view.getId()) {
                    // Deletes the tapped post by its id; a successful delete reloads the list.
                    case R.id.btnDel:
                        //删除
                        delPublishById(p.getId());
                        break;
                    case R.id.item_cardview:
                        // Opens the detail screen with the post id under "publishid".
                        Intent intent = new Intent(context, DriverActivity.class);
                        intent.putExtra("publishid", p.getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        sendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page and switches to append mode before fetching.
                pageNumber = pageNumber + 1;
                isRefresh = false;
                initData();
            }
        }, sendRv);
        // Keeps load-more off while the first page does not fill the list.
        sendAdapter.disableLoadMoreIfNotFullPage();
        sendRv.setAdapter(sendAdapter);
    }

    /**
     * 删除
     *
     * @param id
     */
    private void delPublishById(int id) {
        DataResposible.getInstance().delPublishById(new DelPublishRequest(id, publishType)).
                subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("删除成功");
                        // Reloads from page 1 in refresh mode, so the list is replaced rather than
                        // appended to.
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
        // A pull resets to page 1 in refresh mode; showData then replaces the rows and stops the
        // spinner.
        pageNumber = 1;
        isRefresh = true;
        initData();

    }
}
