/*
 * Holds order-taking settings: a mode and two on/off switches as ints, and the automatic start and
 * end times as Strings, all exposed through plain accessors with no checks.
 */
package com.talvitro.yg.model.response;

public class GetWorkInfoStateBean {

    private int worderIsWorking;//是否自想接单0：手动接单，1自动接单
    private int autowork;         //自动接单开关
    /**
     * workSart and workEnd are free text. Nothing here parses them or checks that the start comes
     * before the end.
     */
    private String workSart;     //自动接单开始时间
    private int restSwitch;       //自动休息开关
    private String workEnd;       //自动接单结束时间

    public int getWorderIsWorking() {
        return worderIsWorking;
    }

    public void setWorderIsWorking(int worderIsWorking) {
        this.worderIsWorking = worderIsWorking;
    }

    public int getAutowork() {
        return autowork;
    }

    public void setAutowork(int autowork) {
        this.autowork = autowork;
    }

    public String getWorkSart() {
        return workSart;
    }

    public void setWorkSart(String workSart) {
        this.workSart = workSart;
    }

    public int getRestSwitch() {
        return restSwitch;
    }

    public void setRestSwitch(int restSwitch) {
        this.restSwitch = restSwitch;
    }

    public String getWorkEnd() {
        return workEnd;
    }

    public void setWorkEnd(String workEnd) {
        this.workEnd = workEnd;
    }
}
