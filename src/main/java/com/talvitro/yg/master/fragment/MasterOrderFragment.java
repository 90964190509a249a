/*
 * Builds the orders tab: a title bar, a list of per-status counts, and a frame holding one
 * MasterOrderAllFragment. The frame starts with status 9, and a tap on a row swaps in a list for
 * that row's status and marks the row as selected. The counts come from the same list query made
 * with status 9, reading only its count part into orderListBeans, which the count adapter shares
 * by reference.
 */
package com.talvitro.yg.master.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.adapter.MasterWorkOrderTypeAdapter;
import com.talvitro.yg.master.request.GetOrderListByStatusAndUserIdRequest;
import com.talvitro.yg.master.response.GetOrderListByStatusAndUserIdResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;
import com.utils.BroadcastManager;

import java.util.ArrayList;
import java.util.List;

public class MasterOrderFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private View titleView;
    private ImageView btn_left;
    private TextView tv_title;
    private ListView workorder_lv;
    private MasterWorkOrderTypeAdapter workOrderTypeAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_master_order;
    }

    @Override
    public void initView() {
        // The included title bar hides its left button and shows a fixed title.
        titleView = mContentView.findViewById(R.id.include_title);
        btn_left = titleView.findViewById(R.id.btn_left);
        tv_title = titleView.findViewById(R.id.tv_title);
        btn_left.setVisibility(View.GONE);
        tv_title.setText("订单");
        workorder_lv = mContentView.findViewById(R.id.workorder_lv);
        workorder_lv.setOnItemClickListener(this);
        // The child list is wrapped by counted, so each of its loads reloads the counts here.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.order_frame, counted(MasterOrderAllFragment.newInstance(9)))
                .commit();
        workOrderTypeAdapter = new MasterWorkOrderTypeAdapter(getActivity());
        workorder_lv.setAdapter(workOrderTypeAdapter);
        // The count list is created and handed to the adapter here, before the first initData
        // call, which comes later from the child's count callback, the broadcast or a row tap.
        orderListBeans = new ArrayList<>();
        workOrderTypeAdapter.setOrderListBeans(orderListBeans);
        // Counts load when a child list has loaded (CountListener), on this broadcast and on a row click.
        BroadcastManager.getInstance(mContext).addAction("SHUA_XIN_WOEK_WORK", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initData();
            }
        });
    }
    /**
     * Count rows shown by workOrderTypeAdapter; each row's getOrderStatus is the status that a tap
     * on that row loads into the frame.
     */
    List<GetOrderListByStatusAndUserIdResponse.DataBean.OrderCountBean> orderListBeans;
    public void initData() {
        // Always queries with status 9, whichever list is shown, so the counts don't depend on the
        // current selection. A null count part leaves the rows as they are, and the error callback
        // does nothing.
        HttpAction.getInstance().getOrderListByStatusAndUserId(new GetOrderListByStatusAndUserIdRequest(Integer.parseInt(SpHelper.getInstance().getUserid()),
                9)).subscribe(new BaseObserver<>(getActivity(), response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.getData().getOrderCount() != null) {
                        orderListBeans.clear();
                        orderListBeans.addAll(response.getData().getOrderCount());
                        workOrderTypeAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }, (code, message) -> {
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastManager.getInstance(mContext).destroy("SHUA_XIN_WOEK_WORK");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Replacing the child removes the previous list fragment and adds a new one for the tapped
        // row's status, again wrapped by counted.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.order_frame, counted(MasterOrderAllFragment.newInstance(orderListBeans.get(position).getOrderStatus())))
                .commit();
        initData();
        workOrderTypeAdapter.changeSelected(position);
    }


    /** The list reports each load, and the counts above it reload. */
    private MasterOrderAllFragment counted(MasterOrderAllFragment list) {
        // The count and status passed in are ignored; only the fact that a load happened matters
        // here.
        list.setCountListener((count, flag) -> initData());
        return list;
    }
}
