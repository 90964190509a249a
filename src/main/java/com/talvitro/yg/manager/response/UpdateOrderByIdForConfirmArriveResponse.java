/*
 * Response type with no fields of its own; callers use the BaseResponse members.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class UpdateOrderByIdForConfirmArriveResponse extends BaseResponse {
}
