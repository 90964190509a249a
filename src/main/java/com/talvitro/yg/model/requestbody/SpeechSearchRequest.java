/*
 * Sends speech or typed text for interpretation, together with the recognized speech string, a
 * failure count and either a requester identity or a description. The two constructors differ only
 * in their fourth argument, so each object carries one of identity or desc, and the other stays 0
 * or null. toJson puts both, so a desc-based request still sends identity as 0, while an
 * identity-based one omits desc.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过语音和输入框输入内容
 */
public class SpeechSearchRequest extends BaseRequest {

    private String content;
    private String coordinate;
    private String carstr; //语音内容
    /**
     * failCount is supplied by the caller; nothing in this class counts or increments it.
     */
    private int failCount;//失败次数
    private int identity;
    private String desc;//描述

    public SpeechSearchRequest(String content, String carstr, int failCount, int identity) {
        this.content = content;
        this.carstr = carstr;
        this.failCount = failCount;
        this.identity = identity;
    }


    public SpeechSearchRequest(String content, String carstr, int failCount, String desc) {
        this.content = content;
        this.carstr = carstr;
        this.failCount = failCount;
        this.desc = desc;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("coordinate", coordinate);
            jsonObject.put("carstr", carstr);
            jsonObject.put("failCount", failCount);
            jsonObject.put("desc", desc);
            jsonObject.put("identity", identity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
