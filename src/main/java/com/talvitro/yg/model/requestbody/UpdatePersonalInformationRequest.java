/*
 * Carries a user's profile and approval fields to the server as a JSON request body. Callers fill
 * the public fields directly, or copy them from a PersonalInformationResponse through
 * setUpdatePersonalInformationRequest, and then call toJson. toJson writes the fields under fixed
 * keys and passes the object to the inherited getJson. Most String fields start as empty text, so
 * a key the caller never sets is still written, with an empty value.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;
import com.talvitro.yg.model.response.PersonalInformationResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePersonalInformationRequest extends BaseRequest {
    /**
     * String fields start as "" rather than null, so each one toJson writes is present with empty
     * text when unset; the int fields start at 0.
     */
    public String conId = "";
    public String conImg = "";
    public String conName = "";
    public String conSex = "";
    public String conEducation = "";
    public String companyName = "";//公司名称
    public String conComCard = "";
    public String conComCArdImg = "";//营业执照
    public String conIdCard = "";//身份证号码
    public String conIdCardImg = "";//身份证件
    public String conSummary = "";//用户简介
    public String businessLicence = "";//营业执照
    public String locationCity = "";//市
    public String conBirthday = "";//生日
    public String locationProvince = "";//省
    public String workerApproveStatus = "";//认证状态
    public String keeperApproveStatus = "";
    public String workerWorkingStarttime = "";//开始工作时间
    public String workerWorkingEndtime = "";//结束工作时间
    public int enterpriseApproveStatus;
    /**
     * Written under the key idList, not documentList, and left null unless the caller assigns it.
     */
    public List<Integer> documentList;
    public String summary = "";
    public String workJobName = "";
    public String socialCreditCode = "";
    public int nameId;

    /**
     * Copies eleven profile values from response.getData(), so response and its data must be
     * non-null. Fields not copied here, such as conId and the approval statuses, keep whatever
     * they held before.
     */
    public void setUpdatePersonalInformationRequest(PersonalInformationResponse response) {
        conImg = response.getData().getConImg();
        conName = response.getData().getConName();
        // Concatenating with "" turns the sex value into its String form to fit the String field,
        // so 1 becomes "1".
        conSex = response.getData().getConSex() + "";
        companyName = response.getData().getCompanyName();
        conIdCard = response.getData().getConIdCard();
        conIdCardImg = response.getData().getConIdCardImg();
        conSummary = response.getData().getConSummary();
        locationCity = response.getData().getLocationCity();
        conBirthday = response.getData().getConBirthday();
        conEducation = response.getData().getConEducation();
        summary = response.getData().getSummary();
    }


    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A JSONException is only printed, and the object built up to that point is still passed
        // to getJson.
        try {
            json.put("conId", this.conId);
            json.put("conImg", this.conImg);
            json.put("conName", this.conName);
            json.put("conSex", this.conSex);
            json.put("conEducation", this.conEducation);
            json.put("companyName", this.companyName);
            json.put("conIdCard", this.conIdCard);
            json.put("conIdCardImg", this.conIdCardImg);
            json.put("conSummary", this.conSummary);
            json.put("businessLicence", this.businessLicence);
            json.put("locationCity", this.locationCity);
            json.put("conBirthday", this.conBirthday);
            json.put("locationProvince", this.locationProvince);
            json.put("workerApproveStatus", this.workerApproveStatus);
            json.put("keeperApproveStatus", this.keeperApproveStatus);
            json.put("businessLicence", this.conComCArdImg);
            json.put("socialCreditCode", this.socialCreditCode);
            json.put("enterpriseApproveStatus", this.enterpriseApproveStatus);
            json.put("workerWorkingStarttime", this.workerWorkingStarttime);
            json.put("workerWorkingEndtime", this.workerWorkingEndtime);
            // When documentList is null the idList key is left out, because org.json's put removes
            // a key given a null value.
            json.put("idList", this.documentList);
            json.put("summary", this.summary);
            json.put("workJobName", this.workJobName);
            json.put("nameId", this.nameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
