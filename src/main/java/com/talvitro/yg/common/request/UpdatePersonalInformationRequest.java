/*
 * Collects profile fields in public string fields, fills part of them from a fetched
 * PersonalInformationResponse, and turns them into the body for saving the profile. Callers set
 * any other field directly, such as conId, which the copy step does not touch. Unset strings
 * default to "" and are sent as empty strings, not left out.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;
import com.talvitro.yg.common.response.PersonalInformationResponse;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *保存个人资料信息
 */
public class UpdatePersonalInformationRequest extends BaseRequest {
    public String conId = "";//	个人ID
    public String conImg = ""; //头像
    public String conName = ""; //	会员名
    /**
     * Held as text even though the values are numbers; the copy step turns the response value into
     * a string.
     */
    public String conSex = "";//	参数说明：性别（1-男，2-女，3-其他）
    public String conEducation = "";//	参数说明：学历（1-小学，2-初中，3-高中，4-本科，5-专科，6-其他）
    public String companyName = "";//	参数说明：企业名称
    public String conComCard = "";//社会信用证号码
    public String conComCArdImg = "";//营业执照
    public String conIdCard = "";//	身份证号
    public String conIdCardImg = "";//身份证照片
    public String conSummary = "";//个人签名
    public String businessLicence = "";//营业执照
    public String locationCity = "";//居住地(城市)
    public String conBirthday = "";//生日
    public String locationProvince = "";//居住地(省份)
    public String workerApproveStatus = "";//工长审核状态
    public String keeperApproveStatus = "";//管家审核状态
    /**
     * An int, so when it is never set it is sent as 0.
     */
    public int enterpriseApproveStatus;//企业用户
    public String workerWorkingStarttime = "";//工作开始时间
    public String workerWorkingEndtime = "";//工作结束时间

    /**
     * Copies ten values from the response data; conId, the approval states, the card fields and
     * the work times keep whatever they held before.
     */
    public void setUpdatePersonalInformationRequest(PersonalInformationResponse updatePersonalInformationRequest) {

        // A getter returning null stores null here, and toJson then leaves that key out instead of
        // sending "".
        this.conImg = updatePersonalInformationRequest.getData().getConImg();
        this.conName = updatePersonalInformationRequest.getData().getConName();
        // Concatenating with "" turns the value into its decimal text, for example 2 becomes "2".
        this.conSex = updatePersonalInformationRequest.getData().getConSex() + "";
        this.companyName = updatePersonalInformationRequest.getData().getCompanyName();
        this.conIdCard = updatePersonalInformationRequest.getData().getConIdCard();
        this.conIdCardImg = updatePersonalInformationRequest.getData().getConIdCardImg();
        this.conSummary = updatePersonalInformationRequest.getData().getConSummary();
        this.locationCity = updatePersonalInformationRequest.getData().getLocationCity();
        this.conBirthday = updatePersonalInformationRequest.getData().getConBirthday();
        this.conEducation = updatePersonalInformationRequest.getData().getConEducation();
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("conId", conId);
            json.put("conImg", conImg);
            json.put("conName", conName);
            json.put("conSex", conSex);
            json.put("conEducation", conEducation);
            json.put("companyName", companyName);
            json.put("conIdCard", conIdCard);
            json.put("conIdCardImg", conIdCardImg);
            json.put("conSummary", conSummary);
            json.put("businessLicence", businessLicence);
            json.put("locationCity", locationCity);
            json.put("conBirthday", conBirthday);
            json.put("locationProvince", locationProvince);
            json.put("workerApproveStatus", workerApproveStatus);
            json.put("keeperApproveStatus", keeperApproveStatus);
            // The key businessLicence was already written above; this put replaces it, so the
            // value sent under it is conComCArdImg.
            json.put("businessLicence",conComCArdImg);
            // conComCard is sent under socialCreditCode, not under its field name.
            json.put("socialCreditCode",conComCard);
            json.put("enterpriseApproveStatus", enterpriseApproveStatus);
            json.put("workerWorkingStarttime", workerWorkingStarttime);
            json.put("workerWorkingEndtime", workerWorkingEndtime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
