/*
 * Shows a list view in the shared order-list layout. initView finds the list and makes this
 * fragment its click listener, and each resume sets orderAllAdapter on the list.
 */
package com.talvitro.yg.manager.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.manager.adapter.WorkOrderAdapter;

public class WorkCompleteFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView order_all_lv;
    private WorkOrderAdapter orderAllAdapter;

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
        initData();
    }

    private void initData() {
        // Runs on every resume and re-sets the adapter held in the field.
        order_all_lv.setAdapter(orderAllAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
