/*
 * Sends an empty JSON object through getJson; the request carries no parameters of its own.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONObject;

/**
 * 获取最低提现金额
 */
public class GetMinimumWithdrawalAmountRequest  extends BaseRequest{
    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        return getJson(object);
    }
}
