/*
 * Builds the JSON body for sending a red packet. It is filled only through setters, because the
 * class relies on the default constructor. toJson writes the ten String fields under keys equal to
 * their names, including the lower-case "rpklocation" and "rpkaddress", and passes the object to
 * the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送红包请求
 */

public class SendRedPackageRequest extends BaseRequest {

    /**
     * Every field is a String, so money, count and scope are neither checked nor converted here.
     * The caller must format them as the server expects.
     */
    private String rpkMoney;
    private String rpkCount;
    private String rpkScope;
    private String rpkType;
    private String ugName;
    private String endTime;
    private String shopid;
    private String rpkRemark;
    private String rpklocation;
    private String rpkaddress;

    public void setRpkaddress(String rpkaddress) {
        this.rpkaddress = rpkaddress;
    }

    public void setRpklocation(String rpklocation) {
        this.rpklocation = rpklocation;
    }

    public void setRpkRemark(String rpkRemark) {
        this.rpkRemark = rpkRemark;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRpkType(String rpkType) {
        this.rpkType = rpkType;
    }

    public void setRpkMoney(String rpkMoney) {
        this.rpkMoney = rpkMoney;
    }

    public void setRpkCount(String rpkCount) {
        this.rpkCount = rpkCount;
    }

    public void setRpkScope(String rpkScope) {
        this.rpkScope = rpkScope;
    }

    public void setUgName(String ugName) {
        this.ugName = ugName;
    }

    /**
     * Unset fields are null and are removed rather than sent, so the body holds only what the
     * setters supplied. For example, setting only rpkMoney, rpkCount and rpkType yields a body
     * with exactly those three keys.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rpkMoney",rpkMoney);
            jsonObject.put("rpkCount",rpkCount);
            jsonObject.put("rpkScope",rpkScope);
            jsonObject.put("rpkType",rpkType);
            jsonObject.put("ugName",ugName);
            jsonObject.put("endTime",endTime);
            jsonObject.put("shopid",shopid);
            jsonObject.put("rpkRemark",rpkRemark);
            jsonObject.put("rpklocation",rpklocation);
            jsonObject.put("rpkaddress",rpkaddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
