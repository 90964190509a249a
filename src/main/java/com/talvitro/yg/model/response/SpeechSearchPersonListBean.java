/*
 * Holds one voice-search person row: a contact id, distance, job name, head picture, name, time
 * and two int codes, all stored and returned as received.
 */
package com.talvitro.yg.model.response;

/**
 * One person (or address) found by the voice search; isInvite and type are int codes.
 */
public class SpeechSearchPersonListBean {

    private int conid;
    /**
     * distance and time are strings kept exactly as received, so any ordering by them needs
     * parsing.
     */
    private String distance;
    /**
     * isInvite is an int code whose values are not defined here. It defaults to 0 if never set.
     */
    private int isInvite;
    private String jobname;
    private String littleHead;
    private String namess;
    private String time;
    /**
     * type is another int code with no values listed in this file. Code that branches on it has to
     * match the server's numbering.
     */
    private int type;

    public int getConid() {
        return conid;
    }

    public void setConid(int conid) {
        this.conid = conid;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public String getLittleHead() {
        return littleHead;
    }

    public void setLittleHead(String littleHead) {
        this.littleHead = littleHead;
    }

    public String getNamess() {
        return namess;
    }

    public void setNamess(String namess) {
        this.namess = namess;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
