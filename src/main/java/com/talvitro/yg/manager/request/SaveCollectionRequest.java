/*
 * Sends two int ids under userKeeperId and userWorkerId and returns what getJson makes of the
 * object.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCollectionRequest extends BaseRequest {

    int userKeeperId;
    int userWorkerId;

    /**
     * Keeper id comes first, then worker id. Both are ints, so a swapped call still compiles and
     * stores each id under the other key.
     */
    public SaveCollectionRequest(int userKeeperId, int userWorkrId){
        this.userKeeperId = userKeeperId;
        this.userWorkerId = userWorkrId;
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
