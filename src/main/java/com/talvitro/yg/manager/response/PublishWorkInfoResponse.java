package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 管家发布作业的结果
 */
public class PublishWorkInfoResponse extends BaseResponse {
}
