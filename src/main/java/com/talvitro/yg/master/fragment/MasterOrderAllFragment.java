/*
 * Shows one worker's orders for a single status code as a pull-to-refresh list, and sends each
 * row's next step to the server. initView reads the status argument, loads the list and listens
 * for the SHUA_XIN_WOEK_WORK broadcast. The adapter's button callback onCurrencyClick stores the
 * row's order id in updateOrderId and opens a confirm or cancel dialog, and the dialog callbacks
 * call updateOrderById with an action code. The arrive action first waits for a location fix in
 * initLocation, and the finish action first gets an upload list back in onActivityResult. After a
 * successful action the fragment reloads itself and sends the broadcast, and each load reports its
 * row count through CountListener.
 */
package com.talvitro.yg.master.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.activity.CommonEvaluateActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.activity.MasterOrderCompleteImgsActivity;
import com.talvitro.yg.master.activity.MasterOrderDetailActivity;
import com.talvitro.yg.master.adapter.MasterOrderAllAdapter;
import com.talvitro.yg.master.request.GetOrderListByStatusAndUserIdRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForArriveRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForCancelRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForFinishRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdRequest;
import com.talvitro.yg.master.response.GetOrderListByStatusAndUserIdResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.MasterOrderYesNoDialog;
import com.talvitro.yg.util.OrderCancelDialog;
import com.talvitro.yg.util.SpHelper;
import com.utils.BroadcastManager;

import java.util.ArrayList;
import java.util.List;

