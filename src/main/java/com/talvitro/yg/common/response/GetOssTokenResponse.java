package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 获得oss的上传token
 * No caller reads the payload; only code and msg are used.
 */
public class GetOssTokenResponse extends BaseResponse {
}
