/*
 * Holds a flat set of shop and account status flags, ids and text values as private fields, each
 * read and written only through its own getter and setter, with no checks, conversion or
 * cross-field logic. Most flags are int, so a field that is never set reads as 0, a value several
 * field comments treat as a real state; String fields read as null until set. Nothing ties one
 * field to another, so callers must keep related values consistent themselves.
 */
package com.talvitro.yg.model.response;

public class MsgBean {
    private int isLeagure;
    private String perfectShopName;
    private int perfectShopid;
    private int perfectOpen;
    private String upshopname;
    private int upShopLocaOpen;
    /**
     * upshopid is a String while perfectShopid and shopid are int, so these ids cannot be compared
     * directly; an unset upshopid is null, an unset int id is 0.
     */
    private String upshopid;
    private String rpkPayDesc;
    private int rpkOpen;

    public int getIsLeagure() {
        return isLeagure;
    }

    public void setIsLeagure(int isLeagure) {
        this.isLeagure = isLeagure;
    }

    public String getPerfectShopName() {
        return perfectShopName;
    }

    public void setPerfectShopName(String perfectShopName) {
        this.perfectShopName = perfectShopName;
    }

    public int getPerfectShopid() {
        return perfectShopid;
    }

    public void setPerfectShopid(int perfectShopid) {
        this.perfectShopid = perfectShopid;
    }

    public int getPerfectOpen() {
        return perfectOpen;
    }

    public void setPerfectOpen(int perfectOpen) {
        this.perfectOpen = perfectOpen;
    }

    public String getUpshopname() {
        return upshopname;
    }

    public void setUpshopname(String upshopname) {
        this.upshopname = upshopname;
    }

    public int getUpShopLocaOpen() {
        return upShopLocaOpen;
    }

    public void setUpShopLocaOpen(int upShopLocaOpen) {
        this.upShopLocaOpen = upShopLocaOpen;
    }

    public String getUpshopid() {
        return upshopid;
    }

    public void setUpshopid(String upshopid) {
        this.upshopid = upshopid;
    }

    public String getRpkPayDesc() {
        return rpkPayDesc;
    }

    public void setRpkPayDesc(String rpkPayDesc) {
        this.rpkPayDesc = rpkPayDesc;
    }

    public int getRpkOpen() {
        return rpkOpen;
    }

    public void setRpkOpen(int rpkOpen) {
        this.rpkOpen = rpkOpen;
    }

    /**
     * 0是未申请，1是已申请
     */
    private int isShopper;

    /**
     * level is a plain int with no range check; whatever is set is returned unchanged, and 0 when
     * never set.
     */
    private int level;
    /**
     * 0是未完善资料、 1是已完善提交审核不能修改资料
     */
    private int isPerfect;
    /**
     * 店铺状态（0未审核通过；1已审核通过；2审核中；3停止营业）
     */
    private String isStop;

    /**
     * stopTime is stored as text with no date parsing or format check; it is null until
     * setStopTime is called.
     */
    private String stopTime;
    /**
     * 停业图片
     */
    private String stopImgUrl;
    /**
     * 1是申请中 2是申请成功 3是申请失败
     */
    private int isReceiveActivity;
    /**
     * 已提现
     */
    private String isReceiveMoney;
    /**
     * 0没有红点信息，1有红点信息
     */
    private int messageCount;

    /**
     * These six int flags have no documented values here; each reads 0 until its setter is called,
     * and nothing limits what can be stored.
     */
    private int isPaypwd;
    private int isReceive;
    private int iscompany;
    private int isResume;
    private int ispersonal;
    private int isdriver;
    /**
     * 云喇叭权限0 是无权限，1是有权限
     */
    private int isvoice;
    /**
     * 店铺id
     */
    private int shopid;
    /**
     * 普通商家各版本状态：0，未开启；1，开启
     */
    private int shopsCount;

    private int ishow;
    /**
     * 店铺状态，0时提交申请过，1时该店为配送版
     */
    private int shopstatus;

    /**
     * userdis and promdis are free text fields with no parsing; both are null until set.
     */
    private String userdis;

    private String promdis;

    public int getIsPaypwd() {
        return isPaypwd;
    }

    public void setIsPaypwd(int isPaypwd) {
        this.isPaypwd = isPaypwd;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public int getIscompany() {
        return iscompany;
    }

    public void setIscompany(int iscompany) {
        this.iscompany = iscompany;
    }

    public int getIsResume() {
        return isResume;
    }

    public void setIsResume(int isResume) {
        this.isResume = isResume;
    }

    public int getIspersonal() {
        return ispersonal;
    }

    public void setIspersonal(int ispersonal) {
        this.ispersonal = ispersonal;
    }

    public int getIsdriver() {
        return isdriver;
    }

    public void setIsdriver(int isdriver) {
        this.isdriver = isdriver;
    }

    public int getIsvoice() {
        return isvoice;
    }

    public void setIsvoice(int isvoice) {
        this.isvoice = isvoice;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    /**
     * shopsCount is stored as a plain int, so nothing here keeps it to the 0 and 1 states its
     * field comment lists.
     */
    public int getShopsCount() {
        return shopsCount;
    }

    public void setShopsCount(int shopsCount) {
        this.shopsCount = shopsCount;
    }

    public int getIshow() {
        return ishow;
    }

    public void setIshow(int ishow) {
        this.ishow = ishow;
    }

    public int getShopstatus() {
        return shopstatus;
    }

    public void setShopstatus(int shopstatus) {
        this.shopstatus = shopstatus;
    }

    public String getUserdis() {
        return userdis;
    }

    public void setUserdis(String userdis) {
        this.userdis = userdis;
    }

    public String getPromdis() {
        return promdis;
    }

    public void setPromdis(String promdis) {
        this.promdis = promdis;
    }

    /**
     * Returns the raw int; nothing limits it to the 0 and 1 the field comment lists, so any other
     * value set earlier passes through unchanged.
     */
    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    /**
     * isReceiveMoney is a String, not a flag, so it is null rather than 0 when never set.
     */
    public String getIsReceiveMoney() {
        return isReceiveMoney;
    }

    public void setIsReceiveMoney(String isReceiveMoney) {
        this.isReceiveMoney = isReceiveMoney;
    }

    /**
     * The documented codes start at 1, so the default 0 of an unset field matches none of them and
     * callers need a branch for it.
     */
    public int getIsReceiveActivity() {
        return isReceiveActivity;
    }

    public void setIsReceiveActivity(int isReceiveActivity) {
        this.isReceiveActivity = isReceiveActivity;
    }

    public String getStopImgUrl() {
        return stopImgUrl;
    }

    public void setStopImgUrl(String stopImgUrl) {
        this.stopImgUrl = stopImgUrl;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * isStop is a String even though its documented states are digits, so callers compare against
     * text such as "1" rather than an int; an unset value is null, so call equals on the literal.
     */
    public String getIsStop() {
        return isStop;
    }

    public void setIsStop(String isStop) {
        this.isStop = isStop;
    }

    public int getIsPerfect() {
        return isPerfect;
    }

    /**
     * The setter does not enforce the locked state the field comment describes for 1; any later
     * call overwrites the value.
     */
    public void setIsPerfect(int isPerfect) {
        this.isPerfect = isPerfect;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The int default 0 coincides with the not-applied state in the field comment, so an unset
     * field and an explicit 0 cannot be told apart.
     */
    public int getIsShopper() {
        return isShopper;
    }

    public void setIsShopper(int isShopper) {
        this.isShopper = isShopper;
    }
}
