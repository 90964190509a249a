/*
 * Builds the JSON body for a shop's service history query, carrying only the shopid required by
 * the constructor, and passes it to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询服务历史记录
 */

public class ShopHistoryRecordRequest extends BaseRequest {

    private int shopid;

    public ShopHistoryRecordRequest(int shopid) {
        this.shopid = shopid;
    }

    /**
     * shopid is an int, so the key is always present, even when the value is 0.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid",shopid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
