package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 保存常用地址的结果
 */
public class SaveAddressResponse extends BaseResponse {
}
