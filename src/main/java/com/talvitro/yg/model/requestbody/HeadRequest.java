/*
 * Sends one int to the server inside a JSON body that toJson builds and the inherited getJson
 * wraps.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public  class HeadRequest extends BaseRequest {

    private int dList ;

    public HeadRequest(int dList){
        this.dList = dList ;
    }


    @Override
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();

        try {

            // The field dList is written under the key "idList", so the key in the body differs
            // from the field name.
            jsonObject.put("idList",dList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);


    }
}
