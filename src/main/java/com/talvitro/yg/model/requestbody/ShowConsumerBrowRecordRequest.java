/*
 * Queries one user's posting and browsing records, optionally narrowed by kind. The user id is
 * fixed at construction, mark can be changed later with setMark, and toJson uses whichever mark
 * was set last.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查找个人发布浏览记录请求
 */
public class ShowConsumerBrowRecordRequest extends BaseRequest {

    private int fromid;//用户的id
    private int mark; //只查询哪种类型的 以及 0全部 1招聘需求 2求职需求

    public ShowConsumerBrowRecordRequest(int fromid, int mark) {
        this.fromid = fromid;
        this.mark = mark;
    }

    /**
     * Lets one request object be reused for another filter, for example switching mark from 0 to 2
     * before calling toJson again.
     */
    public void setMark(int mark) {
        this.mark = mark;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromid", fromid);
            jsonObject.put("mark", mark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
