package com.talvitro.yg.huawei.android.hms.agent.common.handler;

/**
 * 只返回结果码的回调
 */
public interface ICallbackCode {
    /**
     * 结果回调
     *
     * @param rtnCode 0表示成功,或错误码
     */
    void onResult(int rtnCode);
}
