/*
 * Holds five settings values, all as Strings. Nothing is parsed or checked: rpkMin may exceed
 * rpkMax, and rpkMaxCount may be non-numeric. Callers parse each value themselves and must handle
 * both null and NumberFormatException.
 */
package com.talvitro.yg.model.response;

public class RpksetBean {

    private String rpkPoints;
    private String rpkAvg;
    private String rpkMin;
    private String rpkMax;
    private String rpkMaxCount;

    public String getRpkPoints() {
        return rpkPoints;
    }

    public void setRpkPoints(String rpkPoints) {
        this.rpkPoints = rpkPoints;
    }

    public String getRpkAvg() {
        return rpkAvg;
    }

    public void setRpkAvg(String rpkAvg) {
        this.rpkAvg = rpkAvg;
    }

    public String getRpkMin() {
        return rpkMin;
    }

    public void setRpkMin(String rpkMin) {
        this.rpkMin = rpkMin;
    }

    public String getRpkMax() {
        return rpkMax;
    }

    public void setRpkMax(String rpkMax) {
        this.rpkMax = rpkMax;
    }

    public String getRpkMaxCount() {
        return rpkMaxCount;
    }

    public void setRpkMaxCount(String rpkMaxCount) {
        this.rpkMaxCount = rpkMaxCount;
    }
}
