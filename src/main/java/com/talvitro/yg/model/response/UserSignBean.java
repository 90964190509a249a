/*
 * Carries the one string the user-sig endpoint returns, stored and returned unchanged.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST rpk/getUserSig.htm.
 */
public class UserSignBean {

    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
