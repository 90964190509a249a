/*
 * Builds the JSON body for updating a saved address: the constructor stores six values, and toJson
 * writes them under keys of the same names and passes the object to the inherited getJson.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAddressRequest extends BaseRequest {
    /**
     * keeperId ： 雇主Id
     * addressId ：地址Id
     * addressLocation ：地址位置
     * addressCoordinate ： 地址坐标
     * addressIsCommon ： 是否常用地址
     * addressPosition : 位置编号
     */

    int keeperId, addressIsCommon = 1;
    /**
     * These fields and the two ints above have no access modifier, so classes in the same package
     * can change them after construction; toJson reads whatever they hold when it is called.
     */
    String addressId, addressLocation, addressCoordinate, addressPosition;

    /**
     * The 1 given to addressIsCommon in its declaration does not survive, because this
     * constructor, the only one, always assigns the caller's value.
     */
    public UpdateAddressRequest(int keeperId, String addressId, String addressLocation, String addressCoordinate, int addressIsCommon, String addressPosition) {
        this.keeperId = keeperId;
        this.addressId = addressId;
        this.addressLocation = addressLocation;
        this.addressCoordinate = addressCoordinate;
        this.addressIsCommon = addressIsCommon;
        this.addressPosition = addressPosition;

    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keeperId", keeperId);
            jsonObject.put("addressId", addressId);
            jsonObject.put("addressLocation", addressLocation);
            jsonObject.put("addressCoordinate", addressCoordinate);
            jsonObject.put("addressIsCommon", addressIsCommon);
            jsonObject.put("addressPosition", addressPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }


}
