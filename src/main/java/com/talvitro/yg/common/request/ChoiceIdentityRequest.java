/*
 * Builds the request body that sends the identity chosen for a phone number.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择身份
 */

public class ChoiceIdentityRequest extends BaseRequest {
    String consumerIdentity;
    String consumerPhone;//手机号

    /**
     * The phone comes first in the parameter list, even though the field order is reversed, so
     * callers must pass the phone first.
     */
    public ChoiceIdentityRequest(String consumerPhone, String consumerIdentity) {
        this.consumerPhone = consumerPhone;
        this.consumerIdentity = consumerIdentity;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("consumerPhone", consumerPhone);
            // Both values are sent as JSON strings; a null one drops its key.
            json.put("consumerIdentity", consumerIdentity);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
