/*
 * Copies a worker id, a keeper id and a phone string into same-named keys and returns getJson's
 * result for that object.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户个人信息请求
 */

public class GetConsumerInfoByIdRequest extends BaseRequest{

    private int userWorkerId;
    private int userKeeperId;
    private String phone;

    public GetConsumerInfoByIdRequest(int userWorkerId, int userKeeperId, String phone){
        this.userWorkerId = userWorkerId;
        this.userKeeperId = userKeeperId;
        this.phone = phone;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("userWorkerId", userWorkerId);
            json.put("userKeeperId", userKeeperId);
            // A null phone leaves this key out of the object. The two int ids are always present,
            // even when they are 0.
            json.put("phone",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
