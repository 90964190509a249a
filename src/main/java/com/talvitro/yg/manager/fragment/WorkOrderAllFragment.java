package com.talvitro.yg.manager.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.common.activity.ManagerEvaluateActivity;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.ManagerCompleteSituationActivity;
import com.talvitro.yg.manager.activity.ManagerMasterPosActivity;
import com.talvitro.yg.manager.activity.ManagerWorkOrderDetailActivity;
import com.talvitro.yg.manager.activity.MasterNameTrajectoryActivity;
import com.talvitro.yg.manager.activity.WorkOrderActivity;
import com.talvitro.yg.manager.adapter.WorkOrderAdapter;
import com.talvitro.yg.manager.request.GetOrderListByWorkIdAndStatusRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForCheckRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForConfirmArriveRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForConfirmRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForErrorRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForKeeperDelRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForRefuseRequest;
import com.talvitro.yg.manager.response.GetOrderListByWorkIdAndStatusResponse;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.YesNoDialog;
import com.utils.BroadcastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the orders of one work order for one status. It answers the adapter's row buttons,
 * pull-to-refresh, and the "SHUA_XIN_WOEK_WORK" broadcast, and each of these reloads the list.
 */
public class WorkOrderAllFragment extends BaseFragment implements AdapterView.OnItemClickListener, WorkOrderAdapter.TransmitDateAndView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys shared by newInstance and onCreate. Both must use the same keys.
     */
    private static final String ARG_WORK_ID = "workId";
    private static final String ARG_STATUS = "status";

    private ListView order_all_lv;
    private SwipeRefreshLayout work_order_swipe;
    private WorkOrderAdapter orderAllAdapter;
    private List<GetOrderListByWorkIdAndStatusResponse.DataBean.OrderListBean> orderListBeans;
    /**
     * Taken from the latest list response. Case 0 in typeTextView uses it: 0 calls the online
     * confirm request, and any other value calls the offline one. It stays 0 until the first
     * response arrives.
     */
    private int payWay;
    /**
     * 工单id
     */
    private int workId;
    /**
     * 订单状态
     */
    private int status;
    /**
     * Reused on each item click and cleared first, so images from an earlier click are not carried
     * over.
     */
    private ArrayList<String> imageLists = new ArrayList<>();

    public WorkOrderAllFragment() {
        // Required empty public constructor
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_allorder;
    }

    @Override
    public void initView() {
        order_all_lv = mContentView.findViewById(R.id.order_all_lv);
        work_order_swipe = mContentView.findViewById(R.id.order_all_swipe);
        work_order_swipe.setColorSchemeResources(R.color.main_color, R.color.coral, R.color.paleturquoise);
        work_order_swipe.setOnRefreshListener(this);
        order_all_lv.setOnItemClickListener(this);

        // Registered under this key in initView and removed under the same key in onDestroy.
        // Senders must use the same string.
        BroadcastManager.getInstance(mContext).addAction("SHUA_XIN_WOEK_WORK", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getOrderListByWorkIdAndStatus();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public static WorkOrderAllFragment newInstance(int workId, int status) {
        WorkOrderAllFragment fragment = new WorkOrderAllFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_WORK_ID, workId);
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, workId and status stay 0.
        if (getArguments() != null) {
            workId = getArguments().getInt(ARG_WORK_ID);
            status = getArguments().getInt(ARG_STATUS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Builds a new adapter and reloads on every resume, so the list is fresh again after returning
     * from the detail, track or evaluate screens.
     */
    private void initData() {
        orderAllAdapter = new WorkOrderAdapter(mContext);
        orderAllAdapter.setTransmitDateAndView(this);
        order_all_lv.setAdapter(orderAllAdapter);

        getOrderListByWorkIdAndStatus();
    }

    /**
     * 根据工单id和状态获取订单列表
     */
    private void getOrderListByWorkIdAndStatus() {
        // The spinner is cleared on both the success path and the error path.
        work_order_swipe.setRefreshing(true);
        //工单id和状态获取订单列表
        HttpAction.getInstance().getOrderListByWorkIdAndStatus(new GetOrderListByWorkIdAndStatusRequest(workId, status)).subscribe(new BaseObserver<>(mContext, response -> {
             // Replaces the list that onItemClick and lookTrack index into, so adapter positions
             // match this list.
             orderListBeans = response.getData().getOrderList();
             payWay = response.getData().getPayWay();

            orderAllAdapter.setOrderListBeans(orderListBeans);
            orderAllAdapter.notifyDataSetChanged();
            work_order_swipe.setRefreshing(false);
            ((WorkOrderActivity) mContext).getOrderListByWorkIdAndStatus();

        }, (code, message) -> {
            work_order_swipe.setRefreshing(false);
        }));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ManagerWorkOrderDetailActivity.class);
        // The detail screen always gets -1 under "workId". The real work id goes under "workIds".
        intent.putExtra("workId", -1);
        intent.putExtra("workIds", workId);
        intent.putExtra("orderId", orderListBeans.get(position).getOrderId());
        intent.putExtra("keeperIsAppraise", orderListBeans.get(position).getKeeperIsAppraise());
        intent.putExtra("lastLocation", orderListBeans.get(position).getLastLocation());
        imageLists.clear();
        for (int i = 0; i < orderListBeans.get(position).getOrderImgList().size(); i++) {
            imageLists.add(orderListBeans.get(position).getOrderImgList().get(i).getImgUrl());
        }
        intent.putStringArrayListExtra("imageLists", imageLists);
        mContext.startActivity(intent);
    }


    @Override
    public void lookTrack(int pos) {
        // Status 1 shows the worker's last location. Status 3 shows the completion images. Every
        // other status shows the trajectory, which needs both a start time and an end time.
        if (orderListBeans.get(pos).getOrderStatus() == 1) {
            if (orderListBeans.get(pos).getLastLocation() == null) {
                Toast.makeText(mContext,"达人位置暂时无法进行查看",Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(mContext, ManagerMasterPosActivity.class);
                intent.putExtra("lastLocation", orderListBeans.get(pos).getLastLocation());
                mContext.startActivity(intent);
            }

        } else if (orderListBeans.get(pos).getOrderStatus() == 3) {
            ArrayList<String> imgList = new ArrayList<>();
            for (int i = 0; i < orderListBeans.get(pos).getOrderImgList().size(); i++) {
                imgList.add(orderListBeans.get(pos).getOrderImgList().get(i).getImgUrl());
            }

            Intent intent = new Intent(mContext, ManagerCompleteSituationActivity.class);
            intent.putStringArrayListExtra("imageLists", imgList);
            startActivity(intent);
        } else {

            Intent intent = new Intent(mContext, MasterNameTrajectoryActivity.class);
            if (orderListBeans.get(pos).getEndTime() == null || orderListBeans.get(pos).getStartTime() == null) {
                Toast.makeText(mContext,"暂时无法进行轨迹查看",Toast.LENGTH_SHORT).show();
            } else {
                intent.putExtra("endTime", Long.valueOf(orderListBeans.get(pos).getEndTime()));
                intent.putExtra("startTime", Long.valueOf(orderListBeans.get(pos).getStartTime()));
                // The worker id is sent as a String under "masterId".
                intent.putExtra("masterId", String.valueOf(orderListBeans.get(pos).getWorkerId()));
                startActivity(intent);
            }
        }
    }

    @Override
    public void deleteWorkOrder(int orderId, int statue) {
        // Each action runs only after the user confirms the dialog. statue 0 refuses the order, 1
        // marks the user as not arrived, and any other value deletes it for the keeper.
        switch (statue) {
            case 0:
                YesNoDialog dialog = YesNoDialog.show(mContext, "确定移除么", () -> {
                    updateOrderByIdForRefuse(orderId);
                });
                dialog.show();
                break;
            case 1:
                YesNoDialog dialog1 = YesNoDialog.show(mContext, "确认用户未到达么", () -> {
                    updateOrderByIdForError(orderId);
                });
                dialog1.show();
                break;
            default:
                YesNoDialog dialog2 = YesNoDialog.show(mContext, "确认删除么", () -> {
                    updateOrderByIdForKeeperDel(orderId);
                });
                dialog2.show();
                break;
        }
    }

    @Override
    public void typeTextView(int orderId, int statue, String location) {
        // Statuses other than 0, 1, 3 and 4 do nothing.
        switch (statue) {
            case 0:
                YesNoDialog dialog = YesNoDialog.show(mContext, "确定么?", () -> {
                    if (payWay == 0) {
                        updateOrderByIdForConfirm(orderId);
                    } else {
                        updateOrderByIdForConfirmUnderline(orderId);
                    }
                });
                dialog.show();
                break;
            case 1:
                // Arrival can be confirmed only after the worker has reported a location. Until
                // then only a toast is shown.
                if (location == null) {
                    Toast.makeText(mContext, "达人还未确认到达!", Toast.LENGTH_SHORT).show();
                } else {
                    YesNoDialog dialog1 = YesNoDialog.show(mContext, "确认用户到达么", () -> {
                        updateOrderByIdForConfirmArrive(orderId);
                    });
                    dialog1.show();
                }
                break;
            case 3:
                //确认验收完工
                YesNoDialog yesNoDialog = YesNoDialog.show(mContext, "确认验收完工么", () -> {
                    // The list reloads on any success callback, with no check for code 200.
                    HttpAction.getInstance().updateOrderByIdForCheck(new UpdateOrderByIdForCheckRequest(orderId)).subscribe(new BaseObserver<>(mContext, response -> {
                        Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                        // 刷新数据
                        getOrderListByWorkIdAndStatus();
                    }));
                });
                yesNoDialog.show();
                break;
            case 4:
                //去评价
                Intent intent = new Intent(mContext, ManagerEvaluateActivity.class);
                intent.putExtra("orderId",orderId);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * 非线上支付方式时确认订单
     */
    private void updateOrderByIdForConfirmUnderline(int orderId) {
        // 1.请求接口
        UpdateOrderByIdForConfirmRequest request = new UpdateOrderByIdForConfirmRequest(orderId);
        HttpAction.getInstance().updateOrderByIdForConfirmUnderline(request).subscribe(new BaseObserver<>(mContext, response -> {
            // As with the other update requests below, the list reloads only on code 200.
            // Otherwise it is left as it was.
            if (response.getCode() == 200) {
                getOrderListByWorkIdAndStatus();
            }
        }));
    }

    private void updateOrderByIdForConfirm(int orderId) {
        // 1.请求接口
        UpdateOrderByIdForConfirmRequest request = new UpdateOrderByIdForConfirmRequest(orderId);
        HttpAction.getInstance().updateOrderByIdForConfirm(request).subscribe(new BaseObserver<>(mContext, response -> {
            if (response.getCode() == 200) {
                getOrderListByWorkIdAndStatus();
            }
        }));
    }

    private void updateOrderByIdForRefuse(int orderId) {
        // 1.请求接口
        UpdateOrderByIdForRefuseRequest request = new UpdateOrderByIdForRefuseRequest(orderId);
        HttpAction.getInstance().updateOrderByIdForRefuse(request).subscribe(new BaseObserver<>(mContext, response -> {
            if (response.getCode() == 200) {
                Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                // 刷新数据
                getOrderListByWorkIdAndStatus();
            }
        }));
    }

    private void updateOrderByIdForConfirmArrive(int orderId) {
        HttpAction.getInstance().updateOrderByIdForConfirmArrive(new UpdateOrderByIdForConfirmArriveRequest(orderId)).subscribe(new BaseObserver<>(mContext, response -> {
            if (response.getCode() == 200) {
                Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                getOrderListByWorkIdAndStatus();
            }
        }));
    }

    private void updateOrderByIdForError(int orderId) {
        HttpAction.getInstance().updateOrderByIdForError(new UpdateOrderByIdForErrorRequest(orderId)).subscribe(new BaseObserver<>(mContext, response -> {
            if (response.getCode() == 200) {
                Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                getOrderListByWorkIdAndStatus();
            }
        }));
    }

    private void updateOrderByIdForKeeperDel(int orderId) {
        HttpAction.getInstance().updateOrderByIdForKeeperDel(new UpdateOrderByIdForKeeperDelRequest(orderId)).subscribe(new BaseObserver<>(mContext, response -> {
            if (response.getCode() == 200) {
                Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                getOrderListByWorkIdAndStatus();
            }
        }));

    }

    @Override
    public void onRefresh() {
        getOrderListByWorkIdAndStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver added in initView, so later broadcasts do not reload a destroyed
        // view.
        BroadcastManager.getInstance(mContext).destroy("SHUA_XIN_WOEK_WORK");
    }
}
