package com.talvitro.yg.manager.response;

/**
 * 微信支付下单结果: the same body as App A's thirdpay/thirdPayMent.htm answer.
 */
public class WxPayResponse extends com.talvitro.yg.model.response.WxPayResponse {
}
