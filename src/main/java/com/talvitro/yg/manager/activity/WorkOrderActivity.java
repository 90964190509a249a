/*
 * Lists the work orders of one job, filtered by status. A ListView shows order counts per status,
 * and a frame holds a WorkOrderAllFragment for the chosen status. initData reads workId from the
 * intent and first puts in a fragment built with status value 9. getOrderListByWorkIdAndStatus
 * fetches the per-status counts on every onResume and whenever the SHUA_XIN_WOEK_WORK broadcast
 * arrives, then hands them to the adapter. Tapping a row swaps the fragment for that row's status
 * and marks the row selected. The receiver is added in onCreate and removed in onDestroy under the
 * same action name.
 */
package com.talvitro.yg.manager.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.WorkOrderTypeAdapter;
import com.talvitro.yg.manager.fragment.WorkOrderAllFragment;
import com.talvitro.yg.manager.request.GetOrderListByWorkIdAndStatusRequest;
import com.talvitro.yg.manager.response.GetOrderListByWorkIdAndStatusResponse;
import com.talvitro.yg.observer.BaseObserver;
import com.utils.BroadcastManager;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private List<WorkOrderAllFragment> workOrderAllFragments;
    WorkOrderAllFragment workOrderAllFragment0;
    WorkOrderAllFragment workOrderAllFragment1;
    WorkOrderAllFragment workOrderAllFragment2;
    WorkOrderAllFragment workOrderAllFragment3;
    WorkOrderAllFragment workOrderAllFragment4;
    WorkOrderAllFragment workOrderAllFragment5;
    WorkOrderAllFragment workOrderAllFragment6;
    WorkOrderAllFragment workOrderAllFragment7;
    WorkOrderAllFragment workOrderAllFragment8;
    WorkOrderAllFragment workOrderAllFragment9;
    private List<String> stringList;
    Bundle bundle = new Bundle();
    private WorkOrderTypeAdapter workOrderTypeAdapter;
    private ListView workorder_lv;
    int workId;
    /**
     * Holds the last per-status counts received. onItemClick maps a row position to its status
     * through this list, so the adapter's rows must line up with it by index.
     */
    List<GetOrderListByWorkIdAndStatusResponse.DataBean.OrderCountBean> orderListBeans;
    int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workorder);
        // Any broadcast under this action re-runs the count request while the activity lives.
        // onDestroy removes the receiver under the same name.
        BroadcastManager.getInstance(this).addAction("SHUA_XIN_WOEK_WORK", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getOrderListByWorkIdAndStatus();
            }
        });
        initView();
        initData();
    }

    private void initView() {
        workorder_lv = (ListView) findViewById(R.id.workorder_lv);
        workorder_lv.setOnItemClickListener(this);
    }

    private void initData() {
        setTitle("工单列表");
        orderType = getIntent().getIntExtra("orderType", 0);
        workId = getIntent().getIntExtra("workId", 0);
        workOrderAllFragments = new ArrayList<>();
        stringList = new ArrayList<>();

        getSupportFragmentManager().beginTransaction().replace(R.id.work_order_frame, WorkOrderAllFragment.newInstance(workId, 9)).commit();
        workOrderTypeAdapter = new WorkOrderTypeAdapter(this);
        workorder_lv.setAdapter(workOrderTypeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderListByWorkIdAndStatus();
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    public void getOrderListByWorkIdAndStatus() {
        // The error callback is empty, so a failed fetch leaves the adapter showing the previous
        // counts.
        HttpAction.getInstance().getOrderListByWorkIdAndStatus(new GetOrderListByWorkIdAndStatusRequest(workId, 9)).subscribe(new BaseObserver<GetOrderListByWorkIdAndStatusResponse>(mContext, t -> {
            orderListBeans = t.getData().getOrderCount();
            workOrderTypeAdapter.setOrderListBeans(orderListBeans);
        }, (code, msg) -> {
        }));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Builds a fresh fragment for the tapped row's orderStatus and replaces whatever the frame
        // held before.
        getSupportFragmentManager().beginTransaction().replace(R.id.work_order_frame, WorkOrderAllFragment.newInstance(workId, orderListBeans.get(position).getOrderStatus())).commit();
        workOrderTypeAdapter.changeSelected(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastManager.getInstance(this).destroy("SHUA_XIN_WOEK_WORK");
    }
}
