/*
 * Holds one page of the claim-shop list: totalPage plus a list of ClaimShopListBean rows. Each row
 * is a shop with an int id and text for name, address, conName, image and type. The fields only
 * store and return values.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST plan/getClaimShopList.htm.
 */
public class ClaimShopList {

    /**
     * totalPage is an int, so it reads 0 when never set.
     */
    private int totalPage;
    private List<ClaimShopListBean> claimShopList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ClaimShopListBean> getClaimShopList() {
        return claimShopList;
    }

    public void setClaimShopList(List<ClaimShopListBean> claimShopList) {
        this.claimShopList = claimShopList;
    }

    public static class ClaimShopListBean {

        /**
         * shopid is an int, so a missing id reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        private int shopid;
        private String shopname;
        private String address;
        private String conName;
        /**
         * shopImg is one String, not a list of images.
         */
        private String shopImg;
        /**
         * shopType is kept as text, not as a number.
         */
        private String shopType;

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
    }
}
