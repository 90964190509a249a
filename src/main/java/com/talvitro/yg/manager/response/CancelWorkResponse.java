package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 关闭已发布的工作------雇主
 */
public class CancelWorkResponse extends BaseResponse {

}
