/*
 * Lists sign-up entries waiting for the current user's confirmation and lets each be confirmed or
 * refused. getSignUpworkerlist loads the list when the view is created, when the fragment becomes
 * visible with a view, on toRefresh, and after each successful confirm or refuse. A successful
 * load clears mDatas, refills it from the response and notifies the adapter. The adapter reports
 * row actions by position through OnOrderConfirmAndRefuseListener, and the fragment maps that
 * position to the row's order id.
 */
package com.talvitro.yg.manager.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.ManagerIndexSignAdapter;
import com.talvitro.yg.manager.request.GetSignUpworkerlistRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForConfirmRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForRefuseRequest;
import com.talvitro.yg.manager.response.GetSignUpworkerlistResponse;
import com.talvitro.yg.master.fragment.MasterIndexFragment;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class ManagerIndexSignFragment extends Fragment implements MasterIndexFragment.FragmentListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    /**
     * Rows shown by the adapter; the confirm and refuse callbacks look up order ids here by
     * position.
     */
    List<GetSignUpworkerlistResponse.DataBean> mDatas = new ArrayList<>();
    boolean isinitView = false;
    boolean isVisibleToUser = false;
    private ManagerIndexSignAdapter mAdapter;
    int sortType = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares its layout with the nearby list; only the recyclerView and swipeRefreshLayout ids
        // are used.
        View rootView = inflater.inflate(R.layout.fragment_managerindexnear, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // Positions are resolved against mDatas at click time, so they must match the rows
        // currently loaded.
        mAdapter = new ManagerIndexSignAdapter(getContext(), mDatas, new OnOrderConfirmAndRefuseListener() {
            @Override
            public void onConfirm(int poistion) {
                updateOrderByIdForConfirm(mDatas.get(poistion).getOrderId());

            }

            @Override
            public void onRefuse(int poistion) {
                updateOrderByIdForRefuse(mDatas.get(poistion).getOrderId());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        isinitView = true;
        // Loads without checking visibility; if a visible hint also arrives after this point, the
        // list is requested twice.
        getSignUpworkerlist();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.e("====>", isinitView + "====" + isVisibleToUser);
        if (isVisibleToUser && isinitView) {
            getSignUpworkerlist();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so that later visibility hints do not start loads without a view.
        isinitView = false;
        Log.e("====>", isinitView + "bbbb");
        super.onDestroyView();
    }

    @Override
    public void toRefresh(int sortType, int jobId) {
        getSignUpworkerlist();
    }

    //获取等待客户确认
    private void getSignUpworkerlist() {
        WaitUI.Show(getActivity());
        // The user id comes from SpHelper and is parsed as an int; a null, empty or non-numeric
        // stored id throws NumberFormatException here, after WaitUI was already shown.
        int userId = Integer.parseInt(SpHelper.getInstance().getUserid());
        HttpAction.getInstance().getSignUpworkerlist(new GetSignUpworkerlistRequest(userId))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    WaitUI.Cancel();
                    // On a non-200 code the message is toasted and the existing rows are kept.
                    if (response.getCode() != 200) {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        mDatas.clear();
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Both callbacks receive the row's position in the adapter's list.
     */
    public interface OnOrderConfirmAndRefuseListener {
        void onConfirm(int position);

        void onRefuse(int position);
    }

    /**
     * On code 200 the list is reloaded so the handled entry's new state is shown; otherwise the
     * server message is toasted.
     */
    private void updateOrderByIdForConfirm(int orderid) {
        WaitUI.Show(getActivity());
        HttpAction.getInstance().updateOrderByIdForConfirm(new UpdateOrderByIdForConfirmRequest(orderid))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        getSignUpworkerlist();
                    }
                }));
    }

    /**
     * Mirrors updateOrderByIdForConfirm for the refuse endpoint.
     */
    private void updateOrderByIdForRefuse(int orderid) {
        WaitUI.Show(getActivity());
        HttpAction.getInstance().updateOrderByIdForRefuse(new UpdateOrderByIdForRefuseRequest(orderid))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        getSignUpworkerlist();
                    }
                }));
    }
}
