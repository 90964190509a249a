/*
 * Collects a user's editable contact details into a JSON request body. Six values come from the
 * constructor and realname comes through setRealname, and toJson writes all seven under matching
 * keys before calling the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserRequest extends BaseRequest {
    private String conName;
    private String conSex;
    private String conBirthday;
    private String conEmail;
    private String conQq;
    private String conPhone;
    /**
     * The constructor does not set this field. It stays null, and its key is left out of the JSON,
     * unless setRealname is called before toJson.
     */
    private String realname;

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public UpdateUserRequest(String conName, String conSex, String conBirthday, String conEmail, String conQq,
                             String conPhone) {
        this.conName = conName;
        this.conSex = conSex;
        this.conBirthday = conBirthday;
        this.conEmail = conEmail;
        this.conQq = conQq;
        this.conPhone = conPhone;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // Every value here is a String, including conSex and conBirthday, so their format is
        // whatever the caller supplied.
        try {
            json.put("conName", conName);
            json.put("conSex", conSex);
            json.put("conBirthday", conBirthday);
            json.put("conEmail", conEmail);
            json.put("conQq", conQq);
            json.put("conPhone", conPhone);
            json.put("realname", realname);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
