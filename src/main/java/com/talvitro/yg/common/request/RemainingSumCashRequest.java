/*
 * Builds the withdrawal request body from the current balance, the amount to withdraw, the bank
 * card and the user id.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RemainingSumCashRequest extends BaseRequest {
    String remainingSum;//余额
    String cashSum;//提现的金额
    String remainingUser;//提现银行卡
    String conId;//用户Id

    public RemainingSumCashRequest(String remainingSum, String cashSum, String remainingUser, String conId) {
        this.remainingSum = remainingSum;
        this.cashSum = cashSum;
        this.remainingUser = remainingUser;
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The amounts travel as JSON strings, not numbers, so any formatting comes from the
            // caller's text.
            json.put("remainingSum", remainingSum);
            json.put("cashSum", cashSum);
            json.put("remainingUser", remainingUser);
            // A null argument drops its key, so every field should be set.
            json.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
