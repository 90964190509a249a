/*
 * Builds the request body that fetches a person's profile by consumerId.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/*
*获取个人资料信息
 */
public class PersonalInformationRequest extends BaseRequest {
    String consumerId;//个人id

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The id is sent under consumerId, not conId as most other requests here use.
            json.put("consumerId", consumerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

    public PersonalInformationRequest(String consumerId) {
        this.consumerId = consumerId;
    }

}
