/*
 * Holds the parsed list of shops the user has collected. Each CollectListBean row carries
 * collectid, shop name, address, image and a float level. It has only getters and setters, and the
 * list stays null until set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/getCollectShopList.htm.
 */
public class CollectShopListResponse {

    /**
     * A null list and an empty list are different states here; check for null before iterating.
     */
    private List<CollectListBean> collectList;

    public List<CollectListBean> getCollectList() {
        return collectList;
    }

    public void setCollectList(List<CollectListBean> collectList) {
        this.collectList = collectList;
    }

    public static class CollectListBean {

        private String address;
        /**
         * collectid is an int here, while EasyBuyShopDetailBean keeps its collectid as text.
         */
        private int collectid;
        /**
         * level is a float, so fractional values such as 4.5 keep their fraction, unlike the int
         * level of EasyBuySelectDiscountBean.
         */
        private float level;
        private String shopImg;
        private String shopname;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCollectid() {
            return collectid;
        }

        public void setCollectid(int collectid) {
            this.collectid = collectid;
        }

        public float getLevel() {
            return level;
        }

        public void setLevel(float level) {
            this.level = level;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }
    }
}
