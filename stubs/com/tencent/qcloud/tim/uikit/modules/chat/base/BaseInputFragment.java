// Stand-in for TUIKit's BaseInputFragment (TUIKit is not served by any registry): base of a custom input panel,
// which sends through the chat layout it is attached to.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.support.v4.app.Fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class BaseInputFragment extends Fragment {
    private ChatLayout chatLayout;

    public ChatLayout getChatLayout() {
        return chatLayout;
    }

    public BaseInputFragment setChatLayout(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
        return this;
    }
}
