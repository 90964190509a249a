/*
 * Lists one type of user message, chosen by the "type" intent extra. Type 100 shows plain messages
 * with a delete action, and type 200 shows invitations that open a detail screen.
 * getUserMessageListByType fetches the list and hands it to the adapter for that type. It then
 * collects the IDs of unread entries and sends them to be marked read. A successful delete reloads
 * the same list.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.DelbrowRecordRequest;
import com.talvitro.yg.model.requestbody.GetUserMessageListByTypeRequest;
import com.talvitro.yg.model.requestbody.SetMessageReadRequest;
import com.talvitro.yg.model.response.GetUserMessageListByTypeResponse;
import com.talvitro.yg.ui.adapter.InviteMessageListAdapter;
import com.talvitro.yg.ui.adapter.MessageListAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends AppCompatActivity {
    private ImageView backIv;
    private TextView titleTv;
    private RecyclerView mMessageListView;
    private MessageListAdapter mMessageListAdapter;
    private InviteMessageListAdapter inviteMessageListAdapter;
    /**
     * Backs MessageListAdapter and is refilled in place. The invite adapter does not use it and
     * gets its data through setNewData.
     */
    private List<GetUserMessageListByTypeResponse.DataBean> list =new ArrayList<>();
    /**
     * Read from the intent with a default of 0; only 100 and 200 get an adapter attached.
     */
    int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initVIew();
        initData();
    }

    private void initData() {
        // The type is passed as a string because the loader compares it with "100" and "200".
        getUserMessageListByType(""+type);
    }

    private void initVIew() {
        type=getIntent().getIntExtra("type",0);
        String title=getIntent().getStringExtra("title");
        backIv=findViewById(R.id.btn_left);
        titleTv=findViewById(R.id.tv_title);
        titleTv.setText(title);
        backIv.setOnClickListener(view -> finish());
        mMessageListView=findViewById(R.id.lv_message_list);
        mMessageListView.setLayoutManager(new LinearLayoutManager(this));
        // Any type other than 100 or 200 leaves the RecyclerView without an adapter, though the
        // list is still fetched and marked read.
        switch (type){
            case 100:
                if (mMessageListAdapter==null){
                    mMessageListAdapter=new MessageListAdapter(R.layout.item_message_list,list);
                }
                mMessageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes the adapter's own data, which for this adapter is
                        // the shared list.
                        GetUserMessageListByTypeResponse.DataBean messageBean = (GetUserMessageListByTypeResponse.DataBean) adapter.getData().get(position);
                        if (view.getId() == R.id.del_item_tv) {
                            // Deletes by message ID, then reloads the list on success so the
                            // removed row disappears.
                            HttpAction.getInstance().delInviteMsg(new DelbrowRecordRequest(messageBean.getMessageId())).subscribe(new BaseObserver<>(MessageListActivity.this,response -> {
                                if (response.getCode()!=200){
                                    showToast(response.getMsg());
                                }else {
                                    showToast("删除成功");
                                    getUserMessageListByType(String.valueOf(type));
                                }
                            }));
                        }
                    }
                });
                mMessageListView.setAdapter(mMessageListAdapter);
                break;
            case 200:
                if (inviteMessageListAdapter==null){
                    // Built without a list; its data arrives later through setNewData in the
                    // loader.
                    inviteMessageListAdapter=new InviteMessageListAdapter(R.layout.item_invite_message_new_list);
                }
                inviteMessageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        GetUserMessageListByTypeResponse.DataBean messageBean = (GetUserMessageListByTypeResponse.DataBean) adapter.getData().get(position);
                        // Classify 14 opens RecruitmentDetailActivity, every other value
                        // JobHuntingDetailActivity; both with fromMsg=1 for the agree bar.
                        if (messageBean.getMessageJumpClassify()==14){
                            Intent intent = new Intent(MessageListActivity.this,RecruitmentDetailActivity.class);
                            // The sender's ID, the classify ID and the reason text are passed so
                            // the detail screen can load and show the invitation.
                            intent.putExtra("workerid",messageBean.getMessageSendUserid());
                            intent.putExtra("classifyId",messageBean.getMessageClassifyId());
                            intent.putExtra("content",messageBean.getReason());
                            intent.putExtra("fromMsg",1);
                            startActivity(intent);

                        }else{
                            Intent intent = new Intent(MessageListActivity.this, JobHuntingDetailActivity.class);
                            intent.putExtra("fromMsg", 1);
                            intent.putExtra("workerid", messageBean.getMessageSendUserid());
                            intent.putExtra("classifyId", messageBean.getMessageClassifyId());
                            intent.putExtra("content", messageBean.getReason());
                            startActivity(intent);
                        }


                    }
                });
                mMessageListView.setAdapter(inviteMessageListAdapter);
                break;
        }
    }
    /**
     * The parameter shadows the type field and is compared as a string.
     */
    final void getUserMessageListByType(String type){
        WaitUI.Show(this);
        HttpAction.getInstance().getUserMessageListByType(new GetUserMessageListByTypeRequest(String.valueOf(SPUtils.getInstance().getInt("conid")),type)).subscribe(new BaseObserver<>(this,response -> {
            WaitUI.Cancel();
            if (response.getCode()!=200){
                showToast(response.getMsg());
            }else {
                if (type.equals("100")){
                    list.clear();
                    list.addAll(response.getData());
                    // The list was changed in place, so the adapter has to be told to redraw.
                    mMessageListAdapter.notifyDataSetChanged();
                }else if (type.equals("200")){
                    inviteMessageListAdapter.setNewData(response.getData());
                }
                //设置消息为已读
                String messageIDs = getMessageIDs(response.getData());
                if (!TextUtils.isEmpty(messageIDs)) {
                    setMessageRead(messageIDs);
                }
            }
        }));
    }

    /**
     * 获取未读消息ID 字符串
     * @param list 消息list
     * @return 返回未读消息ID字符串 各个ID以逗号隔开
     */
    private String getMessageIDs(List<GetUserMessageListByTypeResponse.DataBean> list) {
        // An empty list yields "", and the caller then skips the read request.
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder setStringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            GetUserMessageListByTypeResponse.DataBean infoBean = list.get(i);
            // Only entries with messageIsRead 0 are included. Unread IDs 5 and 9 with a read ID 7
            // between them give "5,9,", and the trailing comma is trimmed below to "5,9".
            if (infoBean.getMessageIsRead() == 0) {
                setStringBuilder.append(infoBean.getMessageId()).append(",");
            }
        }
        String infoStr = setStringBuilder.toString();
        // When every message is already read, the builder stays empty and "" is returned.
        if (infoStr.endsWith(",")) {
            infoStr = infoStr.substring(0, infoStr.length() - 1);
        }
        Log.e("getMessageIDs", infoStr);
        return infoStr;
    }

    private void setMessageRead(String str) {
        // Only a failure produces a message; success is silent.
        HttpAction.getInstance().setMessageRead(new SetMessageReadRequest(str)).subscribe(new BaseObserver<>(this,response -> {
            if (response.getCode()!=200){
                showToast(response.getMsg());
            }
        }));
    }
    public void showToast(String msg) {
        // Null or empty server messages are not shown.
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
    }

}
