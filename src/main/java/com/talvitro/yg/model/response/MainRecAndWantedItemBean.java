/*
 * Holds one entry with publishid, jobid, a creatime long, conName and content, each with a plain
 * get/set pair. Nothing here checks or derives any value.
 */
package com.talvitro.yg.model.response;

public class MainRecAndWantedItemBean {

    /**
     * Both ids are ints and read 0 when unset. Nothing here requires either of them to be filled.
     */
    private int publishid;
    private int jobid;
    private long creatime;
    private String conName;
    private String content;

    public int getPublishid() {
        return publishid;
    }

    public void setPublishid(int publishid) {
        this.publishid = publishid;
    }

    public int getJobid() {
        return jobid;
    }

    public void setJobid(int jobid) {
        this.jobid = jobid;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public long getCreatime() {
        return creatime;
    }

    public void setCreatime(long creatime) {
        this.creatime = creatime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
