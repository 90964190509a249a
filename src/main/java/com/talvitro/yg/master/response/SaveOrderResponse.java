package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 工人抢单的结果
 */
public class SaveOrderResponse extends BaseResponse {
}
