/*
 * Builds an empty request body for the minimum withdrawal amount; only what the inherited getJson
 * adds is sent.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONObject;

public class GetMinimumWithdrawalAmountRequest extends BaseRequest{

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        return getJson(json);
    }
}
