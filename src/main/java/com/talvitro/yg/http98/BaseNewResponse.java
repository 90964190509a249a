package com.talvitro.yg.http98;

/**
 * Envelope whose code arrives as text: success is code "200".
 */
public class BaseNewResponse {

    private String code;
    private String msg;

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
}
