/*
 * Packs a phone number and password into a JSON body with the keys consumerPhone and passWord,
 * then passes it to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UserNameAndPasswordRequest extends BaseRequest {

    String consumerPhone;
    String passWord;
    /**
     * Both values are kept as given, and a null argument makes toJson leave that key out.
     */
    public UserNameAndPasswordRequest(String consumerPhone,String passWord){
        this.consumerPhone = consumerPhone;
        this.passWord = passWord;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("consumerPhone", consumerPhone);
            json.put("passWord", passWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
