/*
 * Builds the JSON body for setting who may view a video. It carries videoid, mark and scope as
 * ints, written under matching keys and passed to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置视频查看权限
 */

public class SetVideScopeRequest extends BaseRequest {

    private int videoid;
    private int scope;
    private int mark;

    /**
     * The parameters run videoid, mark, scope, not in the order the fields are declared. Passing
     * scope second would send it as "mark".
     */
    public SetVideScopeRequest(int videoid, int mark, int scope) {
        this.videoid = videoid;
        this.scope = scope;
        this.mark = mark;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoid",videoid);
            jsonObject.put("mark",mark);
            jsonObject.put("scope",scope);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
