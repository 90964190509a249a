package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

/**
 * Whole body of POST system/getOssToken.htm. No caller reads a
 * field of it beyond the envelope.
 */
public class GetOssTokenResponse extends BaseResponse98 {
}
