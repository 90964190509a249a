/*
 * Carries the fields of a shop settlement payment, filled through setters because the class has
 * only the default constructor. toJson copies all eight fields into one JSON object and passes it
 * to the inherited getJson, so the setters must be called before toJson. Any field left unset goes
 * out as 0 for ints or is dropped for null strings.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算入驻支付
 */
public class ShopSettlePayRequest extends BaseRequest {

    private String prodInfo;
    private String orderMoney;
    private int shopid;
    private int way;//支付方式（0余额，1微信，2支付宝，3线下支付）
    private String remarks;
    private int dealType;
    private int payType;
    private int addressid;

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("prodInfo", prodInfo);
            // orderMoney is kept as a string, so whatever text the caller set is sent unchanged
            // rather than as a JSON number.
            jsonObject.put("orderMoney", orderMoney);
            jsonObject.put("shopid", shopid);
            jsonObject.put("addressid", addressid);
            jsonObject.put("way", way);
            jsonObject.put("remarks", remarks);
            jsonObject.put("dealType", dealType);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return getJson(jsonObject);
    }

    public void setProdInfo(String prodInfo) {
        this.prodInfo = prodInfo;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setAddressid(int addressid) {
        this.addressid = addressid;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
