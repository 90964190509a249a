/*
 * Builds the JSON body for a merchant application or renewal. The sixteen shop details come
 * through the constructor. Delivery, discount, type and identity-verification values come through
 * setters that may be called in any order before toJson. toJson writes every field under its key
 * and passes the object to the inherited getJson. Fields still null at that point drop out of the
 * body. type, being an int, is always sent.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家入驻提交请求
 */

public class SaveShopCertificateRequest extends BaseRequest {

    private int conid;//     申请人ID
    private String userdis;//   用户享受优惠折扣
    private String pomtedis;//   推广员享受优惠折扣
    private String shopImgs;//   商家证照，多张公用'，'号隔开
    private String busineimg;//   店铺门头照
    private String plaqueimg;//   店铺门牌照
    private String shopname;//   店铺名称
    private String businestime;//   营业时间
    private String address;//   详细地址
    private String area;//   所在地区
    private String location;//   地址对应的经纬度
    private String shophone;//   店铺电话
    private String urgentphone;//   紧急电话
    private String shoptype;//   店铺类型
    private String promoter;//   推广员手机号码
    private String summary;//   简介

    private String delivery;//开启配送
    private String fullReduce;//开启满减
    private int type;//发送类型0：提交申请，1：提交续费
    private String deliveryRadius;        //配送半径

    private String authname;//认证姓名
    private String cardImgIds;//身份证正反面ids
    private String idcard;//身份证
    private String busiLicense;//营业执照图片IDs
    private String shortName;//简称

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setCardImgIds(String cardImgIds) {
        this.cardImgIds = cardImgIds;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setBusiLicense(String busiLicense) {
        this.busiLicense = busiLicense;
    }

    public void setAuthname(String authname) {
        this.authname = authname;
    }

    public void setDeliveryRadius(String deliveryRadius) {
        this.deliveryRadius = deliveryRadius;
    }

    /**
     * Only the store details are taken here. delivery, fullReduce, type, deliveryRadius and the
     * verification fields authname, cardImgIds, idcard, busiLicense and shortName stay unset
     * unless their setters run. Without setType, type goes out as 0. The constructor does not
     * check any argument, so null or empty strings pass straight through to toJson.
     */
    public SaveShopCertificateRequest(int conid, String userdis, String pomtedis, String shopImgs, String busineimg, String plaqueimg, String shopname, String businestime, String address, String area, String location, String shophone, String urgentphone, String shoptype, String promoter, String summary){
        this.conid = conid;
        this.userdis = userdis;
        this.pomtedis = pomtedis;
        this.shopImgs = shopImgs;
        this.busineimg = busineimg;
        this.plaqueimg = plaqueimg;
        this.shopname = shopname;
        this.businestime = businestime;
        this.address = address;
        this.area = area;
        this.location = location;
        this.shophone = shophone;
        this.urgentphone = urgentphone;
        this.shoptype = shoptype;
        this.promoter = promoter;
        this.summary = summary;
    }

    /**
     * Keys follow the field names, except that deliveryRadius is written in lower case. Any null
     * String, such as an unset idcard, is removed rather than sent.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("conid",conid);
            jsonObject.put("userdis",userdis);
            jsonObject.put("pomtedis",pomtedis);
            jsonObject.put("shopImgs",shopImgs);
            jsonObject.put("busineimg",busineimg);
            jsonObject.put("plaqueimg",plaqueimg);
            jsonObject.put("shopname",shopname);
            jsonObject.put("businestime",businestime);
            jsonObject.put("address",address);
            jsonObject.put("area",area);
            jsonObject.put("location",location);
            jsonObject.put("shophone",shophone);
            jsonObject.put("urgentphone",urgentphone);
            jsonObject.put("shoptype",shoptype);
            jsonObject.put("promoter",promoter);
            jsonObject.put("summary",summary);
            jsonObject.put("delivery",delivery);
            jsonObject.put("fullReduce",fullReduce);
            jsonObject.put("type",type);
            // The key is "deliveryradius", all lower case, unlike the field name deliveryRadius.
            jsonObject.put("deliveryradius",deliveryRadius);

            jsonObject.put("authname",authname);
            jsonObject.put("cardImgIds",cardImgIds);
            jsonObject.put("idcard",idcard);
            jsonObject.put("busiLicense",busiLicense);
            jsonObject.put("shortName",shortName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }

    public void setFullReduce(String fullReduce) {
        this.fullReduce = fullReduce;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    /**
     * An int with no unset state, so a request that never calls this still sends type 0.
     */
    public void setType(int type) {
        this.type = type;
    }
}
