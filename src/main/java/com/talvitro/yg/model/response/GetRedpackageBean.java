/*
 * Holds one money value, rpkMoney, as a String that reads null until its setter runs.
 */
package com.talvitro.yg.model.response;

public class GetRedpackageBean {

    private String rpkMoney;

    public String getRpkMoney() {
        return rpkMoney;
    }

    public void setRpkMoney(String rpkMoney) {
        this.rpkMoney = rpkMoney;
    }
}
