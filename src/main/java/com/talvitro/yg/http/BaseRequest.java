/*
 * Subclasses build their JSON in toJson and pass it to getJson, which nests it under a "data" key
 * and adds the stored conid and shopmark values to it.
 */
package com.talvitro.yg.http;

import com.blankj.utilcode.util.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {


    public abstract JSONObject toJson();


    protected JSONObject getJson(JSONObject jsonObject) {
        return getPublicRequestData(jsonObject);
    }


    private JSONObject getPublicRequestData(JSONObject data){

        JSONObject jsonObject = new JSONObject();
        try {
            // The wrapper holds this same object, so the keys added after this put still appear
            // under "data".
            jsonObject.put("data",data);
            data.put("conid",SPUtils.getInstance().getInt("conid"));
            data.put("shopmark",SPUtils.getInstance().getInt("shopmark"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
