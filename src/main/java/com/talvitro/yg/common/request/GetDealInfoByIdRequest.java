/*
 * Builds the request body that asks for one deal record by its id.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDealInfoByIdRequest extends BaseRequest{
    String dealInfoId;//交易信息Id

    public GetDealInfoByIdRequest(String dealInfoId) {
        this.dealInfoId = dealInfoId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The id goes out as a string, the same value the wallet list puts in the dealInfoId
            // intent extra.
            json.put("dealInfoId",dealInfoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Wrapped by the inherited getJson.
        return getJson(json);
    }
}
