/*
 * Builds the JSON body for a shop's delivery settings. Callers use the setters, and then toJson
 * writes all five fields under their own names and hands the object to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateShopInfoRequest extends BaseRequest {
    /**
     * shopid is always written, as 0 if never set. The String fields start as null, and org.json's
     * put drops a null value, so an unset one is absent from the body.
     */
    private int shopid;
    private String delivery;
    private String deliveryradius;
    private String authname;
    private String fullreduce;

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryradius(String deliveryradius) {
        this.deliveryradius = deliveryradius;
    }

    public void setAuthname(String authname) {
        this.authname = authname;
    }

    public void setFullreduce(String fullreduce) {
        this.fullreduce = fullreduce;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("shopid",this.shopid);
            json.put("delivery",this.delivery);
            json.put("deliveryradius",this.deliveryradius);
            json.put("authname",this.authname);
            json.put("fullreduce",this.fullreduce);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
