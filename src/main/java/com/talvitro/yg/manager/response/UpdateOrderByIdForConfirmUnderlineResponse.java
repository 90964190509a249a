package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 管家确认线下支付的结果
 */
public class UpdateOrderByIdForConfirmUnderlineResponse extends BaseResponse {
}
