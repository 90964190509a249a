/*
 * Response type that adds nothing to BaseResponse; callers read only its base fields.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class SaveMessageResponse extends BaseResponse {
}
