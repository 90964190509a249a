/*
 * Builds the JSON body for a third-party payment: toJson copies the five constructor values under
 * matching keys into a new object and returns whatever the inherited getJson makes of it.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPayMentRequest extends BaseRequest {
    /**
     * price ： 支付金额
     * payType ： 支付方式
     * orderCode ： 订单编号
     * dealType ： 交易类型
     * conId : 雇主Id
     */

    private String price;
    private int payType;
    private String orderCode;
    private int dealType;
    private int conId;

    public ThirdPayMentRequest(String price, int payType, String orderCode, int dealType, int conId) {
        this.price = price;
        this.payType = payType;
        this.orderCode = orderCode;
        this.dealType = dealType;
        this.conId = conId;
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // price goes out as a JSON string, not a number; a null price or orderCode leaves that
            // key out, as org.json's put removes the mapping when given null.
            jsonObject.put("price", price);
            jsonObject.put("payType", payType);
            jsonObject.put("orderCode", orderCode);
            jsonObject.put("dealType", dealType);
            jsonObject.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }


}
