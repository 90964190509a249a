/*
 * Shows the keeper's work orders for one filter value in a pull-to-refresh ListView and handles
 * the adapter's row actions: open the detail screen, delete or cancel, and pay or order again. The
 * filter comes from the arguments set by newInstance and is sent with every list request.
 * getKeeperWorkList runs on each onResume, on pull-to-refresh, on a "SHUA_XIN_WOEK_WORK"
 * broadcast, and after a delete or a successful cancel. Successful results are kept in dataBeans,
 * which againOneOrder indexes by row position to fill the payment screen.
 */
package com.talvitro.yg.manager.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.PayActivity;
import com.talvitro.yg.manager.activity.PublishActivity;
import com.talvitro.yg.manager.activity.WorkOrderDetailActivity;
import com.talvitro.yg.manager.adapter.OrderAllAdapter;
import com.talvitro.yg.manager.request.CancelWorkRequest;
import com.talvitro.yg.manager.request.DeleteWorkRequest;
import com.talvitro.yg.manager.request.GetKeeperWorkListRequest;
import com.talvitro.yg.manager.response.GetKeeperWorkResponse;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.YesNoDialog;
import com.utils.BroadcastManager;

import java.util.List;

public class OrderAllFragment extends BaseFragment implements AdapterView.OnItemClickListener , OrderAllAdapter.TransmitDataAndView
        , SwipeRefreshLayout.OnRefreshListener {

    private ListView order_all_lv;
    private SwipeRefreshLayout order_all_swipe;
    private OrderAllAdapter orderAllAdapter;

    /**
     * Argument key under which newInstance stores the filter.
     */
    public static String param = "filter";
    /**
     * Stays 0 when the fragment has no arguments, since it is only read when arguments exist.
     */
    private int filter;

    public static OrderAllFragment newInstance(int testFilter){
        Bundle args = new Bundle();
        args.putInt(param, testFilter);
        OrderAllFragment fragment = new OrderAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_allorder;
    }

    @Override
    public void initView() {
        order_all_lv = (ListView) mContentView.findViewById(R.id.order_all_lv);
        order_all_swipe=(SwipeRefreshLayout) mContentView.findViewById(R.id.order_all_swipe);
        order_all_swipe.setColorSchemeResources(R.color.main_color, R.color.coral,R.color.paleturquoise);
        order_all_swipe.setOnRefreshListener(this);

        order_all_lv.setOnItemClickListener(this);

        // Any sender of this action reloads the list; the receiver is removed by the same action
        // name in onDestroy.
        BroadcastManager.getInstance(mContext).addAction("SHUA_XIN_WOEK_WORK", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getKeeperWorkList();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail, payment or publish screens reloads
        // the orders.
        initData();
    }

    private void initData() {

        if (getArguments() != null) {
            filter = getArguments().getInt(param);
        }

        // A fresh adapter is built on each resume and replaces the ListView's previous one.
        orderAllAdapter = new OrderAllAdapter(mContext);
        orderAllAdapter.setTransmitDataAndView(this);

        getKeeperWorkList();

        order_all_lv.setAdapter(orderAllAdapter);

    }

    private void getKeeperWorkList() {

        // The spinner is shown for each request and stopped in both the success and error
        // callbacks.
        order_all_swipe.setRefreshing(true);

        int userId = UserInfo.getInstance().consumerId;
        HttpAction.getInstance()
                .getKeeperWorkList(new GetKeeperWorkListRequest(userId, filter))
                .subscribe(new BaseObserver<>(mContext, response -> {
                    // This response's code is compared as text; on any other value the old rows
                    // stay but the spinner still stops.
                    if (response.getCode().equals("200")) {
                        // Replaced with the server list on each success; row positions used by
                        // againOneOrder index into it.
                        dataBeans = response.getData().getWorkList();
                        orderAllAdapter.setDataList(dataBeans);
                    }
                    order_all_swipe.setRefreshing(false);


                }, (errorCode, error_msg) -> {

                    order_all_swipe.setRefreshing(false);

                }));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void workOrderDetail(int workId, int status) {
        Intent intent = new Intent(mContext, WorkOrderDetailActivity.class);
        intent.putExtra("workId", workId);
        mContext.startActivity(intent);
    }

    /**
     * Null until the first successful load.
     */
    List<GetKeeperWorkResponse.DataBean.WorkListBean> dataBeans;

    @Override
    public void deleteOrderOrder(int workId, int status) {
        // Statuses 0, 2 and 3 ask to delete, 1 asks to cancel, and any other status does nothing.
        // The delete path toasts the server message and reloads whatever the code is.
        if (status == 3 || status == 2 || status == 0) {
            YesNoDialog dialog = YesNoDialog.show(mContext, "确认删除么?", () -> {

                HttpAction.getInstance()
                        .deleteWork(new DeleteWorkRequest(workId))
                        .subscribe(new BaseObserver<>(mContext, response -> {
                            Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT)
                                    .show();

                            getKeeperWorkList();

                        }));
            });
            dialog.show();

        } else if (status == 1) {

            YesNoDialog dialog = YesNoDialog.show(mContext, "确认取消么?", () -> {
                cancelWork(workId);
            });
            dialog.show();

        }

    }

    /**
     * Receives the work id passed from deleteOrderOrder. On code 200 it toasts and reloads;
     * otherwise it only toasts the message.
     */
    private void cancelWork(int orderId) {
        HttpAction.getInstance()
                .cancelWork(new CancelWorkRequest(orderId))
                .subscribe(new BaseObserver<>(mContext, response -> {

                    if (response.getCode() == 200) {
                        Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT)
                                .show();
                        getKeeperWorkList();
                    } else {
                        Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }));
    }


    /**
     * After confirmation, opens PublishActivity with the old work id under "workId".
     */
    private void showDialogZaiLaiYiDan(int workID) {
        YesNoDialog yesNoDialog = YesNoDialog.show(mContext, "确认再来一单么", () -> {
            mContext.startActivity(new Intent(mContext, PublishActivity.class).putExtra("workId", workID));
        });
        yesNoDialog.show();
    }

    @Override
    public void againOneOrder(int workId, int status,String workCode,int pos) {
        // Status 0 confirms and opens PayActivity with dealType 0, the work code, and the title
        // and amount from dataBeans at pos, so pos must index the loaded list. Statuses 1 to 3 go
        // to the reorder dialog; other values do nothing.
        switch (status) {
            case 0:
                YesNoDialog yesNoDialog = YesNoDialog.show(mContext, "确认支付么", () -> {
                    Intent intent=new Intent(mContext,PayActivity.class);
                    intent.putExtra("dealType", 0);
                    intent.putExtra("workCode", workCode);
                    intent.putExtra("workTitle", dataBeans.get(pos).getWorkTitle());
                    intent.putExtra("workAmount",dataBeans.get(pos).getWorkAmount());
                    mContext.startActivity(intent);
                });
                yesNoDialog.show();
                break;
            case 1:
                showDialogZaiLaiYiDan(workId);
                break;
            case 2:
                showDialogZaiLaiYiDan(workId);
                break;
            case 3:
                showDialogZaiLaiYiDan(workId);
                break;
        }
    }

    @Override
    public void onRefresh() {
        getKeeperWorkList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver added in initView.
        BroadcastManager.getInstance(mContext).destroy("SHUA_XIN_WOEK_WORK");
    }
}
