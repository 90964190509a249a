/*
 * Builds a query for a shop's categories and goods. shopid comes from the constructor and an
 * optional category from setCategory, and toJson reads both when called.
 */
package com.talvitro.yg.model.requestbody;

import android.text.TextUtils;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

//해당 가계(店铺)의 카테고리 및 상품리스트를 가져온다.
public class GetMyShopCateGoodsRequest extends BaseRequest {

    private int shopid;
    private String category;

    public GetMyShopCateGoodsRequest(int shopid) {
        this.shopid = shopid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("shopid", shopid);
            // TextUtils.isEmpty is true for both null and "", so either one leaves category out;
            // only a non-empty value such as "12" is sent.
            if (!TextUtils.isEmpty(category)) {
                object.put("category", category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
