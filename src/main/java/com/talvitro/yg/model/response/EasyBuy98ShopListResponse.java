/*
 * Holds the parsed 98 shop list: a list of ListBean rows, each with an int shopid, full and short
 * name, location text and an isEntry int. Unlike ClaimShopList, it has no paging field.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/get98ShopList.htm.
 */
public class EasyBuy98ShopListResponse {

    /**
     * The list stays null until setList runs.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * isEntry is an int, not a boolean, so it can carry any value and reads 0 when unset.
         */
        private int isEntry;
        /**
         * location is a single String, not separate coordinates.
         */
        private String location;
        private int shopid;
        private String shopname;
        private String shortname;

        public int getIsEntry() {
            return isEntry;
        }

        public void setIsEntry(int isEntry) {
            this.isEntry = isEntry;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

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

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }
    }
}
