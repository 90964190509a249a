/*
 * Builds the JSON body for a paged, filterable bill-detail query tied to a shop. A constructor
 * fills the user, bill type, filter and paging fields, and setShopid adds the shop. toJson then
 * writes every field and passes the object to the inherited getJson. It reads the fields when
 * called, so setShopid must run before it.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class EasyBuyShopRetailDetailRequest extends BaseRequest {
    int userid; //用户id
    int type; //账单类型
    String screentype;
    String screentime;
    String startTime;
    String endTime;
    int pageNumber; //页数
    int pageCount; //每页多少数据
    int shopid;//商家id

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public EasyBuyShopRetailDetailRequest(int userid, int type, String screentype, String screentime, String startTime, String endTime, int pageNumber, int pageCount) {
        this.userid = userid;
        this.type = type;
        this.screentype = screentype;
        this.screentime = screentime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
    }

    /**
     * The filter strings stay null here, and org.json removes a key whose value is null, so those
     * four keys are absent from the body. pageNumber and pageCount still go out as 0.
     */
    public EasyBuyShopRetailDetailRequest(int userid, int type) {
        this.userid = userid;
        this.type = type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("userid", userid);
            object.put("type", type);
            object.put("screentype", screentype);
            object.put("screentime", screentime);
            object.put("startTime", startTime);
            object.put("endTime", endTime);
            object.put("pageNumber", pageNumber);
            object.put("pageCount", pageCount);
            // shopid is an int, so without a setShopid call it is sent as 0 rather than left out.
            object.put("shopid",shopid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }


}
