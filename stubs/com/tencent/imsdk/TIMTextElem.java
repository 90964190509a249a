// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. A text part of a message.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }
}
