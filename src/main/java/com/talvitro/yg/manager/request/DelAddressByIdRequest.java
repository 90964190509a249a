/*
 * Builds a one-key JSON object from a single int and passes it through getJson.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除常用地址请求
 */
public class DelAddressByIdRequest extends BaseRequest{

    int keeperId;

    public DelAddressByIdRequest(int keeperId){
        this.keeperId = keeperId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The constructor argument stored in keeperId is sent under the key addressId, which
            // is the only key the server receives.
            json.put("addressId", keeperId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
