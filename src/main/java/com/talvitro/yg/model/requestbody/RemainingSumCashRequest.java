/*
 * Assembles a cash-out body. Eight values come through the constructor and cashFlag only through
 * its setter, and toJson copies all nine into a JSONObject under keys matching the field names.
 * Amounts travel as strings, while cashType and cashFlag are numbers.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RemainingSumCashRequest extends BaseRequest {

    String remainingSum;
    String cashSum;
    String remainingUser;
    String conId;
    private String smscode;
    private String conPhone;
    private String cashName;
    private int cashType;
    private int cashFlag;

    /**
     * No constructor sets cashFlag, so this must be called before toJson for anything other than 0
     * to be sent.
     */
    public void setCashFlag(int cashFlag) {
        this.cashFlag = cashFlag;
    }

    /**
     * cashType comes before smscode, conPhone and cashName here, which differs from the field
     * order, so positional calls must follow this signature.
     */
    public RemainingSumCashRequest(String remainingSum, String cashSum, String remainingUser, String conId, int cashType, String smscode, String conPhone, String cashName) {
        this.remainingSum = remainingSum;
        this.cashSum = cashSum;
        this.remainingUser = remainingUser;
        this.conId = conId;
        this.cashType = cashType;
        this.smscode = smscode;
        this.conPhone = conPhone;
        this.cashName = cashName;
    }

    @Override
    public JSONObject toJson() {

        JSONObject params = new JSONObject();
        try {
            params.put("remainingSum", remainingSum);
            params.put("cashSum", cashSum);
            params.put("remainingUser", remainingUser);
            params.put("conId", conId);
            params.put("cashType", cashType);
            // Any of the string values left null drops its key from the body rather than appearing
            // as null.
            params.put("smscode", smscode);
            params.put("conPhone", conPhone);
            params.put("cashName", cashName);
            params.put("cashFlag", cashFlag);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
