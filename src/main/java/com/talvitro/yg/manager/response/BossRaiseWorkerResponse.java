/*
 * Adds nothing to BaseResponse; it only gives this reply its own type.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class BossRaiseWorkerResponse extends BaseResponse {

}
