/*
 * Adds nothing to BaseResponse; the type only names this reply.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class GetWorkListForKeeperByFilterResponse extends BaseResponse {

}
