/*
 * Holds a profile result as plain mutable data. The outer response carries one DataBean, which
 * holds scalar profile fields plus lists of nested beans for documents, jobs, study entries, work
 * entries and skill images. No method computes or checks anything: each getter returns the field
 * as stored and each setter replaces it. Lists are therefore shared by reference with whoever set
 * them. Unset int fields read 0 and unset String and List fields read null, so callers must handle
 * both.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse98, so whatever that class declares comes along with the payload. The
 * payload itself is data, which stays null until it is set or filled from a response.
 */
public class PersonalInformationResponse extends BaseResponse98 {
    private DataBean data;

    /**
     * Returns the stored DataBean with no null check, so callers must handle null when the payload
     * was absent.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Java serialization writes every non-transient field here, including the list fields. That
     * only succeeds if the list implementations and their elements are serializable, which is why
     * the nested beans below implement Serializable. No serialVersionUID is declared, so the JVM
     * derives one from the class shape. Adding, removing or retyping a field therefore makes
     * previously serialized DataBean bytes fail to read with InvalidClassException.
     */
    public static class DataBean implements Serializable {
        private String allowance;
        private String businessLicence;
        /**
         * Values such as checkInAmountMaximum are kept as text, so they must be parsed before any
         * arithmetic. Compare them as numbers, because as Strings "10" sorts before "9".
         */
        private String checkInAmountMaximum;
        private String companyName;
        /**
         * The birthday is stored as text and the age as a separate int (conAge). Nothing here
         * derives one from the other, so setting one leaves the other unchanged.
         */
        private String conBirthday;
        private String conCode;
        private String conEducation;
        private String conIdCard;
        private String conIdCardImg;
        /**
         * The int flags and statuses from here on read 0 when never set. A stored 0 and a missing
         * value are therefore indistinguishable, and no range check limits what they hold.
         */
        private int conIdentity;
        private String conImg;
        private String conName;
        private String conPhone;
        private int conSex;
        private String conSummary;
        private int consumerStatus;
        private int enterpriseApproveStatus;
        /**
         * isConIdCardImg is an int kept apart from the conIdCardImg String. Nothing here sets one
         * when the other changes, so they can disagree.
         */
        private int isConIdCardImg;
        private int isUsing;
        private int keeperApproveStatus;
        private int keeperIsEnterprise;
        private String locationCity;
        private int messageRead;
        private int score;
        private String socialCreditCode;
        private String summary;
        /**
         * The field and both accessors are spelled worderIsWorking, so searches and any
         * name-matched mapping must use that exact spelling.
         */
        private int worderIsWorking;
        private int workerApproveStatus;
        /**
         * Start and end times are Strings with no ordering check. An end before the start is
         * stored as given, and comparing them is textual, not chronological.
         */
        private String workerWorkingEndtime;
        private String workerWorkingStarttime;
        private int conAge;
        /**
         * The four lists are null unless set. Each getter hands back the stored list itself, so
         * changes made through it are seen by every holder of this DataBean.
         */
        private List<DocumentListBean> documentList;
        private List<JobListBean> jobList;
        private List<StudyListBean> studyList;
        private List<WorkListBean> workList;
        private int finishOrderCount;

        private int isCollect;

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        private int shopid;

        private int isShow;

        private int driverApproveStatus;

        private int householdApproveStatus;

        /**
         * Exposed through getPbImageListBeans and setPbImageListBeans, so the bean-property name
         * is pbImageListBeans while the field name is pbWorkerSkillImgList. Renaming one does not
         * rename the other. Its elements are PbImageListBean, not
         * JobListBean.WorkerSkillImgListBean, so a list of one type cannot be assigned to the
         * other even though the fields match.
         */
        private List<PbImageListBean> pbWorkerSkillImgList;

        public int getIsreceive() {
            return isreceive;
        }

        public void setIsreceive(int isreceive) {
            this.isreceive = isreceive;
        }

        /**
         * Spelled isreceive with a lowercase r, and the accessors are getIsreceive and
         * setIsreceive.
         */
        private int isreceive;

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getDriverApproveStatus() {
            return driverApproveStatus;
        }

        public void setDriverApproveStatus(int driverApproveStatus) {
            this.driverApproveStatus = driverApproveStatus;
        }

        public int getHouseholdApproveStatus() {
            return householdApproveStatus;
        }

        public void setHouseholdApproveStatus(int householdApproveStatus) {
            this.householdApproveStatus = householdApproveStatus;
        }

        /**
         * Returns pbWorkerSkillImgList, which may be null, by reference.
         */
        public List<PbImageListBean> getPbImageListBeans() {
            return pbWorkerSkillImgList;
        }

