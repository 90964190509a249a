/*
 * Holds the reply to a channel-partner enrollment query. It combines the inherited BaseResponse98
 * part with one DataBean that carries the enrollment status code, contact details, rule and image
 * texts, level caps, a commission value and several yes/no flags. Nothing is computed here: every
 * member is a plain field, values arrive through the setters, and callers read them back through
 * the getters.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

public class GetMyDistributionResponse extends BaseResponse98{

    /**
     * Stays null until setData runs, so code calling getData must handle a missing payload before
     * reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A flat holder for the payload. An int field that is never set reads 0 and a String field
     * reads null. This matters because several of the int codes below give 0 a meaning of its own,
     * so an absent value can look like a real state.
     */
    public static class DataBean {
        /**
         * Because an int defaults to 0, a payload that never sets this field reads as the
         * pending-approval state rather than -1. Only four codes are listed, so branches on it
         * need a path for any other value.
         */
        private int iscommit;//渠道商是否入驻，入驻了，0：入驻等待审批；1：审批不通过；2：审批通过；-1：未入驻
        private String customerName;//联系人名字
        private String customerPhone;//联系人电话
        /**
         * Matches the rejected state, iscommit 1. Like every String here, it reads null when never
         * set, so other states normally leave it empty.
         */
        private String message;//审批不通过理由
        private String content;//招聘描述
        private String shopClaimRule;//门店认领规则
        private String shopClaimProd;//门店认领产品
        private String shopClaimOrder;//门店认领下单证件
        private String leagueRoleImg;//入驻渠道商成为盟主规则说明
        private String promoterImgUrl;//宣传图
        private String title;//渠道商招聘标题
        private String conImg;//渠道商图片
        private String conName;//渠道商名称
        /**
         * The five level caps below are independent ints. Nothing in this class enforces any order
         * between them, and each reads 0 when absent.
         */
        private int guanlevel;//官方管理最大等级
        private int pulevel;//普通资质最大等级
        private int bailevel;//缴纳保证金最大等级
        private int huanglevel;//黄V门店等级
        private int zuanlevel;//钻石门店等级
        /**
         * Not checked against any of the caps above, and an unset value reads 0, the same as a
         * real level 0.
         */
        private int choosedLevel;//选择所属的门店等级
        /**
         * Held as a whole int, so a fractional ratio such as 12.5 cannot be carried in this field.
         */
        private int lucre;//渠道商佣金比例
        private int leaguerNum;//门店总录售等级
        /**
         * An unset field reads 0, the not-recruiting value, so a missing flag counts as not
         * recruiting.
         */
        private int isshow;//是否显示招聘节点，0：不招聘显示，1：招聘显示！！
        /**
         * An unset field reads 0, which the legend treats as deposit not paid.
         */
        private int isput;//是否缴纳保证金，0：未缴纳，1：已缴纳
        private int isUsing;//是否已使用过破壁
        /**
         * Held as a whole int, so amounts with fractional parts cannot be carried, and an absent
         * total reads 0.
         */
        private int totalSpread;//奖励总奖励金额
        /**
         * Unlike isLeague just below, this flag is a String, so tests must compare text with
         * equals. An unset value is null rather than "0", so a null check comes first.
         */
        private String leagueStatus;//是否录售：0未录售，1录售
        /**
         * An int flag, so an unset value reads 0, the "no" case, with no way to tell absent from a
         * real 0.
         */
        private int isLeague;//是否是已加入门店的录售：0否，1是

        /**
         * The accessors that follow neither validate, copy nor transform anything, so whatever a
         * setter receives, including null, is exactly what the matching getter returns.
         */
        public String getShopClaimRule() {
            return shopClaimRule;
        }

        public void setShopClaimRule(String shopClaimRule) {
            this.shopClaimRule = shopClaimRule;
        }

        public String getShopClaimProd() {
            return shopClaimProd;
        }

        public void setShopClaimProd(String shopClaimProd) {
            this.shopClaimProd = shopClaimProd;
        }

        public String getShopClaimOrder() {
            return shopClaimOrder;
        }

        public void setShopClaimOrder(String shopClaimOrder) {
            this.shopClaimOrder = shopClaimOrder;
        }

        public int getIscommit() {
            return iscommit;
        }

        public void setIscommit(int iscommit) {
            this.iscommit = iscommit;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public int getIsput() {
            return isput;
        }

        public void setIsput(int isput) {
            this.isput = isput;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConImg() {
            return conImg;
        }

        public void setConImg(String conImg) {
            this.conImg = conImg;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public int getTotalSpread() {
            return totalSpread;
        }

        public void setTotalSpread(int totalSpread) {
            this.totalSpread = totalSpread;
        }

        public String getLeagueRoleImg() {
            return leagueRoleImg;
        }

        public void setLeagueRoleImg(String leagueRoleImg) {
            this.leagueRoleImg = leagueRoleImg;
        }

        public int getGuanlevel() {
            return guanlevel;
        }

        public void setGuanlevel(int guanlevel) {
            this.guanlevel = guanlevel;
        }

        public int getPulevel() {
            return pulevel;
        }

        public void setPulevel(int pulevel) {
            this.pulevel = pulevel;
        }

        public int getBailevel() {
            return bailevel;
        }

        public void setBailevel(int bailevel) {
            this.bailevel = bailevel;
        }

        public int getHuanglevel() {
            return huanglevel;
        }

        public void setHuanglevel(int huanglevel) {
            this.huanglevel = huanglevel;
        }

        public int getZuanlevel() {
            return zuanlevel;
        }

        public void setZuanlevel(int zuanlevel) {
            this.zuanlevel = zuanlevel;
        }

        public int getChoosedLevel() {
            return choosedLevel;
        }

        public void setChoosedLevel(int choosedLevel) {
            this.choosedLevel = choosedLevel;
        }

        public int getIsUsing() {
            return isUsing;
        }

        public void setIsUsing(int isUsing) {
            this.isUsing = isUsing;
        }

        public int getLucre() {
            return lucre;
        }

        public void setLucre(int lucre) {
            this.lucre = lucre;
        }

        public int getLeaguerNum() {
            return leaguerNum;
        }

        public void setLeaguerNum(int leaguerNum) {
            this.leaguerNum = leaguerNum;
        }

        public String getLeagueStatus() {
            return leagueStatus;
        }

        public void setLeagueStatus(String leagueStatus) {
            this.leagueStatus = leagueStatus;
        }

        public int getIsLeague() {
            return isLeague;
        }

        public void setIsLeague(int isLeague) {
            this.isLeague = isLeague;
        }

        /**
         * Stays null until set, so any code that displays it needs a fallback for the missing
         * case.
         */
        public String getPromoterImgUrl() {
            return promoterImgUrl;
        }

        public void setPromoterImgUrl(String promoterImgUrl) {
            this.promoterImgUrl = promoterImgUrl;
        }
    }
}
