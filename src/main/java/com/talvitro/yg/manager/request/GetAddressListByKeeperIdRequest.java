/*
 * Sends the constructor's keeperId under the key keeperId and returns the result of getJson on
 * that object.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取常用地址列表请求
 */
public class GetAddressListByKeeperIdRequest extends BaseRequest {

    int keeperId;

    public GetAddressListByKeeperIdRequest(int keeperId){
        this.keeperId = keeperId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Here keeperId is written as a JSON number, whereas GetKeeperWorkListRequest writes
            // the same key as a string.
            json.put("keeperId", keeperId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
