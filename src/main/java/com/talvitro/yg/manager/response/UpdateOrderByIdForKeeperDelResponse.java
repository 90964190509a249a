/*
 * Response type with nothing beyond the inherited BaseResponse fields.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class UpdateOrderByIdForKeeperDelResponse extends BaseResponse {
}
