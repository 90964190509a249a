/*
 * Carries an order id and a list of image strings and builds a JSONObject with orderId and an
 * orderImgList array, which goes through the inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工人完结订单
 */
public class UpdateOrderByIdForFinishRequest  extends BaseRequest {

    /**
     * orderId : id
     * orderImgList : ["string","string"]
     */

    int orderId;
    List<String> orderImgList;

    public UpdateOrderByIdForFinishRequest(int orderId,List<String> orderImgList){
        this.orderId = orderId;
        // The list is kept by reference, not copied, so changes the caller makes before toJson
        // show up in the array that is sent.
        this.orderImgList = orderImgList;

    }
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            // The array key is always present: a null or empty list gives [] rather than dropping
            // orderImgList.
            jsonObject.put("orderImgList", getImageArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }

    /**
     * Copies each string into a new JSONArray in list order; for example, ["x.jpg"] gives
     * ["x.jpg"], and null or an empty list gives [].
     */
    private JSONArray getImageArray() {
        JSONArray jsonArray;
        if (orderImgList != null && !orderImgList.isEmpty()) {
            jsonArray = new JSONArray();
            for (String s : orderImgList) {
                jsonArray.put(s);
            }
        } else {
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }


}
