/*
 * Carries one user's profile in a Serializable DataBean with 28 fields: identity and contact text,
 * several integer approval and status codes, working-hour text and company details. Both the
 * response and its bean declare Serializable, so a filled instance can pass through Java
 * serialization as a whole. Fields that were never set read as 0 or null after deserialization,
 * just as they did before.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in DataBean, so the runtime computes one from each
 * class's structure, and any field change makes older serialized forms unreadable.
 */
public class PersonalInformationResponse extends BaseResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int flag kept apart from the conIdCardImg string below; the two are set
         * independently, so nothing keeps the flag in step with whether the image string is
         * present.
         */
        private int isConIdCardImg;
        private int keeperApproveStatus;
        private int workerApproveStatus;
        /**
         * Text rather than a number, so arithmetic needs parsing, which fails on null or
         * non-numeric content.
         */
        private String allowance;
        private String conCode;
        private String conName;//用户姓名
        private int isUsing;
        private String conIdCardImg;
        private String conPhone;
        /**
         * Held as free text with no date format enforced, so parsing must handle whatever the
         * sender supplied.
         */
        private String conBirthday;
        /**
         * An int code that this class does not limit to any set of values.
         */
        private int conSex;
        private int keeperIsEnterprise;
        private int conIdentity;
        private String locationCity;
        private String conEducation;
        /**
         * The name is kept as spelled, and the getter and setter use the same spelling. Renaming
         * any of them changes the property name that reflection-based tools derive from the
         * accessors.
         */
        private int worderIsWorking;
        private int messageRead;//消息
        private String conSummary;
        /**
         * Start and end of working hours are separate strings, with no check that the start comes
         * before the end.
         */
        private String workerWorkingStarttime;
        private String workerWorkingEndtime;
        private String conImg;
        /**
         * A String though it names an amount, so compare or total it only after parsing.
         */
        private String checkInAmountMaximum;
        private String businessLicence;
        private String conIdCard;
        /**
         * Another integer status beside keeper and worker approval status; each is set on its own,
         * and unset means 0.
         */
        private int enterpriseApproveStatus;
        private int consumerStatus;
        private String socialCreditCode;
        /**
         * The company name, socialCreditCode and businessLicence are independent, and none is
         * required here even when keeperIsEnterprise is set.
         */
        private String companyName;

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

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getConEducation() {
            return conEducation;
        }

        public void setConEducation(String conEducation) {
            this.conEducation = conEducation;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public int getWorderIsWorking() {
            return worderIsWorking;
        }

        public void setWorderIsWorking(int worderIsWorking) {
            this.worderIsWorking = worderIsWorking;
        }

        public int getConIdentity() {
            return conIdentity;
        }

        public void setConIdentity(int conIdentity) {
            this.conIdentity = conIdentity;
        }

        /**
         * Returns the stored identity-card text as is; this class does no masking.
         */
        public String getConIdCard() {
            return conIdCard;
        }

        public void setConIdCard(String conIdCard) {
            this.conIdCard = conIdCard;
        }

        public int getEnterpriseApproveStatus() {
            return enterpriseApproveStatus;
        }

        public void setEnterpriseApproveStatus(int enterpriseApproveStatus) {
            this.enterpriseApproveStatus = enterpriseApproveStatus;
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

        public String getWorkerWorkingEndtime() {
            return workerWorkingEndtime;
        }

        public void setWorkerWorkingEndtime(String workerWorkingEndtime) {
            this.workerWorkingEndtime = workerWorkingEndtime;
        }

        public String getCheckInAmountMaximum() {
            return checkInAmountMaximum;
        }

        public void setCheckInAmountMaximum(String checkInAmountMaximum) {
            this.checkInAmountMaximum = checkInAmountMaximum;
        }

        public String getConImg() {
            return conImg;
        }

        public void setConImg(String conImg) {
            this.conImg = conImg;
        }

        public int getIsConIdCardImg() {
            return isConIdCardImg;
        }

        public void setIsConIdCardImg(int isConIdCardImg) {
            this.isConIdCardImg = isConIdCardImg;
        }

        public int getKeeperApproveStatus() {
            return keeperApproveStatus;
        }

        public void setKeeperApproveStatus(int keeperApproveStatus) {
            this.keeperApproveStatus = keeperApproveStatus;
        }

        public int getConsumerStatus() {
            return consumerStatus;
        }

        public void setConsumerStatus(int consumerStatus) {
            this.consumerStatus = consumerStatus;
        }

        public String getWorkerWorkingStarttime() {
            return workerWorkingStarttime;
        }

        public void setWorkerWorkingStarttime(String workerWorkingStarttime) {
            this.workerWorkingStarttime = workerWorkingStarttime;
        }

        public int getWorkerApproveStatus() {
            return workerApproveStatus;
        }

        public void setWorkerApproveStatus(int workerApproveStatus) {
            this.workerApproveStatus = workerApproveStatus;
        }

        public String getAllowance() {
            return allowance;
        }

        public void setAllowance(String allowance) {
            this.allowance = allowance;
        }

        public String getConCode() {
            return conCode;
        }

        public void setConCode(String conCode) {
            this.conCode = conCode;
        }

        public int getIsUsing() {
            return isUsing;
        }

        public void setIsUsing(int isUsing) {
            this.isUsing = isUsing;
        }

        public String getConIdCardImg() {
            return conIdCardImg;
        }

        public void setConIdCardImg(String conIdCardImg) {
            this.conIdCardImg = conIdCardImg;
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

        /**
         * Returns 0 both when the flag was never set and when 0 was set explicitly.
         */
        public int getKeeperIsEnterprise() {
            return keeperIsEnterprise;
        }

        public void setKeeperIsEnterprise(int keeperIsEnterprise) {
            this.keeperIsEnterprise = keeperIsEnterprise;
        }

        public String getLocationCity() {
            return locationCity;
        }

        public void setLocationCity(String locationCity) {
            this.locationCity = locationCity;
        }
    }
}
