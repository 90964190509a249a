package com.talvitro.yg.master.response;

/**
 * 工人签到信息
 * The payload is the same as model.response.GetSignInInfoResponse's, so DataBean (and its
 * DateBean) is that class's DataBean.
 */
public class GetSignInInfoResponse extends SignInResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends com.talvitro.yg.model.response.GetSignInInfoResponse.DataBean {
    }
}
