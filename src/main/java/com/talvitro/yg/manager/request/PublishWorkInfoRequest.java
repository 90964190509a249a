/*
 * Collects every value of a work posting through setters and serializes them in one step. The
 * caller creates the object with the empty constructor, sets the fields, optionally hands over a
 * list of image addresses, and then calls toJson. toJson copies the fields into a JSONObject,
 * builds the image array through getImageArray, and returns getJson's result. Nothing here
 * validates any value. Unset wrapper fields stay null until toJson reads them.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家发布作业信息请求
 */
public class PublishWorkInfoRequest extends BaseRequest {

    /**
     * 管家Id
     */
    private Integer keeperId;

    /**
     * 作业标题
     */
    private String workTitle;

    /**
     * 工种Id
     */
    private Integer workJob;

    /**
     * 招聘人数
     */
    private Integer workNumber;

    /**
     * 作业类型
     */
    private Integer workType;

    /**
     * 作业开始日期
     */
    private String workStart;

    /**
     * 作业周期
     */
    private Integer workDuration;

    /**
     * 装工酬劳
     */
    private Float workReward;

    /**
     * 作业地址
     */
    private String workPlace;

    /**
     * 作业坐标
     */
    private String workCoordinate;

    /**
     * 保险
     */
    private Integer workInsurance;

    /**
     * 附加条件
     */
    private Integer workCondition;

    /**
     * 平台佣金
     */
    private Float workPoundage;

    /**
     * 作业描述
     */
    private String workDetail;

    /**
     * 作业酬劳
     */
    private Float workAmount;

    /**
     * 作业省市
     */
    private Integer workCityId;

    /**
     * 图片地址
     */
    private String workImgList;
    /**
     * This list is the source of the workImgList array that toJson builds through getImageArray.
     * It is set through setImageList.
     */
    private ArrayList<String> uploadList;


    /**
     * 城市名称
     */
    private String workCityName;

    /**
     * 支付方式
     */
    private int payWay;

    /**
     * Every wrapper field starts null and payWay starts at 0, so each value must be set before
     * toJson for it to appear in the output.
     */
    public PublishWorkInfoRequest() {

    }

    public Integer getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(Integer keeperId) {
        this.keeperId = keeperId;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public Integer getWorkJob() {
        return workJob;
    }

    public void setWorkJob(Integer workJob) {
        this.workJob = workJob;
    }

    public Integer getWorkNumber() {
        return workNumber;
    }

    /**
     * The headcount is not checked, so zero or negative values pass through unchanged.
     */
    public void setWorkNumber(Integer workNumber) {
        this.workNumber = workNumber;
    }

    public Integer getWorkType() {
        return workType;
    }

    public void setWorkType(Integer workType) {
        this.workType = workType;
    }

    public String getWorkStart() {
        return workStart;
    }

    public void setWorkStart(String workStart) {
        this.workStart = workStart;
    }

    public Integer getWorkDuration() {
        return workDuration;
    }

    public void setWorkDuration(Integer workDuration) {
        this.workDuration = workDuration;
    }

    public Float getWorkReward() {
        return workReward;
    }

    public void setWorkReward(Float workReward) {
        this.workReward = workReward;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getWorkCoordinate() {
        return workCoordinate;
    }

    public void setWorkCoordinate(String workCoordinate) {
        this.workCoordinate = workCoordinate;
    }

    public Integer getWorkInsurance() {
        return workInsurance;
    }

    public void setWorkInsurance(Integer workInsurance) {
        this.workInsurance = workInsurance;
    }

    public Integer getWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(Integer workCondition) {
        this.workCondition = workCondition;
    }

    public Float getWorkPoundage() {
        return workPoundage;
    }

    public void setWorkPoundage(Float workPoundage) {
        this.workPoundage = workPoundage;
    }

    public String getWorkDetail() {
        return workDetail;
    }

    public void setWorkDetail(String workDetail) {
        this.workDetail = workDetail;
    }

    public Float getWorkAmount() {
        return workAmount;
    }

    public void setWorkAmount(Float workAmount) {
        this.workAmount = workAmount;
    }

    public Integer getWorkCityId() {
        return workCityId;
    }

    public void setWorkCityId(Integer workCityId) {
        this.workCityId = workCityId;
    }

    public String getWorkImgList() {
        return workImgList;
    }

    public void setWorkImgList(String workImgList) {
        this.workImgList = workImgList;
    }

    /**
     * The accessor name differs from the field. This returns the uploadList reference itself.
     */
    public ArrayList<String> getImageList() {
        return uploadList;
    }

    /**
     * Stores the caller's list reference. Entries the caller adds or removes before toJson show up
     * in the array that is sent.
     */
    public void setImageList(ArrayList<String> uploadList) {
        this.uploadList = uploadList;
    }

    public String getWorkCityName() {
        return workCityName;
    }

    public void setWorkCityName(String workCityName) {
        this.workCityName = workCityName;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    @Override
    public JSONObject toJson() {
        // put drops a key whose value is null, so an unset workTitle or workReward is absent from
        // the body rather than sent as null.
        JSONObject json = new JSONObject();
        try {
            json.put("keeperId", keeperId);
            json.put("workTitle", workTitle);
            json.put("workJob", workJob);
            json.put("workNumber", workNumber);
            json.put("workType", workType);
            json.put("workStart", workStart);
            json.put("workDuration", workDuration);
            // org.json's put throws when a Float is NaN or infinite. A NaN workReward, for
            // example, skips workPlace and every key after it, workImgList included.
            json.put("workReward", workReward);
            json.put("workPlace", workPlace);
            json.put("workCoordinate", workCoordinate);
            json.put("workInsurance", workInsurance);
            json.put("workCondition", workCondition);
            json.put("workPoundage", workPoundage);
            json.put("workDetail", workDetail);
            json.put("workAmount", workAmount);
            json.put("workCityName", workCityName);
            // payWay is a primitive int, so it is always written, and it is 0 when never set.
            json.put("payWay", payWay);
            // This is always an array, empty when no images were given, so the key is present even
            // without uploads.
            json.put("workImgList", getImageArray());
        } catch (JSONException e) {
            // On failure the keys already put are kept, and the partial object still goes to
            // getJson.
            e.printStackTrace();
        }
        return getJson(json);
    }

    /**
     * 上传图片地址列表
     */
    private JSONArray getImageArray() {
        JSONArray array;
        // A null list and an empty list both produce an empty array, so a caller never has to
        // supply a list.
        if (uploadList == null || uploadList.isEmpty()) {
            array = new JSONArray();
        } else {
            array = new JSONArray();
            // List order is kept, so ["a.jpg","b.jpg"] becomes a two-element array in that order.
            // Entries are not checked or de-duplicated.
            for (String imageUrl : uploadList) {
                array.put(imageUrl);
            }
        }
        return array;
    }

}
