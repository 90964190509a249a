/*
 * Builds the body of an online payment whose kind is chosen by dealType: recharge, wages, worker
 * settlement or order settlement. Price, order code, ids and counts come only through the two full
 * constructors, while the shop-order fields, orderid, isfight and password come only through
 * setters, so everything must be set before toJson. toJson then adds isfight only for dealType 4
 * and branches on orderid: without one it sends the full product, shop and address data, and with
 * one it sends just the id.
 */
package com.talvitro.yg.model.requestbody;

import android.text.TextUtils;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线上的支付
 */

public class ThirdPayMentForLeagleRequest extends BaseRequest {

    private String orderid;//入驻支付时一定有值,其余的时候一定为空字符串
    private String price;//充值支付时候有值，入驻和充值时有值不能为空字符串
    private int payType;
    private String orderCode;//分别是 1施工费 2设计费 3差旅费 不用传0
    private int dealType;//分别是 1充值 2工资 3施工员入驻 4订单入驻
    private int conId;//入驻就传用户id,其余的传工程id
    private int count;//入驻的时候传入驻的费用  不是入驻的时候不能传.
    private int leaguerole;// 施工员入驻:这个要传现在入驻的那个施工员工程id 其余的传0
    private String leaguerphone;//入驻人的电话  施工员入驻:这个要传现在入驻的那个施工员的电话号  其余的传空
    private String rechargegiveMoney;//不需要时传空字符串
    private int shopid;
    private int addressid;
    private int way;//支付方式（0余额，1微信，2支付宝，3线下支付）
    private String remarks;
    private String prodInfo;
    private String orderMoney;
    private int isfight;
    private String password;

    public void setIsfight(int isfight) {
        this.isfight = isfight;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * With this form, price, orderCode, conId, count, leaguerole, leaguerphone and
     * rechargegiveMoney stay null or 0, because none of them has a setter. Only dealType, payType
     * and the order fields can be filled afterwards.
     */
    public ThirdPayMentForLeagleRequest() {
    }

    /**
     * The nine-argument form adds rechargegiveMoney. The eight-argument form below leaves it null,
     * so that key is dropped from the JSON.
     */
    public ThirdPayMentForLeagleRequest(String price, int payType, String orderCode, int dealType, int conId, int count, int leaguerole, String leaguerphone, String rechargegiveMoney) {
        this.price = price;
        this.payType = payType;
        this.orderCode = orderCode;
        this.dealType = dealType;
        this.conId = conId;
        this.count = count;
        this.leaguerole = leaguerole;
        this.leaguerphone = leaguerphone;
        this.rechargegiveMoney = rechargegiveMoney;
    }


    public ThirdPayMentForLeagleRequest(String price, int payType, String orderCode, int dealType, int conId, int count, int leaguerole, String leaguerphone) {
        this.price = price;
        this.payType = payType;
        this.orderCode = orderCode;
        this.dealType = dealType;
        this.conId = conId;
        this.count = count;
        this.leaguerole = leaguerole;
        this.leaguerphone = leaguerphone;
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("price", price);
            jsonObject.put("payType", payType);
            jsonObject.put("orderCode", orderCode);
            jsonObject.put("dealType", dealType);

            // With dealType 4, isfight goes out even when still 0. For any other dealType the key
            // is never written, whatever setIsfight received.
            if(dealType == 4){
                jsonObject.put("isfight", isfight);
            }

            jsonObject.put("conId", conId);
            jsonObject.put("count", count);
            jsonObject.put("leaguerole", leaguerole);
            jsonObject.put("leaguerphone", leaguerphone);
            jsonObject.put("rechargegiveMoney", rechargegiveMoney);


            // TextUtils.isEmpty treats null and "" alike, so an unset orderid and an empty one
            // both take this branch. For example, orderid "" sends prodInfo, orderMoney, shopid,
            // addressid, way and remarks, while orderid "A1" sends only orderid and skips all six.
            if (TextUtils.isEmpty(orderid)) {
                jsonObject.put("prodInfo", prodInfo);
                jsonObject.put("orderMoney", orderMoney);
                jsonObject.put("shopid", shopid);
                jsonObject.put("addressid", addressid);
                jsonObject.put("way", way);
                jsonObject.put("remarks", remarks);
            } else {
                jsonObject.put("orderid", orderid);
            }
            // password is written after either branch; left unset it is null, and its key does not
            // appear.
            jsonObject.put("password", password);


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
