/*
 * Response type that defines no fields; only BaseResponse content is available.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class UpdateOrderByIdForRefuseResponse extends BaseResponse {
}
