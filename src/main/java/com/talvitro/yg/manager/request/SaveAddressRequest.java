/*
 * Takes a keeper id, a location text, a coordinate, a common flag and a position text in one
 * constructor call. toJson copies them into same-named keys and returns getJson's result.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存常用地址请求
 */
public class SaveAddressRequest extends BaseRequest {

    int keeperId;
    String addressLocation;
    String addressCoordinate;
    /**
     * The only constructor replaces this initial 1, so the value sent is always the caller's
     * argument.
     */
    int addressIsCommon = 1;
    String addressPosition;


    /**
     * @param keeperId          管家id
     * @param addressLocation   常用地址
     * @param addressCoordinate 地址坐标
     * @param addressIsCommon   是否常用地址
     * @param addressPosition   语义化位置
     */
    public SaveAddressRequest(int keeperId, String addressLocation, String addressCoordinate, int addressIsCommon,
                              String addressPosition) {
        this.keeperId = keeperId;
        this.addressLocation = addressLocation;
        this.addressCoordinate = addressCoordinate;
        this.addressIsCommon = addressIsCommon;
        this.addressPosition = addressPosition;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("keeperId", keeperId);
            // A null location, coordinate or position leaves that key out. The two int values are
            // always present.
            json.put("addressLocation", addressLocation);
            json.put("addressCoordinate", addressCoordinate);
            json.put("addressIsCommon", addressIsCommon);
            json.put("addressPosition", addressPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
