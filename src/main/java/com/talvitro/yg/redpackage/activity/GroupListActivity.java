/*
 * Provides a group chat list with a toolbar whose right-side entries depend on the isShopper
 * extra. onCreate binds the views, registers with EventBus, sets the toolbar, starts the
 * conversation panel and then attaches list listeners. A tap opens GroupChatActivity for that
 * conversation and records which conversation id was opened from which row index. A later
 * GroupListPostion event uses that record to find and delete the conversation's current row. A
 * long press deletes a row after the user confirms.
 */
package com.talvitro.yg.redpackage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.GroupListPostion;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 群组聊天席表
 */

public class GroupListActivity extends BaseActivity {


    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    LinearLayout baseToolbarTl;
    @BindView(R.id.send_and_creat_tv)
    TextView sendAndCreatTv;
    /**
     * Holds the row index from the most recent GroupListPostion event; it is written and read only
     * in onMessageEvent.
     */
    private int position; //当前position;

    /**
     * Conversation id opened from each row index, recorded when the row is clicked.
     */
    private final Map<Integer, String> clickedIds = new HashMap<>();

    /**
     * 是否为商家的标志,如果为商家,则有右上角红包明细功能
     */
    private int isShopper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the annotated views, and init
        // runs after binding because it writes to those views.
        setContentView(R.layout.group_list_activity);
        //沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy; while it holds,
        // GroupListPostion events are delivered to onMessageEvent.
        EventBus.getDefault().register(this);
        init();
        // 初始化聊天面板
        conversationLayout.initDefault();

        initEvent();

    }

    private void init() {

        // The default of -1 when the extra is absent matches neither branch, so both views keep
        // the visibility set in the layout; for 0 and for 1, sendAndCreatTv is hidden.
        isShopper = getIntent().getIntExtra("isShopper", -1);
        //根据是否为商家设置右上角红包明细的显隐性
        if (isShopper == 0) {
            baseRightTv.setVisibility(View.GONE);
            sendAndCreatTv.setVisibility(View.GONE);
        } else if (isShopper == 1) {
            baseRightTv.setVisibility(View.VISIBLE);
            sendAndCreatTv.setVisibility(View.GONE);
        }
        baseTitleTv.setText("我的群聊");
        baseRightTv.setText("红包明细");
        conversationLayout.getTitleBar().setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    private void initEvent() {
        // 设置会话列表界面item点击事件监听器
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Each tap records the row index against the conversation id, so a later
                // GroupListPostion event for that index can still find the conversation if rows
                // have shifted; tapping the same row again overwrites its entry.
                Intent chatIntent = new Intent(GroupListActivity.this, GroupChatActivity.class);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.Group);
                chatInfo.setChatName(messageInfo.getTitle());
                chatInfo.setId(messageInfo.getId());
                chatIntent.putExtra("chatInfo", chatInfo);
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                chatIntent.putExtra("position", position);
                clickedIds.put(position, messageInfo.getId());
                startActivity(chatIntent);
            }
        });

        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                // Nothing is deleted unless the user confirms; the position and item captured at
                // the long press are the ones passed to deleteConversation.
                new XPopup.Builder(GroupListActivity.this).asConfirm("提示", "是否删除当前会话", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        conversationLayout.deleteConversation(position, messageInfo);
                    }
                }).show();
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupListPostion postion) {
        position = postion.getPosition();
        // The event's position identifies the conversation opened from that row. Its current row in
        // the adapter is looked up by id and that row is the one deleted.
        String id = clickedIds.get(position);
        // Example: row 2 was tapped for id "g7", then row 0 was removed; an event with position 2
        // finds "g7" at index 1 and deletes index 1. If no id was recorded for that position the
        // loop does not run; only the first match is deleted, and its entry is removed from
        // clickedIds.
        for (int i = 0; id != null && i < conversationLayout.getConversationList().getAdapter().getItemCount(); i++) {
            ConversationInfo messageInfo = conversationLayout.getConversationList().getAdapter().getItem(i);
            if (messageInfo != null && id.equals(messageInfo.getId())) {
                clickedIds.remove(position);
                conversationLayout.deleteConversation(i, messageInfo);
                return;
            }
        }


    }

    @OnClick(R.id.base_right_tv)
    public void onBaseRightTvClicked() {
        Intent intent = new Intent(this, RedPackageDetailListActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.send_and_creat_tv)
    public void onSendAndCreatTvClicked() {
        // SendRedPackageActivity opens only when the status check succeeds; on failure the
        // returned message is shown and nothing is opened.
        DataResposible.getInstance().checkRpkRecStatus(new NullRequest()).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean bean) {

                Intent intent = new Intent(GroupListActivity.this, SendRedPackageActivity.class);
                startActivity(intent);
            }

            @Override
            protected void failed(String msg) {
                GroupListActivity.this.showFailMsg(msg);
            }
        });

    }
}
