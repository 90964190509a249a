/*
 * Shows a list of work items filtered to those whose work status is 0. Each resume builds a new
 * adapter, starts an asynchronous fetch of the keeper work list with a request built from (1, 0),
 * and attaches the adapter at once. When a response with code "200" arrives, the callback filters
 * it and hands the result to that adapter. A row click shows a short toast that includes the row
 * position.
 */
package com.talvitro.yg.manager.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.OrderAllAdapter;
import com.talvitro.yg.manager.request.GetKeeperWorkListRequest;
import com.talvitro.yg.manager.response.GetKeeperWorkResponse;
import com.talvitro.yg.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class WaitPayFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView order_all_lv;
    private OrderAllAdapter orderAllAdapter;
    /**
     * Full list from the latest successful response; null until the first one arrives.
     */
    List<GetKeeperWorkResponse.DataBean.WorkListBean> dataBeans;
    /**
     * Subset of dataBeans with work status 0, which is what the adapter shows.
     */
    List<GetKeeperWorkResponse.DataBean.WorkListBean> typeDataBeans;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_allorder;
    }

    @Override
    public void initView() {
        order_all_lv = mContentView.findViewById(R.id.order_all_lv);
        order_all_lv.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refetches the list each time the screen returns to the
        // foreground.
        initData();
    }

    private void initData() {
        typeDataBeans = new ArrayList<>();
        orderAllAdapter = new OrderAllAdapter(mContext);
        getKeeperWorkList();

        // The adapter is attached before the response arrives, so the list fills only once the
        // callback calls setDataList.
        order_all_lv.setAdapter(orderAllAdapter);
    }

    private void getKeeperWorkList() {
        HttpAction.getInstance().getKeeperWorkList(new GetKeeperWorkListRequest(1, 0)).subscribe(new BaseObserver<>(mContext, response -> {
            // Any other code leaves the adapter without data from this request.
            if (response.getCode().equals("200")) {
                dataBeans = response.getData().getWorkList();
                // A fresh list per response keeps items from piling up across repeated resumes.
                typeDataBeans = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    // For example, statuses [0, 2, 0] keep the first and third items.
                    if (dataBeans.get(i).getWorkStatus() == 0) {
                        typeDataBeans.add(dataBeans.get(i));
                    }
                }
                orderAllAdapter.setDataList(typeDataBeans);
            }
        }));
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Toast.makeText(mContext, "???????" + position, Toast.LENGTH_SHORT).show();
    }
}
