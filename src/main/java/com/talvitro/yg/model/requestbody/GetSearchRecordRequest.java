/*
 * Builds a search-record query from a mark and a user id, both set through setters and written by
 * toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

//获取搜索记录
public class GetSearchRecordRequest extends BaseRequest {

    private int mark;
    private int fromid;//用户id

    public void setFromid(int fromid) {
        this.fromid = fromid;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // Both fields are ints and always written, so an unset one goes out as 0.
            object.put("fromid",fromid);
            object.put("mark",mark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
