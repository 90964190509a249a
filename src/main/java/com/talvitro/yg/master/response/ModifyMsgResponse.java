package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 邀请提示设为已读的结果
 */
public class ModifyMsgResponse extends BaseResponse {
}