        public void setPbImageListBeans(List<PbImageListBean> pbWorkerSkillImgList) {
            this.pbWorkerSkillImgList = pbWorkerSkillImgList;
        }

        /**
         * These name and nameId fields belong to DataBean itself. They are separate from the name
         * in each JobListBean, and nothing keeps them in step.
         */
        private String name;
        private int nameId;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNameId() {
            return nameId;
        }

        public void setNameId(int nameId) {
            this.nameId = nameId;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getConAge() {
            return conAge;
        }

        public void setConAge(int conAge) {
            this.conAge = conAge;
        }

        public int getFinishOrderCount() {
            return finishOrderCount;
        }

        public void setFinishOrderCount(int finishOrderCount) {
            this.finishOrderCount = finishOrderCount;
        }

        public String getAllowance() {
            return allowance;
        }

        public void setAllowance(String allowance) {
            this.allowance = allowance;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public String getCheckInAmountMaximum() {
            return checkInAmountMaximum;
        }

        public void setCheckInAmountMaximum(String checkInAmountMaximum) {
            this.checkInAmountMaximum = checkInAmountMaximum;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getConBirthday() {
            return conBirthday;
        }

        public void setConBirthday(String conBirthday) {
            this.conBirthday = conBirthday;
        }

        public String getConCode() {
            return conCode;
        }

        public void setConCode(String conCode) {
            this.conCode = conCode;
        }

        public String getConEducation() {
            return conEducation;
        }

        public void setConEducation(String conEducation) {
            this.conEducation = conEducation;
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

        public int getConIdentity() {
            return conIdentity;
        }

        public void setConIdentity(int conIdentity) {
            this.conIdentity = conIdentity;
        }

        public String getConImg() {
            return conImg;
        }

        public void setConImg(String conImg) {
            this.conImg = conImg;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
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

        public String getConSummary() {
            return conSummary;
        }

        public void setConSummary(String conSummary) {
            this.conSummary = conSummary;
        }

        public int getConsumerStatus() {
            return consumerStatus;
        }

        public void setConsumerStatus(int consumerStatus) {
            this.consumerStatus = consumerStatus;
        }

        public int getEnterpriseApproveStatus() {
            return enterpriseApproveStatus;
        }

        public void setEnterpriseApproveStatus(int enterpriseApproveStatus) {
            this.enterpriseApproveStatus = enterpriseApproveStatus;
        }

        public int getIsConIdCardImg() {
            return isConIdCardImg;
        }

        public void setIsConIdCardImg(int isConIdCardImg) {
            this.isConIdCardImg = isConIdCardImg;
        }

        public int getIsUsing() {
            return isUsing;
        }

        public void setIsUsing(int isUsing) {
            this.isUsing = isUsing;
        }

        public int getKeeperApproveStatus() {
            return keeperApproveStatus;
        }

        public void setKeeperApproveStatus(int keeperApproveStatus) {
            this.keeperApproveStatus = keeperApproveStatus;
        }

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

        public int getMessageRead() {
            return messageRead;
        }

        public void setMessageRead(int messageRead) {
            this.messageRead = messageRead;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getWorderIsWorking() {
            return worderIsWorking;
        }

        public void setWorderIsWorking(int worderIsWorking) {
            this.worderIsWorking = worderIsWorking;
        }

        public int getWorkerApproveStatus() {
            return workerApproveStatus;
        }

        public void setWorkerApproveStatus(int workerApproveStatus) {
            this.workerApproveStatus = workerApproveStatus;
        }

        public String getWorkerWorkingEndtime() {
            return workerWorkingEndtime;
        }

        public void setWorkerWorkingEndtime(String workerWorkingEndtime) {
            this.workerWorkingEndtime = workerWorkingEndtime;
        }

        public String getWorkerWorkingStarttime() {
            return workerWorkingStarttime;
        }

        public void setWorkerWorkingStarttime(String workerWorkingStarttime) {
            this.workerWorkingStarttime = workerWorkingStarttime;
        }


        /**
         * May return null when no document list was set, so check before iterating.
         */
        public List<DocumentListBean> getDocumentList() {
            return documentList;
        }

        public void setDocumentList(List<DocumentListBean> documentList) {
            this.documentList = documentList;
        }

        public List<JobListBean> getJobList() {
            return jobList;
        }

        public void setJobList(List<JobListBean> jobList) {
            this.jobList = jobList;
        }

        public List<StudyListBean> getStudyList() {
            return studyList;
        }

        public void setStudyList(List<StudyListBean> studyList) {
            this.studyList = studyList;
        }

        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public void setWorkList(List<WorkListBean> workList) {
            this.workList = workList;
        }
        /**
         * A work-history entry whose times and score are all Strings, so any date or score
         * comparison requires parsing first. id reads 0 when unset.
         */
        public static class WorkListBean implements Serializable {

            private String address;
            private String companyname;
            private String endtime;
            private int id;
            private String office;
            private String starttime;
            private String workcontent;
            private String workscore;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCompanyname() {
                return companyname;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOffice() {
                return office;
            }

            public void setOffice(String office) {
                this.office = office;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getWorkcontent() {
                return workcontent;
            }

            public void setWorkcontent(String workcontent) {
                this.workcontent = workcontent;
            }

            public String getWorkscore() {
                return workscore;
            }

            public void setWorkscore(String workscore) {
                this.workscore = workscore;
            }



        }

        /**
         * Unlike WorkListBean, starttime and endtime here are longs. They read 0 when unset, and
         * nothing checks that endtime is not earlier than starttime.
         */
        public static class StudyListBean implements Serializable {

            private long endtime;
            private String experience;
            private int id;
            private String major;
            private String schoolname;
            private long starttime;


            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public String getExperience() {
                return experience;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public String getSchoolname() {
                return schoolname;
            }

            public void setSchoolname(String schoolname) {
                this.schoolname = schoolname;
            }

            public long getStarttime() {
                return starttime;
            }

            public void setStarttime(long starttime) {
                this.starttime = starttime;
            }
        }

        /**
         * One skill entry. Each image in workerSkillImgList also carries a workerSkillId, but
         * nothing here checks that it equals this entry's workerSkillId. The three skillIs ints
         * read 0 when unset and have no range check.
         */
        public static class JobListBean implements Serializable {

            private int categoryId;
            private String name;
            private String salaryExpectation;
            private int skillAge;
            private int skillIsApprove;
            private int skillIsMain;
            private int skillIsShow;
            private int workerId;
            private int workerSkillId;
            /**
             * Null unless set, and returned by reference like the DataBean lists.
             */
            private List<WorkerSkillImgListBean> workerSkillImgList;


            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSalaryExpectation() {
                return salaryExpectation;
            }

            public void setSalaryExpectation(String salaryExpectation) {
                this.salaryExpectation = salaryExpectation;
            }

            public int getSkillAge() {
                return skillAge;
            }

            public void setSkillAge(int skillAge) {
                this.skillAge = skillAge;
            }

            public int getSkillIsApprove() {
                return skillIsApprove;
            }

            public void setSkillIsApprove(int skillIsApprove) {
                this.skillIsApprove = skillIsApprove;
            }

            public int getSkillIsMain() {
                return skillIsMain;
            }

            public void setSkillIsMain(int skillIsMain) {
                this.skillIsMain = skillIsMain;
            }

            public int getSkillIsShow() {
                return skillIsShow;
            }

            public void setSkillIsShow(int skillIsShow) {
                this.skillIsShow = skillIsShow;
            }

            public int getWorkerId() {
                return workerId;
            }

            public void setWorkerId(int workerId) {
                this.workerId = workerId;
            }

            public int getWorkerSkillId() {
                return workerSkillId;
            }

            public void setWorkerSkillId(int workerSkillId) {
                this.workerSkillId = workerSkillId;
            }

            public List<WorkerSkillImgListBean> getWorkerSkillImgList() {
                return workerSkillImgList;
            }

            public void setWorkerSkillImgList(List<WorkerSkillImgListBean> workerSkillImgList) {
                this.workerSkillImgList = workerSkillImgList;
            }

            /**
             * Has the same four fields as PbImageListBean: createTime, id, imgUrl and
             * workerSkillId. It is still a distinct type, so the two cannot be swapped in a typed
             * list.
             */
            public static class WorkerSkillImgListBean implements Serializable {

                /**
                 * A long that reads 0 when unset. Its unit is not fixed anywhere in these classes.
                 */
                private long createTime;
                private int id;
                private String imgUrl;
                private int workerSkillId;

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public int getWorkerSkillId() {
                    return workerSkillId;
                }

                public void setWorkerSkillId(int workerSkillId) {
                    this.workerSkillId = workerSkillId;
                }
            }
        }

        /**
         * Serializable like the other nested beans, since DataBean holds a list of these. The
         * fields are declared in a different order from WorkerSkillImgListBean, which affects
         * neither access nor the values held.
         */
        public static class PbImageListBean implements Serializable {
            private String imgUrl;

            private long createTime;

            private int workerSkillId;
            private int id;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getWorkerSkillId() {
                return workerSkillId;
            }

            public void setWorkerSkillId(int workerSkillId) {
                this.workerSkillId = workerSkillId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }


    }
}
