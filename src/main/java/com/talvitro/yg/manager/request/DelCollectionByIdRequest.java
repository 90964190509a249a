/*
 * Sends two int ids under userKeeperId and userWorkerId in a new JSON object, then returns
 * getJson's result for it.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除我的收藏请求
 */
public class DelCollectionByIdRequest extends BaseRequest{

    int userKeeperId;
    int userWorkerId;

    /**
     * Keeper id comes first, then worker id. Both are ints, so a swapped call still compiles and
     * sends each id under the other key.
     */
    public DelCollectionByIdRequest(int userKeeperId, int userWorkerId){
        this.userKeeperId = userKeeperId;
        this.userWorkerId = userWorkerId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("userKeeperId", userKeeperId);
            json.put("userWorkerId", userWorkerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
