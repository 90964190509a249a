// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. Told of messages other users send; see TIMManager.deliver.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true when the message is consumed and later listeners need not see it. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
