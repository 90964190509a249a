/*
 * Response type that adds nothing; only the inherited BaseResponse fields apply.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class UpdateOrderByIdForCheckResponse extends BaseResponse {
}
