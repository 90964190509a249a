/*
 * Holds an ICallbackCode and a return code so the onResult call can be run later wherever a
 * Runnable is accepted; run does nothing when the handler is null.
 */
package com.talvitro.yg.huawei.android.hms.agent.common;

import com.talvitro.yg.huawei.android.hms.agent.common.handler.ICallbackCode;

/**
 * 执行onResult回调的Runnable
 */
public class CallbackCodeRunnable implements Runnable {
    private ICallbackCode handlerInner = null;
    
    private int rtnCodeInner = 0;
    
    public CallbackCodeRunnable(ICallbackCode handler, int rtnCode) {
        handlerInner = handler;
        rtnCodeInner = rtnCode;
    }
    
    @Override
    public void run() {
        if (null != handlerInner) {
            handlerInner.onResult(rtnCodeInner);
        }
    }
}
