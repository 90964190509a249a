/*
 * Holds one company record as String fields plus an int commpanyid, each through a plain getter
 * and setter.
 */
package com.talvitro.yg.model.response;

public class ShowCompanyInfoBean {
    private String namess;
    private String phone;
    private String address;
    private String summary;
    private String companyimg;
    /**
     * legalimg1 and legalimg2 are two separate fields, not a list, so exactly two slots exist, and
     * either may be null independently.
     */
    private String legalimg1;
    private String legalimg2;
    /**
     * Primitive int, so an unset id reads 0 rather than null; callers checking for a missing id
     * must treat 0 as that case.
     */
    private int commpanyid;

    public int getCommpanyid() {
        return commpanyid;
    }

    public void setCommpanyid(int commpanyid) {
        this.commpanyid = commpanyid;
    }

    public String getNamess() {
        return namess;
    }

    public void setNamess(String namess) {
        this.namess = namess;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCompanyimg() {
        return companyimg;
    }

    public void setCompanyimg(String companyimg) {
        this.companyimg = companyimg;
    }

    public String getLegalimg1() {
        return legalimg1;
    }

    public void setLegalimg1(String legalimg1) {
        this.legalimg1 = legalimg1;
    }

    public String getLegalimg2() {
        return legalimg2;
    }

    public void setLegalimg2(String legalimg2) {
        this.legalimg2 = legalimg2;
    }
}
