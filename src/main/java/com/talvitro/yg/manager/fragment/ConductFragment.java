/*
 * Lists the boss's work entries whose work status is 1. It shares its layout, adapter and request
 * with CompleteFragment and differs only in that filter. Each resume creates a new adapter and
 * requests the work list. The callback fills the adapter with the entries still in progress. Item
 * taps are accepted but ignored.
 */
package com.talvitro.yg.manager.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.OrderAllAdapter;
import com.talvitro.yg.manager.request.GetKeeperWorkListRequest;
import com.talvitro.yg.manager.response.GetKeeperWorkResponse;
import com.talvitro.yg.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/****
 * 老板-进行中
 */
public class ConductFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView order_all_lv;
    private OrderAllAdapter orderAllAdapter;
    List<GetKeeperWorkResponse.DataBean.WorkListBean> dataBeans;
    List<GetKeeperWorkResponse.DataBean.WorkListBean> typeDataBeans;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_allorder;
    }

    @Override
    public void initView() {
        order_all_lv = (ListView) mContentView.findViewById(R.id.order_all_lv);
        order_all_lv.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from other screens.
        initData();
    }

    private void initData() {
        typeDataBeans = new ArrayList<>();

        // The adapter exists before the request goes out, so the callback can always hand it data.
        orderAllAdapter = new OrderAllAdapter(mContext);
        getKeeperWorkList();
        order_all_lv.setAdapter(orderAllAdapter);
    }

    private void getKeeperWorkList() {
        HttpAction.getInstance()
                .getKeeperWorkList(new GetKeeperWorkListRequest(1, 0))
                .subscribe(new BaseObserver<>(mContext, response -> {
                    // Only the string code "200" updates the list; other responses change nothing.
                    if (response.getCode().equals("200")) {
                        dataBeans = response.getData().getWorkList();
                        // A new list for each response stops repeated loads from stacking
                        // duplicate rows.
                        typeDataBeans = new ArrayList<>();
                        //1：招聘中 2：已结束
                        for (int i = 0; i < dataBeans.size(); i++) {
                            // Status 1 (招聘中) is kept. For example, statuses [1, 2, 1] give two
                            // rows.
                            if (dataBeans.get(i).getWorkStatus() == 1) {
                                typeDataBeans.add(dataBeans.get(i));
                            }
                        }
                        orderAllAdapter.setDataList(typeDataBeans);
                    }
                }));
    }

    /**
     * Required by the listener interface, but a tap currently does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

}
