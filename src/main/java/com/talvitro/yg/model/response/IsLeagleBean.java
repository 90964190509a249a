/*
 * Holds ten string fields, isLeagure through shopPrompt, each with a plain get/set pair. Nothing
 * is computed, validated or linked between fields, and each one is null until set.
 */
package com.talvitro.yg.model.response;

public class IsLeagleBean {

    /**
     * isLeagure is a String, not a boolean. A check on it compares text and must allow for null,
     * since unset fields here are null rather than false.
     */
    private String isLeagure;
    private String delivery;
    /**
     * reduce and full are text too. Any numeric comparison between them needs the caller to parse
     * both and handle null or malformed values.
     */
    private String reduce;
    private String full;
    private String promdis;
    private String userdis;
    private String scope;
    /**
     * Both phone fields are stored exactly as given; no formatting or checking happens here.
     */
    private String promoterPhone;
    private String shopPhone;
    private String shopPrompt;

    public String getShopPrompt() {
        return shopPrompt;
    }

    public void setShopPrompt(String shopPrompt) {
        this.shopPrompt = shopPrompt;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getPromoterPhone() {
        return promoterPhone;
    }

    public void setPromoterPhone(String promoterPhone) {
        this.promoterPhone = promoterPhone;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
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

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getIsLeagure() {
        return isLeagure;
    }

    public void setIsLeagure(String isLeagure) {
        this.isLeagure = isLeagure;
    }
}
