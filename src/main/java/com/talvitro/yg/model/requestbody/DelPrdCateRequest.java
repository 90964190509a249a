/*
 * Sends a shop id and a category id set through setters, written as shopid and categoryid before
 * the object goes to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DelPrdCateRequest extends BaseRequest {

    private int shopid;


    /**
     * If a setter is not called before toJson, that id is sent as 0.
     */
    private int categoryid;



    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("shopid",shopid);
            json.put("categoryid",categoryid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }
}
