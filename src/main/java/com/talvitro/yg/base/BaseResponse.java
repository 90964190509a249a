package com.talvitro.yg.base;

/**
 * Envelope fields every reply carries: code (200 = success) and msg. Each subclass declares its
 * own data.
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
