/*
 * Shows the message categories for the current consumer id with their read status, and opens
 * MessageListActivity with the title and type of a tapped row. The list loads in onCreate and
 * again in onRestart, so read status is refreshed after the user returns from a list. A checkbox
 * writes the message-reminder preference to SpHelper each time it is toggled.
 */
package com.talvitro.yg.master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.activity.MessageListActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.GetUserMessageReadStatusRequest;
import com.talvitro.yg.common.response.GetUserMessageReadStatusResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.adapter.MasterMessageListAdapter;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;

import java.util.ArrayList;

public class MasterMessageActivity extends BaseActivity {
    private ListView listView;
    /**
     * The adapter is built on this same list. Responses clear and refill it in place, so
     * notifyDataSetChanged is enough to show them.
     */
    private ArrayList<GetUserMessageReadStatusResponse.DataBean> messageListBeans = new ArrayList<>();
    private MasterMessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_message);
        initTitle("消息", true, false);

        initView();
        getUserMessageReadStatus();
    }

    private void getUserMessageReadStatus() {
        // The wait indicator is cancelled in the response callback. On a non-200 code the server
        // message is shown and the previous rows stay as they were.
        WaitUI.Show(this);
        HttpAction.getInstance().getUserMessageReadStatus(new GetUserMessageReadStatusRequest(UserInfo.getInstance().consumerId + ""))
                .subscribe(new BaseObserver<>(this, (GetUserMessageReadStatusResponse response) -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        showToast(response.getMsg());
                    } else {
                        messageListBeans.clear();
                        messageListBeans.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }

                }));
    }

    public void initView() {
        listView = (ListView) findViewById(R.id.lv_master_message_list);
        CheckBox cbMasterMessageSwitch = (CheckBox) findViewById(R.id.cb_master_message_switch);
        // Starts from the stored preference, and each toggle is saved immediately with no server
        // call.
        cbMasterMessageSwitch.setChecked(SpHelper.getInstance().getMessageReminder());
        cbMasterMessageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpHelper.getInstance().setMessageReminder(isChecked);
            }
        });

        // The adapter must exist before any response arrives, because the callback calls
        // notifyDataSetChanged on it; onCreate calls initView before the request for this reason.
        adapter = new MasterMessageListAdapter(MasterMessageActivity.this, messageListBeans);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, MessageListActivity.class)
                .putExtra("title", messageListBeans.get(position).getMessageTitle())
                .putExtra("type", messageListBeans.get(position).getMessageType())));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getUserMessageReadStatus();
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    /**
     * Holds an image resource id, a title and a description; the constructor takes the image id
     * first.
     */
    public class MessageListBean {
        public String title;
        public int imageResid;
        public String desc;

        public MessageListBean(int imageResid, String title, String desc) {
            this.title = title;
            this.imageResid = imageResid;
            this.desc = desc;
        }
    }
}
