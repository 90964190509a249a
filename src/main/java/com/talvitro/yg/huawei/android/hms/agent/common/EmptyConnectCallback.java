/*
 * A connection callback that only logs the given prefix followed by the result code, for callers
 * that need no reaction.
 */
package com.talvitro.yg.huawei.android.hms.agent.common;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * 空的连接回调实现,若无回调,可以传递此实现
 */
public class EmptyConnectCallback implements IClientConnectCallback {
    private String msgPre;
    
    public EmptyConnectCallback(String logPre) {
        msgPre = logPre;
    }
    
    @Override
    public void onConnect(int rst, HuaweiApiClient client) {
        HMSAgentLog.d(msgPre + rst);
    }
}
