/*
 * Holds only a code string and no payload, so code is the only thing a caller can read from it.
 */
package com.talvitro.yg.model.response;

/**
 * Whole body of POST login/receiveRedenvelopes.htm.
 */
public class RecevingRedResponse {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