public class MasterOrderAllFragment extends BaseFragment implements AdapterView.OnItemClickListener
        , MasterOrderYesNoDialog.OnClickRateDialog, OrderCancelDialog.OnClickRateDialog,
        MasterOrderAllAdapter.OnCurrencyClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ListView order_all_lv;
    private MasterOrderAllAdapter orderAllAdapter;
    /**
     * Backing list shared with the adapter by reference: each load clears and refills this same
     * instance, so reassigning it would leave the adapter showing the old list.
     */
    List<GetOrderListByStatusAndUserIdResponse.DataBean.OrderListBean> orderListBeans = new ArrayList<>();
    private SwipeRefreshLayout order_all_swipe;
    /**
     * Order status sent with each list query and reported with the count; 9 stays when no
     * arguments are set, the same value MasterOrderFragment passes for its first list.
     */
    int status = 9;
    /**
     * Order id of the row whose action button was last pressed; set in onCurrencyClick and read
     * later by the dialog, location and upload-result callbacks, so it always refers to the row
     * that opened the latest dialog.
     */
    int updateOrderId = 0;
    /**
     * Last fix as "longitude,latitude" text, empty until initLocation gets an accepted fix; the
     * arrive request is only sent while it is non-empty.
     */
    String lastLocation = "";
    /**
     * The status code travels in the arguments Bundle, so it is kept when the system re-creates
     * the fragment, and initView reads it back.
     */
    public static MasterOrderAllFragment newInstance(int arg) {

        MasterOrderAllFragment fragment = new MasterOrderAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", arg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_master_allorder;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }
        order_all_swipe = mContentView.findViewById(R.id.order_all_swipe);
        order_all_swipe.setColorSchemeResources(R.color.main_color, R.color.coral, R.color.paleturquoise);
        order_all_swipe.setOnRefreshListener(this);
        order_all_lv = mContentView.findViewById(R.id.order_all_lv);
        initData();
        order_all_lv.setOnItemClickListener(this);
        // Any SHUA_XIN_WOEK_WORK broadcast reloads this list, including the one updateOrderById
        // sends after a successful action; onDestroy calls destroy for the same action name.
        BroadcastManager.getInstance(mContext).addAction("SHUA_XIN_WOEK_WORK", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getOrderListByStatusAndUserId();

            }
        });
    }

    public void initData() {
        getOrderListByStatusAndUserId();
    }

    public void getOrderListByStatusAndUserId() {
        // The spinner is turned on here for both pull-to-refresh and code-driven loads, and both
        // the success and error callbacks turn it off again.
        order_all_swipe.setRefreshing(true);
        // The stored user id goes through Integer.parseInt, so non-numeric text throws
        // NumberFormatException before any request is made.
        HttpAction.getInstance().getOrderListByStatusAndUserId(new GetOrderListByStatusAndUserIdRequest(Integer.parseInt(SpHelper.getInstance().getUserid()),
                status)).subscribe(new BaseObserver<>(getActivity(), response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // A null order list leaves the current rows and count untouched, while an
                    // empty list clears the rows and reports a count of 0.
                    if (response.getData().getOrderList() != null) {
                        orderListBeans.clear();
                        orderListBeans.addAll(response.getData().getOrderList());
                        // The adapter is built on the first successful load and bound to
                        // orderListBeans; later loads only notify it, because the list was
                        // refilled in place.
                        if (orderAllAdapter == null) {
                            orderAllAdapter = new MasterOrderAllAdapter(mContext);
                            orderAllAdapter.setDataList(orderListBeans);
                            orderAllAdapter.setOnCurrencyClickListener(this);
                            order_all_lv.setAdapter(orderAllAdapter);
                        } else {
                            orderAllAdapter.notifyDataSetChanged();
                        }
                        // Reports the new row count together with this fragment's status;
                        // MasterOrderFragment treats the call as a cue to reload its counts.
                        if (countListener != null) {
                            countListener.setCount(orderListBeans.size(), status);
                        }
                    }
                }
            } catch (Exception e) {
                // Errors while applying the response are only logged, and the spinner is still
                // turned off below.
                e.printStackTrace();
            }
            order_all_swipe.setRefreshing(false);
        }, (code, message) -> {
            order_all_swipe.setRefreshing(false);
        }));
    }

    /**
     * The parameter status is the action code, not the list's status field that it shadows: 0 uses
     * updateOrderByIdForWorkerDel, 1 the arrive request, 2 the finish request and 3 the cancel
     * request. The state parameter is used only by the cancel request.
     */
    public void updateOrderById(int status, int updateOrderId, int state) {
        // One observer serves every action: on code 200 it shows a toast picked by the action
        // code, reloads this list and sends SHUA_XIN_WOEK_WORK so that any other receiver of that
        // action, such as MasterOrderFragment, refreshes too.
        BaseObserver baseObserver = new BaseObserver<BaseResponse>(getActivity(), response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    if (status == 0) {
                        Toast.makeText(getActivity(), "已删除", Toast.LENGTH_LONG).show();
                    } else if (status == 1) {
                        Toast.makeText(getActivity(), "已到达", Toast.LENGTH_LONG).show();
                    } else if (status == 2) {
                        Toast.makeText(getActivity(), "已完工", Toast.LENGTH_LONG).show();
                    } else if (status == 3) {
                        Toast.makeText(getActivity(), "已取消", Toast.LENGTH_LONG).show();
                    }
                    initData();
                    BroadcastManager.getInstance(getActivity()).sendBroadcast("SHUA_XIN_WOEK_WORK");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // The wait dialog opens before dispatch and is closed in the observer, or closed directly
        // when no request is sent.
        WaitUI.Show(mContext);
        if (status == 0) {
            HttpAction.getInstance().updateOrderByIdForWorkerDel(new UpdateOrderByIdRequest(updateOrderId)).subscribe(baseObserver);
        } else if (status == 1) {
            // The arrive request needs coordinates. With none yet, the user is asked to retry, and
            // the wait dialog shown above is closed, since no observer will run.
            if (!TextUtils.isEmpty(lastLocation)) {
                HttpAction.getInstance().updateOrderByIdForArrive(new UpdateOrderByIdForArriveRequest(updateOrderId, lastLocation)).subscribe(baseObserver);
            } else {
                Toast.makeText(getActivity(), "正在获取当前位置信息,请重试", Toast.LENGTH_SHORT).show();
                WaitUI.Cancel();
            }

        } else if (status == 2) {
            // Uses the request built in onActivityResult, so updateOrderByIdForFinishRequest must
            // hold the upload list before action 2 is called.
            HttpAction.getInstance().updateOrderByIdForFinish(
                    updateOrderByIdForFinishRequest).subscribe(baseObserver);
        } else if (status == 3) {
            HttpAction.getInstance().updateOrderByIdForCancel(new UpdateOrderByIdForCancelRequest(updateOrderId, state)).subscribe(baseObserver);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row tap opens the detail screen for that order with workId -1 under request code 333;
        // onActivityResult reloads the list when a screen returns result code 333.
        Intent intent = new Intent(getActivity(), MasterOrderDetailActivity.class);
        intent.putExtra("orderId", orderListBeans.get(position).getOrderId());
        intent.putExtra("workId", -1);
        startActivityForResult(intent, 333);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Nothing happens when the screen is backed out of.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // The reload is keyed on result code 333 whatever the request code, so any screen started
        // here that returns 333 triggers it.
        if (resultCode == 333) {
            initData();
        }
        // For the images screen result, the string list in the uploadlist extra becomes the finish
        // request for the order in updateOrderId, and then action 2 is sent.
        if (resultCode == MasterOrderCompleteImgsActivity.RESULT_UPLOAD_LIST) {
            List<String> uploadList = (ArrayList<String>) data.getSerializableExtra("uploadlist");
            updateOrderByIdForFinishRequest = new UpdateOrderByIdForFinishRequest(updateOrderId, uploadList);
            updateOrderById(2, updateOrderId, 0);

        }
    }

    /**
     * Confirm callback from MasterOrderYesNoDialog. It re-reads the row's status to choose the
     * step, while the order id was already stored by onCurrencyClick. Statuses 5, 6 and 7 delete,
     * 1 starts location before arriving, 2 opens the image screen under request code 153, and 4
     * opens the evaluate screen.
     */
    @Override
    public void onClickRight(int position) {
        if (orderListBeans.get(position).getOrderStatus() == 5 || orderListBeans.get(position).getOrderStatus() == 6 || orderListBeans.get(position).getOrderStatus() == 7) {
            updateOrderById(0, updateOrderId, 0);
        } else if (orderListBeans.get(position).getOrderStatus() == 1) {
            initLocation();
        } else if (orderListBeans.get(position).getOrderStatus() == 2) {
            Intent intent = new Intent(getActivity(), MasterOrderCompleteImgsActivity.class);
            intent.putExtra("workTitle", orderListBeans.get(position).getWorkTitle());
            startActivityForResult(intent, 153);
        } else if (orderListBeans.get(position).getOrderStatus() == 4) {
            Intent toEvaluate = new Intent(getActivity(), CommonEvaluateActivity.class);
            toEvaluate.putExtra("orderId", orderListBeans.get(position).getOrderId());
            startActivityForResult(toEvaluate, 333);
        }

    }

    /**
     * Callback from OrderCancelDialog: only a row still at status 0 is cancelled, and the dialog's
     * state is passed on to the cancel request.
     */
    @Override
    public void onClickRight(int position, int state) {
        if (orderListBeans.get(position).getOrderStatus() == 0) {
            updateOrderById(3, updateOrderId, state);
        }
    }

    /**
     * Row button handler. It stores the order id first so the later callbacks act on this row. It
     * then shows a yes/no dialog for statuses 5 to 7, 1 and 2, shows the cancel dialog for 0, or
     * opens evaluation directly for 4. Any other status does nothing.
     */
    @Override
    public void onCurrencyClick(View view, int position) {
        updateOrderId = orderListBeans.get(position).getOrderId();
        if (orderListBeans.get(position).getOrderStatus() == 5 || orderListBeans.get(position).getOrderStatus() == 6 || orderListBeans.get(position).getOrderStatus() == 7) {
            MasterOrderYesNoDialog.show(getActivity(), "确认删除么?", position, this);
        } else if (orderListBeans.get(position).getOrderStatus() == 1) {
            MasterOrderYesNoDialog.show(getActivity(), "确认到达么?", position, this);
        } else if (orderListBeans.get(position).getOrderStatus() == 2) {
            MasterOrderYesNoDialog.show(getActivity(), "请在所有约定工作完成后发起验收，如果有未完成的工作导致达人拒绝验收，可能会影响报酬的结算,确认完工么?", position, this);
        } else if (orderListBeans.get(position).getOrderStatus() == 0) {
            OrderCancelDialog.show(getActivity(), orderListBeans.get(position).getWorkTitle() + "工作还没开始,是否取消订单?", position, this);
        } else if (orderListBeans.get(position).getOrderStatus() == 4) {
            Intent toEvaluate = new Intent(getActivity(), CommonEvaluateActivity.class);
            toEvaluate.putExtra("orderId", orderListBeans.get(position).getOrderId());
            startActivityForResult(toEvaluate, 333);
        }

    }

    /**
     * Built in onActivityResult just before action 2, and read only by the finish branch of
     * updateOrderById.
     */
    UpdateOrderByIdForFinishRequest updateOrderByIdForFinishRequest;

    /**
     * Only the latest client is kept: initLocation stops the previous one before replacing it, and
     * onDestroy stops the current one.
     */
    private LocationClient mLocClient;

    /**
     * Makes a new client on each call. It polls every 2000 ms until a GPS, network or offline fix
     * arrives, and then sends the arrive request.
     */
    private void initLocation() {
        // Stopping the old client first keeps its listener from also sending an arrive request.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null location maps to type 0, which matches none of the accepted types, so it
                // is skipped and the next scan is awaited.
                int type = location == null ? 0 : location.getLocType();
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation) {
                    // The fix is also stored in the shared UserInfo instance.
                    UserInfo.getInstance().latitude = location.getLatitude();
                    UserInfo.getInstance().longitude = location.getLongitude();
                    UserInfo.getInstance().city = location.getCity();
                    UserInfo.getInstance().province = location.getProvince();
                    Log.e("currentLatLng", location.getLatitude() + "   " + location.getLongitude() + "  " + location.getCity() + "  " + location.getProvince() + "  " + location.getAddress().address);
                    // Longitude comes first: a fix at longitude 116.4, latitude 39.9 gives
                    // "116.4,39.9".
                    lastLocation = location.getLongitude() + "," + location.getLatitude();
                    // The request is sent from inside the listener, and then the client is stopped
                    // so that later scans don't send it again.
                    updateOrderById(1, updateOrderId, 0);
                    mLocClient.stop();
                }
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Address lookup is turned on because the log line in the listener reads
        // location.getAddress().address.
        option.setIsNeedAddress(true);
        // bd09ll asks for coordinates in Baidu's own latitude/longitude system, so lastLocation
        // holds values in that system.
        option.setCoorType("bd09ll");
        option.setScanSpan(2000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        Log.e("initLocation", "开启定位");
    }

    /**
     * Pull-to-refresh reuses the normal load, which turns the spinner off when it finishes.
     */
    @Override
    public void onRefresh() {
        getOrderListByStatusAndUserId();
    }

    /**
     * Lets a parent learn each load's row count and the status it was loaded for.
     */
    interface CountListener {
        void setCount(int count, int flag);
    }

    CountListener countListener;

    /**
     * Only the first listener is kept and later calls are ignored, so a fragment can't be moved to
     * a different parent listener.
     */
    public void setCountListener(CountListener countListener) {
        if (this.countListener == null) {
            this.countListener = countListener;
        }
    }

    /**
     * Stops the location client so that a pending scan can't send an arrive request after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastManager.getInstance(mContext).destroy("SHUA_XIN_WOEK_WORK");
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }
}
