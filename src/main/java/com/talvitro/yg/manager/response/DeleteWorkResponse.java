package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 删除已发布的工作
 */
public class DeleteWorkResponse extends BaseResponse {

}
