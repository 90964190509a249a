package com.talvitro.yg.huawei.android.hms.agent.common.handler;

/**
 * HMSAgent.connect 的结果回调
 */
public interface ConnectHandler {
    /**
     * 连接结果
     *
     * @param rst 0表示成功,或错误码
     */
    void onConnect(int rst);
}
