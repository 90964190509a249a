package com.talvitro.yg.huawei.android.hms.agent.common;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * 连接的回调
 */
public interface IClientConnectCallback {
    /**
     * 连接的回调
     * 
     * @param rst 0表示成功,或错误码
     * @param client 当前Client
     */
    void onConnect(int rst, HuaweiApiClient client);
}
