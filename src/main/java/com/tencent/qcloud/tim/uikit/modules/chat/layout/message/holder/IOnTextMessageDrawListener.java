/*
 * Callback that receives a message and the custom view group to draw it into.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnTextMessageDrawListener {
    void onDraw(ICustomMessageViewGroup holder, MessageInfo msg);
}
