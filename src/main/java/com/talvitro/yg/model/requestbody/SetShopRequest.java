/*
 * Builds the JSON body for updating a shop's discount, voice-announcement, full-reduction,
 * delivery, scope and phone settings. One of three constructors sets some of shopid, the two
 * discounts and isvoice, and setters supply the rest. toJson writes all eight keys, dropping any
 * String still null, and passes the object to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置商家折扣服务等相关信息
 */

public class SetShopRequest extends BaseRequest {

    private int shopid;//店铺ID
    private String userdis;//用户折扣
    private String promoterdis;//推广员折扣
    private int isvoice;//是否开启语音播报，值为0或1，0表示关闭，1表示开启
    private String fullreduce;//满减
    private String delivery;//配送
    private String scope;//配送范围
    private String shopPhone;//店铺电话

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUserdis(String userdis) {
        this.userdis = userdis;
    }

    public void setPromoterdis(String promoterdis) {
        this.promoterdis = promoterdis;
    }

    public void setFullreduce(String fullreduce) {
        this.fullreduce = fullreduce;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    /**
     * Only shopid is set. isvoice goes out as 0 and the discount Strings are left out unless their
     * setters run.
     */
    public SetShopRequest(int shopid) {
        this.shopid = shopid;
    }

    /**
     * shopid is not set here, so toJson sends "shopid":0.
     */
    public SetShopRequest(String userdis, String promoterdis, int isvoice) {
        this.userdis = userdis;
        this.promoterdis = promoterdis;
        this.isvoice = isvoice;
    }

    public SetShopRequest(int shopid, String userdis, String promoterdis, int isvoice) {
        this.shopid = shopid;
        this.userdis = userdis;
        this.promoterdis = promoterdis;
        this.isvoice = isvoice;
    }

    /**
     * shopid and isvoice are ints and always appear, while each null String key is removed. A
     * request built with SetShopRequest(7) and setScope("3") becomes shopid 7, isvoice 0 and scope
     * "3".
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid",shopid);
            jsonObject.put("userdis",userdis);
            jsonObject.put("promoterdis",promoterdis);
            jsonObject.put("isvoice",isvoice);
            jsonObject.put("fullreduce",fullreduce);
            jsonObject.put("delivery",delivery);
            jsonObject.put("scope",scope);
            jsonObject.put("shopPhone",shopPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
