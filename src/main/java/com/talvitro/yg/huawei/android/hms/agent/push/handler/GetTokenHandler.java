package com.talvitro.yg.huawei.android.hms.agent.push.handler;

import com.talvitro.yg.huawei.android.hms.agent.common.handler.ICallbackCode;

/**
 * HMSAgent.Push.getToken 的结果回调: rtnCode只表示申请是否成功,token本身由推送服务另行下发
 */
public interface GetTokenHandler extends ICallbackCode {
}
