/*
 * Builds the JSON body for turning a shop's nearby display on or off. It carries shopid and ishow,
 * both required by the constructor, and passes them to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家是否在附近显示自己的店铺
 */

public class SetShopShowRequest extends BaseRequest {

    private int shopid;
    private int ishow;

    /**
     * Both are ints, so both keys are always sent. Nothing limits ishow to particular values.
     */
    public SetShopShowRequest(int shopid,int ishow) {
        this.shopid = shopid;
        this.ishow = ishow;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid",shopid);
            jsonObject.put("ishow",ishow);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
