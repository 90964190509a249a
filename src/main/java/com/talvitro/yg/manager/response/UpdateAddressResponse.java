package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 修改常用地址的结果
 */
public class UpdateAddressResponse extends BaseResponse {
}
