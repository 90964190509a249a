/*
 * Holds a list of DispatchSetDataBean entries under vehicleList. Each entry has an int id and the
 * Strings base_price, loadweight, gabaritsize, voiture_type, voiture_name and voiture_img_url.
 * Both classes implement Serializable, and the entry class is an inner class tied to an outer
 * instance rather than a static nested one.
 */
package com.talvitro.yg.model.response;

import java.io.Serializable;
import java.util.List;

public class GetDispatchSetDataBean implements Serializable {

    private List<DispatchSetDataBean> vehicleList;

    public List<DispatchSetDataBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<DispatchSetDataBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * Not static, so each entry keeps a hidden reference to a GetDispatchSetDataBean and must be
     * created as outer.new DispatchSetDataBean(). Serializing an entry also serializes that outer
     * object.
     */
    public class DispatchSetDataBean implements Serializable {

        /**
         * All text, so base_price must be parsed before arithmetic; unset fields read null.
         */
        private String base_price,loadweight, gabaritsize, voiture_type,voiture_name,voiture_img_url;
        private int id;

        public String getVoiture_name() {
            return voiture_name;
        }

        public void setVoiture_name(String voiture_name) {
            this.voiture_name = voiture_name;
        }

        public String getVoiture_img_url() {
            return voiture_img_url;
        }

        public void setVoiture_img_url(String voiture_img_url) {
            this.voiture_img_url = voiture_img_url;
        }

        public String getLoadweight() {
            return loadweight;
        }

        public void setLoadweight(String loadweight) {
            this.loadweight = loadweight;
        }

        public String getBase_price() {
            return base_price;
        }

        public void setBase_price(String base_price) {
            this.base_price = base_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVoiture_type() {
            return voiture_type;
        }

        public void setVoiture_type(String voiture_type) {
            this.voiture_type = voiture_type;
        }

        public String getGabaritsize() {
            return gabaritsize;
        }

        public void setGabaritsize(String gabaritsize) {
            this.gabaritsize = gabaritsize;
        }
    }
}
