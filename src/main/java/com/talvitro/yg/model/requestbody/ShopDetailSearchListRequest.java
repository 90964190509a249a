/*
 * Builds the JSON body for a shop search. It carries a search text and a shopid, both required by
 * the constructor, and passes them to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询历史订单或者工种查询用工搜索接口
 */

public class ShopDetailSearchListRequest extends BaseRequest {

    private String search;
    private int shopid;

    /**
     * A null search is removed from the body by put, while shopid is always sent as an int.
     */
    public ShopDetailSearchListRequest(String search, int shopid) {
        this.search = search;
        this.shopid = shopid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("search",search);
            jsonObject.put("shopid",shopid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
