/*
 * Response type with no own members; all content comes from BaseResponse.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class ThirdPayMentResponse extends BaseResponse {
}
