package com.talvitro.yg.model.response;

/**
 * One scrolling home-page entry; opType says which detail screen a tap opens and status picks
 * the tag style. voitureid is text that the vehicle entry parses as an int.
 */
public class DanmuListBean {

    private String conimg;
    private int id;
    private String opContent;
    private int opType;
    private int operater;
    private int status;
    private String voitureid;

    public String getConimg() {
        return conimg;
    }

    public void setConimg(String conimg) {
        this.conimg = conimg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpContent() {
        return opContent;
    }

    public void setOpContent(String opContent) {
        this.opContent = opContent;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public int getOperater() {
        return operater;
    }

    public void setOperater(int operater) {
        this.operater = operater;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVoitureid() {
        return voitureid;
    }

    public void setVoitureid(String voitureid) {
        this.voitureid = voitureid;
    }
}
