/*
 * Builds a body from a mark, an openid, Alipay account and name, an SMS code and a phone number,
 * all set through setters. toJson copies the six values under keys equal to the field names and
 * then passes the object to getJson. mark is sent as 0 unless set, and unset strings are null,
 * which org.json's put leaves out of the object.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class BindWechatAlipyRequest extends BaseRequest {

    private int mark;

    private String openid;

    private String alipayAccount;

    private String alipayname;

    private String smscode;

    private String conPhone;




    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("mark",mark);
            json.put("openid",openid);
            json.put("alipayAccount",alipayAccount);
            json.put("alipayname",alipayname);
            json.put("smscode",smscode);
            json.put("conPhone",conPhone);

        } catch (JSONException e) {
            // Errors are only printed; the request still goes through getJson with the values put
            // so far.
            e.printStackTrace();
        }
        return getJson(json);
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayname(String alipayname) {
        this.alipayname = alipayname;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setConPhone(String conPhone) {
        this.conPhone = conPhone;
    }
}
