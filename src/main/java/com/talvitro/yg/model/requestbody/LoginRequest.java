/*
 * Gathers the login inputs into one JSON body returned via getJson: two int mode values, the
 * phone, the password and the check code.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends BaseRequest {
    private int loginType;
    private int styleType;
    private String userPhone;
    private String userPwd;
    private String checkCode;

    /**
     * All five values are fixed here and there are no setters, so different input needs a new
     * instance.
     */
    public LoginRequest(int loginType, int styleType, String userPhone, String userPwd, String checkCode) {
        this.loginType = loginType;
        this.styleType = styleType;
        this.userPhone = userPhone;
        this.userPwd = userPwd;
        this.checkCode = checkCode;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // The two ints are always written. Any of the three strings that is null is dropped by
        // put, so passing null for userPwd or checkCode leaves that key out of the body.
        try {
            jsonObject.put("loginType", loginType);
            jsonObject.put("styleType", styleType);
            jsonObject.put("userPhone", userPhone);
            jsonObject.put("userPwd", userPwd);
            jsonObject.put("checkCode", checkCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
