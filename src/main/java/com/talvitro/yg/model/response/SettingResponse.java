/*
 * Holds two int values through plain accessors; both read 0 until set, and no value range is
 * enforced.
 */
package com.talvitro.yg.model.response;

public class SettingResponse {

    private int bindwx;
    private int bindalipay;

    public int getBindwx() {
        return bindwx;
    }

    public void setBindwx(int bindwx) {
        this.bindwx = bindwx;
    }

    public int getBindalipay() {
        return bindalipay;
    }

    public void setBindalipay(int bindalipay) {
        this.bindalipay = bindalipay;
    }
}
