// Stand-in for TUIKit's MessageInfoUtil (TUIKit is not served by any registry): builds outgoing messages
// around the served IM SDK's element classes.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.LocalChatStore;

import java.nio.charset.Charset;

public class MessageInfoUtil {

    /** A custom message whose payload is the given text (usually JSON), in the platform charset. */
    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(Charset.defaultCharset()));
        MessageInfo info = outgoing();
        info.setElement(elem);
        info.setExtra("[自定义消息]");
        return info;
    }

    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        MessageInfo info = outgoing();
        info.setElement(elem);
        info.setExtra(text);
        return info;
    }

    private static MessageInfo outgoing() {
        MessageInfo info = new MessageInfo();
        info.setSelf(true);
        info.setFromUser(LocalChatStore.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }
}
