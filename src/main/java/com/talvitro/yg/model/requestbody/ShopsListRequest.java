/*
 * Requests one page of a shop list near a position, with all five values fixed at construction and
 * copied into the JSON by toJson. Coordinates are strings, so their format is whatever the caller
 * passes, while page size, page number and shop type go out as ints.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家列表请求
 */
public class ShopsListRequest extends BaseRequest {

    int pageCount;//每页几条
    int pageNumber;//第几页
    private String longitude;
    private String latitude;
    private int shoptype;

    /**
     * Arguments come as longitude, latitude, page size, page number and type. Swapping the two int
     * page arguments still compiles: passing 1 then 20 asks for page 20 of one-item pages.
     */
    public ShopsListRequest(String longitude, String latitude,int pageCount ,int pageNumber, int shoptype) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.pageCount = pageCount;
        this.pageNumber = pageNumber;
        this.shoptype = shoptype;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("pageCount", pageCount);
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("shoptype", shoptype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
