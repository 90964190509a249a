package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 签到结果
 * The sign-in call answers with GetSignInInfoResponse, which extends this class, so a
 * subscriber typed with SignInResponse can take it and read code and msg.
 */
public class SignInResponse extends BaseResponse {
}
