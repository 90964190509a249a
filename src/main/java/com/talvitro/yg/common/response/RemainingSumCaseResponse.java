/*
 * Adds no fields or methods; everything it carries comes from BaseResponse.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

public class RemainingSumCaseResponse extends BaseResponse {
}
