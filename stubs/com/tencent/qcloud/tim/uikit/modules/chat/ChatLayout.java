// Stand-in for TUIKit's ChatLayout (TUIKit is not served by any registry): a chat screen built in code: title
// bar, message list (MessageLayout, a RecyclerView) and input row (InputLayout). Sending goes through the
// served Tencent IM SDK (TIMManager / TIMConversation.sendMessage) when that SDK is initialised; under a JVM
// or Robolectric the SDK cannot initialise (its libImSDK.so is an Android native library), and the message is
// kept in this process by LocalChatStore instead. Either way the sent message shows in the list, and messages
// the store receives for this chat appear as they arrive.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout implements LocalChatStore.Listener {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Wires the input row to this chat. */
    public void initDefault() {
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        LocalChatStore.getInstance().addListener(this);
        onMessagesChanged(chatInfo.getId());
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** retry = the message was shown already (a failed one sent again), so it is not added a second time. */
    public void sendMessage(final MessageInfo info, boolean retry) {
        if (info == null) {
            return;
        }
        if (chatInfo == null || chatInfo.getId() == null) {
            ToastUtil.toastShortMessage("发送失败：未设置会话");
            return;
        }
        final LocalChatStore store = LocalChatStore.getInstance();
        if (!TIMManager.getInstance().isInited()) {
            info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
            if (retry) {
                store.changed(chatInfo.getId());
            } else {
                store.send(chatInfo, info);
            }
            return;
        }
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (!retry) {
            store.send(chatInfo, info);
        }
        final String chatId = chatInfo.getId();
        TIMMessage message = new TIMMessage();
        message.addElement(info.getElement());
        TIMConversation conversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatId);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                store.changed(chatId);
                ToastUtil.toastShortMessage("发送失败：" + code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                store.changed(chatId);
            }
        });
    }

    @Override
    public void onMessagesChanged(String chatId) {
        if (chatInfo != null && chatInfo.getId().equals(chatId)) {
            messageLayout.setMessages(chatId, LocalChatStore.getInstance().getMessages(chatId));
            // What this open chat shows counts as read.
            ConversationManagerKit.getInstance().markRead(chatId);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chatInfo != null) {
            LocalChatStore.getInstance().addListener(this);
            onMessagesChanged(chatInfo.getId());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalChatStore.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
