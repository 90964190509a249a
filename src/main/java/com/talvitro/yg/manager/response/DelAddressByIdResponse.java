package com.talvitro.yg.manager.response;

/**
 * 删除常用地址的结果
 * The caller compares code with the text "200", so code is a String here and the class does
 * not extend BaseResponse, whose code is a number.
 */
public class DelAddressByIdResponse {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
