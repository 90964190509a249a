/*
 * Holds the parsed address-list data: one sendProdPrice text and a list of AddressList111Bean
 * rows, each a saved address with id, receiver name and phone, title and coordinate. The classes
 * do no work beyond storing fields. Every getter returns exactly what its setter stored, and the
 * list stays null until set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST user/showAddressList.htm.
 */
public class AddressListBean {

    /**
     * The price is kept as text, so any arithmetic on it needs parsing first.
     */
    private String sendProdPrice;
    private List<AddressList111Bean> addressList111;

    public String getSendProdPrice() {
        return sendProdPrice;
    }

    public void setSendProdPrice(String sendProdPrice) {
        this.sendProdPrice = sendProdPrice;
    }

    public List<AddressList111Bean> getAddressList111() {
        return addressList111;
    }

    public void setAddressList111(List<AddressList111Bean> addressList111) {
        // The list reference is stored as given, so later changes to the caller's list show
        // through getAddressList111.
        this.addressList111 = addressList111;
    }

    public static class AddressList111Bean {

        private String address;
        /**
         * addressid and iscommon are ints, so an unset value reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int addressid;
        /**
         * The coordinate is one String, not separate longitude and latitude fields, so splitting
         * it is up to the reader.
         */
        private String coordinate;
        private int iscommon;
        private String receivename;
        private String receivephone;
        private String title;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAddressid() {
            return addressid;
        }

        public void setAddressid(int addressid) {
            this.addressid = addressid;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public int getIscommon() {
            return iscommon;
        }

        public void setIscommon(int iscommon) {
            this.iscommon = iscommon;
        }

        public String getReceivename() {
            return receivename;
        }

        public void setReceivename(String receivename) {
            this.receivename = receivename;
        }

        public String getReceivephone() {
            return receivephone;
        }

        public void setReceivephone(String receivephone) {
            this.receivephone = receivephone;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
