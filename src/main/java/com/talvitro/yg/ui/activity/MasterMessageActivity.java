/*
 * Shows the user's message entries with their read status and opens MessageListActivity for the
 * tapped one. onCreate builds the list and its adapter first, then requests the status list for
 * the stored conid. The reply fills the adapter only when its code is 200; otherwise its message
 * is shown as a toast. A waiting indicator is shown before the request and cancelled when the
 * reply arrives.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetUserMessageReadStatusRequest;
import com.talvitro.yg.model.response.GetUserMessageReadStatusResponse;
import com.talvitro.yg.ui.adapter.MasterMessageListAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class MasterMessageActivity extends AppCompatActivity {


    //头部
    private ImageView backIv;
    private TextView titleTv;
    private RecyclerView listView;
    private MasterMessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_message_rv);
        StatusBarUtil.setImmersiveStatusBar(MasterMessageActivity.this, true);
        // initView must run before the request because the reply handler writes into adapter,
        // which initView creates.
        initView();
        getUserMessageReadStatus();
    }

    private void getUserMessageReadStatus() {
        WaitUI.Show(this);
        // The stored conid is sent as a decimal string inside the request body.
        HttpAction.getInstance().getUserMessageReadStatus(
                new GetUserMessageReadStatusRequest(SPUtils.getInstance().getInt("conid")+""))
                .subscribe(new BaseObserver<>(this, (GetUserMessageReadStatusResponse response) -> {
                    WaitUI.Cancel();
                    // Only code 200 replaces the list; any other code leaves the adapter's current
                    // data in place and shows the server's msg.
                    if(response.getCode()==200){
                        adapter.setNewData(response.getData());
                    }else{
                        ToastUtils.showShort(response.getMsg());
                    }
                }));
    }

    public void initView() {
        backIv = (ImageView) findViewById(R.id.btn_left);
        titleTv = (TextView) findViewById(R.id.tv_title);
        backIv.setOnClickListener(v -> finish());
        titleTv.setText("我的消息");

        listView = (RecyclerView) findViewById(R.id.lv_master_message_list);
        listView.setLayoutManager(new LinearLayoutManager(MasterMessageActivity.this));
        // Keeps an existing adapter and its data if initView runs again, instead of replacing it
        // with an empty one.
        if (adapter == null) {
            adapter = new MasterMessageListAdapter(R.layout.item_master_message_list);
        }
        // The lambda's adapter parameter is the clicked adapter and hides the field of the same
        // name. The tapped entry's title and type are passed on to MessageListActivity.
        adapter.setOnItemClickListener((adapter,view,position)->{
            GetUserMessageReadStatusResponse.DataBean item =
                    (GetUserMessageReadStatusResponse.DataBean) adapter.getData().get(position);

            startActivity(new Intent(MasterMessageActivity.this,MessageListActivity.class)
                    .putExtra("title",item.getMessageTitle())
                    .putExtra("type",item.getMessageType()));
        });
        listView.setAdapter(adapter);
    }
}
