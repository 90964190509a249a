/*
 * Takes two ids, a text, a type and a classify id in one constructor call. toJson copies them into
 * same-named keys and returns getJson's result for the object.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveMessageRequest extends BaseRequest {

    int userKeeperId;
    int userWorkerId;
    String messageContent;
    int messageType;
    int messageClassifyId;

    /**
     *
     * @param userKeeperId  管家Id
     * @param userWorkerId  用户Id
     * @param messageContent 商讨内容
     * @param messageType   信息类型
     * @param messageClassifyId 信息类型id
     */
    public SaveMessageRequest(int userKeeperId, int userWorkerId, String messageContent, int messageType, int messageClassifyId){
        // Values are stored unchecked, so any int is accepted for the type and for the classify
        // id.
        this.userKeeperId = userKeeperId;
        this.userWorkerId = userWorkerId;
        this.messageContent = messageContent;
        this.messageType = messageType;
        this.messageClassifyId = messageClassifyId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("userKeeperId", userKeeperId);
            json.put("userWorkerId", userWorkerId);
            // A null messageContent leaves this key out. The three int values are always sent, 0
            // included.
            json.put("messageContent", messageContent);
            json.put("messageType", messageType);
            json.put("messageClassifyId", messageClassifyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
