package com.talvitro.yg.model.response;

/**
 * WeChat sign-in result posted on RxBusF by the WeChat callback; carries the openid.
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
