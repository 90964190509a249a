/*
 * Builds the JSON body for sending a red packet to a group. There is no explicit constructor, so
 * every value comes from a setter. toJson writes the eight String fields under keys matching their
 * names and passes the object to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SendGroupRedPackageRequest extends BaseRequest {


    /**
     * All amounts, counts, ids and times are kept as Strings and sent as given. Nothing here
     * parses or checks them, so a value like "10.00" or an empty string goes out unchanged.
     */
    private String rpkMoney;
    private String rpkCount;
    private String rpkType;
    private String groupId;
    private String startTime;
    private String endTime;
    private String rpkRemark;
    private String rpkMark;

    public void setRpkMark(String rpkMark) {
        this.rpkMark = rpkMark;
    }

    /**
     * Any field whose setter was never called is still null and is removed rather than sent. A
     * request with only setRpkMoney("5") called would carry just {"rpkMoney":"5"}.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rpkMoney",rpkMoney);
            jsonObject.put("rpkCount",rpkCount);
            jsonObject.put("rpkType",rpkType);
            jsonObject.put("groupId",groupId);
            jsonObject.put("startTime",startTime);
            jsonObject.put("endTime",endTime);
            jsonObject.put("rpkRemark",rpkRemark);
            jsonObject.put("rpkMark",rpkMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }

    public void setRpkMoney(String rpkMoney) {
        this.rpkMoney = rpkMoney;
    }

    public void setRpkCount(String rpkCount) {
        this.rpkCount = rpkCount;
    }

    public void setRpkType(String rpkType) {
        this.rpkType = rpkType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setRpkRemark(String rpkRemark) {
        this.rpkRemark = rpkRemark;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
