/*
 * Carries four red-package cash values, all Strings, with no parsing or checks. To compare
 * rpkCashMin with rpkCashMax, parse them first: as text "10" sorts before "9". A non-numeric value
 * makes Double.parseDouble throw NumberFormatException.
 */
package com.talvitro.yg.model.response;

public class RedPackageDesResponse {

    private String rpkCashMin;
    private String rpkCashMax;
    private String rpkCashDesc;
    private String rpkCashMoney;

    public String getRpkCashMin() {
        return rpkCashMin;
    }

    public void setRpkCashMin(String rpkCashMin) {
        this.rpkCashMin = rpkCashMin;
    }

    public String getRpkCashMax() {
        return rpkCashMax;
    }

    public void setRpkCashMax(String rpkCashMax) {
        this.rpkCashMax = rpkCashMax;
    }

    public String getRpkCashDesc() {
        return rpkCashDesc;
    }

    public void setRpkCashDesc(String rpkCashDesc) {
        this.rpkCashDesc = rpkCashDesc;
    }

    public String getRpkCashMoney() {
        return rpkCashMoney;
    }

    public void setRpkCashMoney(String rpkCashMoney) {
        this.rpkCashMoney = rpkCashMoney;
    }
}
