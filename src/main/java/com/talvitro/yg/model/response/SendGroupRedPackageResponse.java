/*
 * Carries the rpkid String of a sent group red package, which is null until set.
 */
package com.talvitro.yg.model.response;

public class SendGroupRedPackageResponse {

    private String rpkid;

    public String getRpkid() {
        return rpkid;
    }

    public void setRpkid(String rpkid) {
        this.rpkid = rpkid;
    }
}
