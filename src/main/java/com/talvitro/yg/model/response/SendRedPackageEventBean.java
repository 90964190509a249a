/*
 * Holds two parallel groups of String values, suffixed 1 and 2, plus one int flag. The groups are
 * independent fields, and nothing here links or validates them.
 */
package com.talvitro.yg.model.response;

public class SendRedPackageEventBean {

    /**
     * Primitive int, so it reads 0 when never set, and the setter enforces no range.
     */
    private int isHasAppointment;

    /**
     * First group of the pair: rpkid1, fromid1, type1 and text1 are all Strings that default to
     * null, so readers must null-check each one separately.
     */
    private String rpkid1;

    private String fromid1;

    private String type1;

    private String rpkid2;

    private String fromid2;

    private String type2;

    private String text1;

    private String text2;

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public int getIsHasAppointment() {
        return isHasAppointment;
    }

    public void setIsHasAppointment(int isHasAppointment) {
        this.isHasAppointment = isHasAppointment;
    }

    public String getRpkid1() {
        return rpkid1;
    }

    public void setRpkid1(String rpkid1) {
        this.rpkid1 = rpkid1;
    }

    public String getFromid1() {
        return fromid1;
    }

    public void setFromid1(String fromid1) {
        this.fromid1 = fromid1;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getRpkid2() {
        return rpkid2;
    }

    public void setRpkid2(String rpkid2) {
        this.rpkid2 = rpkid2;
    }

    public String getFromid2() {
        return fromid2;
    }

    public void setFromid2(String fromid2) {
        this.fromid2 = fromid2;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }
}
