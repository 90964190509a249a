// Stand-in for TUIKit's ConversationLayout (TUIKit is not served by any registry): a title bar over the
// conversation list, built in code. The list comes from ConversationManagerKit (the chats kept by
// LocalChatStore in this process, since the served IM SDK cannot run without its native library) and follows
// its changes once initDefault has run.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout implements ConversationManagerKit.ChangeListener {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    private boolean initialised;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.getMiddleTitle().setText("会话");
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void initDefault() {
        initialised = true;
        ConversationManagerKit.getInstance().addChangeListener(this);
        onConversationsChanged();
    }

    @Override
    public void onConversationsChanged() {
        conversationList.getAdapter().setDataSource(ConversationManagerKit.getInstance().getConversations());
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void deleteConversation(int position, ConversationInfo info) {
        if (info == null) {
            return;
        }
        ConversationManagerKit.getInstance().removeChangeListener(this);
        ConversationManagerKit.getInstance().deleteConversation(info);
        ConversationManagerKit.getInstance().addChangeListener(this);
        if (conversationList.getAdapter().getItem(position) == info) {
            conversationList.getAdapter().removeItem(position);
        } else {
            onConversationsChanged();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initialised) {
            initDefault();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().removeChangeListener(this);
        super.onDetachedFromWindow();
    }
}
