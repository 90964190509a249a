/*
 * Collects the values for one publish post through setters: start and end places and coordinates,
 * carry type, identity, a vehicle id and several text options. toJson then writes them all into
 * one JSON body for getJson. The getters let callers read back what was set before the request is
 * sent.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishDriverCarRequest extends BaseRequest {
    private String startplace;//起点
    private String endplace;//终点
    /**
     * carrytype and identity are ints, so they default to 0 and are always sent even if their
     * setters are never called.
     */
    private int carrytype;
    private int identity;
    private String explain ;//说明，以 "explains" 提交
    private String carryscope ;//拉货范围
    private String overweight ;//超重处理的方式
    private String drivertype ;
    private String  startcoordinate ;//开始的经纬度
    private String  endcoordinate ;//结束的经纬度
    /**
     * Defaults to 0 when setVoitureid is not called, and toJson always writes it.
     */
    private int voitureid ;//车的id
    public int getVoitureid() {
        return voitureid;
    }

    public void setVoitureid(int voitureid) {
        this.voitureid = voitureid;
    }


    public String getStartplace() {
        return startplace;
    }

    public void setStartplace(String startplace) {
        this.startplace = startplace;
    }

    public String getEndplace() {
        return endplace;
    }

    public void setEndplace(String endplace) {
        this.endplace = endplace;
    }

    public int getCarrytype() {
        return carrytype;
    }

    public void setCarrytype(int carrytype) {
        this.carrytype = carrytype;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getCarryscope() {
        return carryscope;
    }

    public void setCarryscope(String carryscope) {
        this.carryscope = carryscope;
    }

    public String getOverweight() {
        return overweight;
    }

    public void setOverweight(String overweight) {
        this.overweight = overweight;
    }

    public String getDrivertype() {
        return drivertype;
    }

    public void setDrivertype(String drivertype) {
        this.drivertype = drivertype;
    }

    public String getStartcoordinate() {
        return startcoordinate;
    }

    public void setStartcoordinate(String startcoordinate) {
        this.startcoordinate = startcoordinate;
    }

    public String getEndcoordinate() {
        return endcoordinate;
    }

    public void setEndcoordinate(String endcoordinate) {
        this.endcoordinate = endcoordinate;
    }

    @Override
    public JSONObject toJson() {
        // Each String field left null is dropped by put, so the body holds only the strings that
        // were set plus the three ints. Each key matches its field name, with the one exception
        // noted on the field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startplace", startplace);
            jsonObject.put("endplace", endplace);
            jsonObject.put("carrytype", carrytype);
            jsonObject.put("identity", identity);
            jsonObject.put("explains", explain);
            jsonObject.put("carryscope", carryscope);
            jsonObject.put("overweight", overweight);
            jsonObject.put("drivertype", drivertype);
            // Coordinates are sent as the strings the caller set, with no parsing or format check
            // here.
            jsonObject.put("startcoordinate", startcoordinate);
            jsonObject.put("endcoordinate", endcoordinate);
            jsonObject.put("voitureid", voitureid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
