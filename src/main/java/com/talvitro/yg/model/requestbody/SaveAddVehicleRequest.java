/*
 * Takes twelve vehicle and route values in one constructor and turns them into a JSONObject in
 * toJson. Start and end place names are placed beside their coordinate strings, together with the
 * image id and the caller's own coordinate, and the object is then passed to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAddVehicleRequest extends BaseRequest {

    private int platetype;//车牌颜色
    private String brandtype;//车辆品牌
    private int carrytype;//承载类型
    private String startplacecoordinate;//起始地坐标
    private String startplacename;//起始地
    private String endplacecoordinate;//目的地坐标
    private String endplacename;//目的地
    private String ownaddress;//所在位置
    private String carryscope;//承载范围
    private String licenseplate;//车牌号
    private String imgeId;
    private String coordinate;//我的位置坐标

    /**
     * Most parameters are Strings in a long positional list, so swapping a place name with its
     * coordinate compiles silently and sends the wrong data.
     */
    public SaveAddVehicleRequest(int platetype, String brandtype, int carrytype, String startplacecoordinate, String startplacename, String endplacecoordinate, String endplacename, String ownaddress, String carryscope, String licenseplate, String imgeId, String coordinate) {
        this.platetype = platetype;
        this.brandtype = brandtype;
        this.carrytype = carrytype;
        this.startplacecoordinate = startplacecoordinate;
        this.startplacename = startplacename;
        this.endplacecoordinate = endplacecoordinate;
        this.endplacename = endplacename;
        this.ownaddress = ownaddress;
        this.carryscope = carryscope;
        this.licenseplate = licenseplate;
        this.imgeId = imgeId;
        this.coordinate = coordinate;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("brandtype", platetype);
            params.put("carrytype", carrytype);
            // Coordinates are opaque strings: nothing here parses or checks their format, so
            // whatever the caller builds reaches the body unchanged.
            params.put("startplacecoordinate", startplacecoordinate);
            params.put("startplacename", startplacename);
            params.put("endplacecoordinate", endplacecoordinate);
            params.put("endplacename", endplacename);
            params.put("ownaddress", ownaddress);
            params.put("carryscope", carryscope);
            params.put("licenseplate", licenseplate);
            params.put("coordinate", coordinate);
            // imgeId is a single string, and a null one removes the key from the body.
            params.put("imgeId", imgeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.getJson(params);
    }
}
