/*
 * Records a browse event. An instance can be built through the five-argument constructor, or built
 * empty and filled through the five setters. toJson writes the five values under their field
 * names.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveConsumerBrowRecordRequest extends BaseRequest {

    private String browContent;//浏览内容（搜索关键字）
    private int fromid;//浏览人id
    private int toid;//被浏览id
    private int objectId;//被浏览对象id（商家或工人）
    private int browType;//浏览类型

    /**
     * With this constructor, ints left unset stay 0 and browContent stays null, which removes its
     * key from the body.
     */
    public SaveConsumerBrowRecordRequest() {
    }

    public void setBrowContent(String browContent) {
        this.browContent = browContent;
    }

    public void setBrowType(int browType) {
        this.browType = browType;
    }

    /**
     * The order is content, fromid, toid, objectId, browType; four adjacent ints make a swapped
     * argument easy to miss.
     */
    public SaveConsumerBrowRecordRequest(String browContent, int fromid, int toid, int objectId, int browType) {
        this.browContent = browContent;
        this.fromid = fromid;
        this.toid = toid;
        this.objectId = objectId;
        this.browType = browType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {

            params.put("browContent", browContent);
            params.put("fromid", fromid);
            params.put("toid", toid);
            params.put("objectId", objectId);
            params.put("browType", browType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setFromid(int fromid) {
        this.fromid = fromid;
    }

    public void setToid(int toid) {
        this.toid = toid;
    }
}
