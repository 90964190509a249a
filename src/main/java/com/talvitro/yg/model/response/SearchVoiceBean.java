/*
 * Holds the fields of a voice search result: a description, a jump type, start and end places,
 * content, an address, a number, a car string and a fail count. It only stores values. Nothing
 * here acts on jumpType or checks that startPlace and endPlace are both present.
 */
package com.talvitro.yg.model.response;

public class SearchVoiceBean {

    private String describe;
    /**
     * A primitive int that reads 0 when unset, so a missing jump type looks like 0.
     */
    private int jumpType;
    private String startPlace;
    private String content;
    private String endPlace;
    private String address;
    /**
     * number and failCount are Integer rather than int, so they stay null when unset. Unboxing one
     * into an int, as in int n = getNumber(), then throws NullPointerException.
     */
    private Integer number;
    private String carstr;
    private Integer failCount;

    public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getCarstr() {
        return carstr;
    }

    public void setCarstr(String carstr) {
        this.carstr = carstr;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }
}
