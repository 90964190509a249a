/*
 * Builds a paged, filterable bill-list query for a user. The full constructor sets type, filter
 * strings and paging; the short one sets only user and type. toJson writes all eight fields into
 * the object passed to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIndexDealInfoListNewRequest extends BaseRequest {

    int userid; //用户id
    int type; //账单类型
    String screentype;
    String screentime;
    String startTime;
    String endTime;
    int pageNumber; //页数
    int pageCount; //每页多少数据


    public GetIndexDealInfoListNewRequest(int userid, int type, String screentype, String screentime, String startTime, String endTime, int pageNumber, int pageCount) {
        this.userid = userid;
        this.type = type;
        this.screentype = screentype;
        this.screentime = screentime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
    }

    /**
     * Here the four filter strings stay null, so their keys are absent. pageNumber and pageCount
     * are still written, as 0.
     */
    public GetIndexDealInfoListNewRequest(int userid, int type) {
        this.userid = userid;
        this.type = type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put("userid", userid);
            object.put("type", type);
            // Each String put with null is removed by org.json, so only the filter strings that
            // were given reach the body.
            object.put("screentype", screentype);
            object.put("screentime", screentime);
            object.put("startTime", startTime);
            object.put("endTime", endTime);
            object.put("pageNumber", pageNumber);
            // The paging ints are always present; the server gets 0 rather than a missing key when
            // they are unset.
            object.put("pageCount", pageCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return getJson(object);
    }
}
