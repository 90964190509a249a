/*
 * Holds only the WeChat openid. It extends nothing, so it carries no code or msg.
 */
package com.talvitro.yg.common.response;

/**
 * 微信授权登录的结果，由微信回调经 RxBusF 发给登录页
 */
public class WeChatResultResponse {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
