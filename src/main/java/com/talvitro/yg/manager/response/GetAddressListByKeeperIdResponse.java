/*
 * Holds the keeper's saved addresses, one DataBean per address. LocationChoiceActivity reads one
 * DataBean from the "ddddd" extra to fill its fields when an address is edited, then sends the
 * changes back through UpdateAddressRequest.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 常用地址列表
 */
public class GetAddressListByKeeperIdResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable because an address is handed back to the publish screen in an Intent.
     */
    public static class DataBean implements Serializable {

        /**
         * Sent back as text through String.valueOf when an update request is built.
         */
        private int addressId;
        /**
         * When editing, this fills the address field and is also shown as the current-location
         * text.
         */
        private String addressLocation;
        /**
         * Text "longitude,latitude", which LocationChoiceActivity.setCoordinate splits on the
         * comma; when it is null, that screen has no coordinate to start from.
         */
        private String addressCoordinate;
        /**
         * Fills the position field when editing, so it becomes the part appended to the address in
         * the returned name.
         */
        private String addressPosition;
        /**
         * Passed unchanged in the update request, so editing an address keeps this flag as it was.
         */
        private int addressIsCommon;

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public String getAddressLocation() {
            return addressLocation;
        }

        public void setAddressLocation(String addressLocation) {
            this.addressLocation = addressLocation;
        }

        public String getAddressCoordinate() {
            return addressCoordinate;
        }

        public void setAddressCoordinate(String addressCoordinate) {
            this.addressCoordinate = addressCoordinate;
        }

        public String getAddressPosition() {
            return addressPosition;
        }

        public void setAddressPosition(String addressPosition) {
            this.addressPosition = addressPosition;
        }

        public int getAddressIsCommon() {
            return addressIsCommon;
        }

        public void setAddressIsCommon(int addressIsCommon) {
            this.addressIsCommon = addressIsCommon;
        }
    }
}
