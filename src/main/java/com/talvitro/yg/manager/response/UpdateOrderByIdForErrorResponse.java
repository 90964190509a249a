/*
 * Response type that adds no members to BaseResponse.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class UpdateOrderByIdForErrorResponse extends BaseResponse {
}
