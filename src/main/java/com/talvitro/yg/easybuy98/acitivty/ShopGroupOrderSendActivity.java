/*
 * Shows a list screen whose rows come from a GroupSendOrderListAdapter, with a back button that
 * closes the activity. onCreate sets the layout and binds the views with ButterKnife before it
 * runs initView, initData and initEvent in that order, because those methods use the bound fields.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.GroupSendOrderListAdapter;

public class ShopGroupOrderSendActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    private GroupSendOrderListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_group_order_send);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }


    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The null check reuses an existing adapter if initView runs again, instead of replacing
        // it and losing its rows.
        if(adapter==null){
            adapter = new GroupSendOrderListAdapter(R.layout.confirm_group_send_order_item_layout);
        }
        recyclerview.setAdapter(adapter);
    }

    private void initEvent() {
        backIv.setOnClickListener(view -> {
                finish();
        });
        confirmTv.setOnClickListener(view -> {


        });
    }

    private void initData() {

    }
}
