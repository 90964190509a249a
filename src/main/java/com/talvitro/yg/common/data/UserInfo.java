/*
 * Holds the signed-in user's state in one shared, lazily created instance reached through
 * getInstance. Identity, approval and account fields are public and assigned directly, while
 * profile fields are private behind getters and setters. The two setUserStatusInfo overloads fill
 * the instance, one from a login response and one from a personal information response. Each
 * overwrites only its own set of fields, so values set by one survive a call to the other. The
 * four status fields that both copy keep whatever the later call wrote.
 */
package com.talvitro.yg.common.data;

import com.talvitro.yg.common.response.ConsumerLoginResponse;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.util.SpHelper;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Both start at 0, and nothing in this class updates them.
     */
    public double longitude = 0;//经度
    public double latitude = 0;//纬度
    public String imei;//匿名的用户的IMEI
    public int keeperApproveStatus;//护工认证结果
    public int consumerStatus;//用户状态，0未开通，1开通星级会员
    public int workerApproveStatus;//保洁认证结果
    public String token;
    public int conIdentity;//是否护工，护工还是家属
    public int consumerId;
    public String userID;
    public String userName;
    public String passWord;
    public String city;//护工所在城市
    public String province;//护工所在的省份
    public int keeperIsEnterprise;//护工是否认证企业账号
    private String companyName;
    private String conName;
    private int messageRead;//是否有新消息
    private String conCode;//用来判断是否保洁
    private int worderIsWorking;//保洁工作状态，0休息，1工作中
    private String conIdCard;
    private String conIdCardImg;
    private String conBirthday;
    private String conSummary;
    private String conPhone;
    private int conSex=0;
    private String conImg;
    private String locationCity;
    private int isConIdCardImg;
    public String rong_kefu_id="";
    public String workerWorkingStarttime="";//阿姨上班开始时间
    public String workerWorkingEndtime="";//阿姨下班结束时间
    public String allowance="";//陪诊津贴
    /**
     * Set true only as the last step of the personal-information overload, and nothing in this
     * class resets it.
     */
    public boolean PersonalInformation=false;//用来判断有没有获取过一次个人信息

    /**
     * Returns the holder's instance, so every call yields the same object.
     */
    public static UserInfo getInstance(){
        return UserInfoHolder.userInfo;
    }

    public String getAllowance() {
        return allowance;
    }
    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }


    public String getWorkerWorkingStarttime() {
        return workerWorkingStarttime;
    }
    public void setWorkerWorkingStarttime(String workerWorkingStarttime) {
        this.workerWorkingStarttime = workerWorkingStarttime;
    }

    public String getWorkerWorkingEndtime() {
        return workerWorkingEndtime;
    }
    public void setWorkerWorkingEndtime(String workerWorkingEndtime) {
        this.workerWorkingEndtime = workerWorkingEndtime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getConName() {
        return conName;

    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public int getMessageRead() {
        return messageRead;
    }

    public void setMessageRead(int messageRead) {
        this.messageRead = messageRead;
    }

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
    }


    public int getWorderIsWorking() {
        return worderIsWorking;
    }

    public void setWorderIsWorking(int worderIsWorking) {
        this.worderIsWorking = worderIsWorking;
    }

    public String getConIdCard() {
        return conIdCard;
    }

    public void setConIdCard(String conIdCard) {
        this.conIdCard = conIdCard;
    }

    public String getConIdCardImg() {
        return conIdCardImg;
    }

    public void setConIdCardImg(String conIdCardImg) {
        this.conIdCardImg = conIdCardImg;
    }

    public String getConBirthday() {
        return conBirthday;
    }

    public void setConBirthday(String conBirthday) {
        this.conBirthday = conBirthday;
    }

    public String getConSummary() {
        return conSummary;
    }

    public void setConSummary(String conSummary) {
        this.conSummary = conSummary;
    }

    public String getConPhone() {
        return conPhone;
    }

    public void setConPhone(String conPhone) {
        this.conPhone = conPhone;
    }

    public int getConSex() {
        return conSex;
    }

    public void setConSex(int conSex) {
        this.conSex = conSex;
    }

    public String getConImg() {
        return conImg;
    }

    public void setConImg(String conImg) {
        this.conImg = conImg;
    }



    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }


    public int getIsConIdCardImg() {
        return isConIdCardImg;
    }

    public void setIsConIdCardImg(int isConIdCardImg) {
        this.isConIdCardImg = isConIdCardImg;
    }


    /**
     * Holder idiom: userInfo is created when this nested class is first touched, which here
     * happens only through getInstance. JVM class initialization runs that creation once, even
     * under concurrent first calls.
     */
    private static class UserInfoHolder{
        private static UserInfo userInfo=new UserInfo();
    }

    /**
     * Copies the session fields from a login response: token, identity, the three approval or
     * status codes and the consumer id. The id is also stored as its decimal string in userID.
     * Profile fields and userName are left untouched. getData() is read again for each field, so a
     * response without data fails on the first line before any field changes.
     */
    public void setUserStatusInfo(ConsumerLoginResponse response){
        this.conIdentity=response.getData().getConIdentity();
        this.keeperApproveStatus=response.getData().getKeeperApproveStatus();
        this.consumerStatus=response.getData().getConsumerStatus();
        this.workerApproveStatus=response.getData().getWorkerApproveStatus();
        this.consumerId=response.getData().getConsumerId();
        this.token=response.getData().getToken();
        this.userID=String.valueOf(response.getData().getConsumerId());
    }
    /**
     * Copies the profile from a personal information response and then marks PersonalInformation
     * true. It never touches token, consumerId or userID. An exception partway through leaves the
     * earlier fields updated and the flag unchanged.
     */
    public void setUserStatusInfo(PersonalInformationResponse response){
        this.keeperApproveStatus=response.getData().getKeeperApproveStatus();
        this.consumerStatus=response.getData().getConsumerStatus();
        this.workerApproveStatus=response.getData().getWorkerApproveStatus();
        this.companyName=response.getData().getCompanyName();
        this.conName=response.getData().getConName();
        this.messageRead=response.getData().getMessageRead();
        this.conCode=response.getData().getConCode();
        this.worderIsWorking=response.getData().getWorderIsWorking();
        this.conIdentity=response.getData().getConIdentity();
        this.conIdCard=response.getData().getConIdCard();
        this.conIdCardImg=response.getData().getConIdCardImg();
        this.conBirthday=response.getData().getConBirthday();
        this.conSummary=response.getData().getConSummary();
        this.conPhone=response.getData().getConPhone();
        // userName takes the phone number rather than a separate name field. It is written through
        // SpHelper before the remaining fields are copied.
        this.userName=response.getData().getConPhone();
        SpHelper.getInstance().putUserName(userName);
        this.conSex=response.getData().getConSex();
        this.conImg=response.getData().getConImg();
        this.locationCity=response.getData().getLocationCity();
        this.isConIdCardImg=response.getData().getIsConIdCardImg();
        this.keeperIsEnterprise=response.getData().getKeeperIsEnterprise();
        PersonalInformation=true;
    }
}
