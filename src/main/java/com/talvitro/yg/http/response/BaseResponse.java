/*
 * Gson-filled envelope holding a numeric status code, a message and a typed payload.
 */
package com.talvitro.yg.http.response;

/**
 * 统一的返回格式 {"code":200,"msg":"…","data":…}; code 200 是成功。
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public boolean isOK() {
        // Only code 200 counts as success; a missing code stays at the int default 0 and reads as
        // failure.
        return code == 200;
    }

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
