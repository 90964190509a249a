/*
 * Holds the reply with one consumer's details: data is a single DataBean carrying the int coll
 * plus two lists, workerSkillDto for skill entries and consumerDto for profile entries. All types
 * are plain beans whose getters return the stored references and whose setters replace them;
 * nothing here validates or derives values. Unset ints read as 0 and unset Strings and lists as
 * null.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class GetConsumerInfoByIdResponse extends BaseResponse {

    /**
     * Null until setData is called, so getData().getWorkerSkillDto() throws NullPointerException
     * on a reply with no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * coll is a plain int with no range check here; it reads as 0 when never set.
         */
        private int coll;
        private List<WorkerSkillDtoBean> workerSkillDto;
        /**
         * consumerDto is a list even though data is a single object, so callers pick an entry, for
         * example with get(0), and must handle a null or empty list first.
         */
        private List<ConsumerDtoBean> consumerDto;

        public int getColl() {
            return coll;
        }

        public void setColl(int coll) {
            this.coll = coll;
        }

        public List<WorkerSkillDtoBean> getWorkerSkillDto() {
            return workerSkillDto;
        }

        public void setWorkerSkillDto(List<WorkerSkillDtoBean> workerSkillDto) {
            this.workerSkillDto = workerSkillDto;
        }

        public List<ConsumerDtoBean> getConsumerDto() {
            return consumerDto;
        }

        public void setConsumerDto(List<ConsumerDtoBean> consumerDto) {
            this.consumerDto = consumerDto;
        }

        /**
         * salaryExpectation is text, so any numeric comparison needs parsing; skillAge and
         * skillIsApprove are ints that read as 0 when absent.
         */
        public static class WorkerSkillDtoBean {

            private String name;
            private String salaryExpectation;
            private int skillAge;
            private int skillIsApprove;

            public int getSkillIsApprove() {
                return skillIsApprove;
            }

            public void setSkillIsApprove(int skillIsApprove) {
                this.skillIsApprove = skillIsApprove;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSkillAge() {
                return skillAge;
            }

            public void setSkillAge(int skillAge) {
                this.skillAge = skillAge;
            }

            public String getSalaryExpectation() {
                return salaryExpectation;
            }

            public void setSalaryExpectation(String salaryExpectation) {
                this.salaryExpectation = salaryExpectation;
            }
        }

        /**
         * One profile entry with four appraiseWorker ints, a finishOrderCount and an int conSex;
         * no total or average is computed here, so a caller wanting one combines the four ints
         * itself, e.g. 4, 5, 3 and 4 sum to 16 and average 4.
         */
        public static class ConsumerDtoBean {

            private int appraiseWorkerAttitude;
            private int appraiseWorkerEfficiency;
            /**
             * conIdCard, like conPhone below, is kept as a String, which keeps any leading zeros
             * that a number type would drop.
             */
            private String conIdCard;
            private int appraiseWorkerSkill;
            private String conBirthday;
            private String conName;
            private int appraiseWorkerQuality;
            /**
             * conSex is an int here but a String in BossObtainWorkAppraiselistResponse, so values
             * from the two replies cannot be compared directly.
             */
            private int conSex;
            private int finishOrderCount;
            private String conImg;
            private String conPhone;

            public String getConPhone() {
                return conPhone;
            }

            public void setConPhone(String conPhone) {
                this.conPhone = conPhone;
            }

            public int getAppraiseWorkerAttitude() {
                return appraiseWorkerAttitude;
            }

            public void setAppraiseWorkerAttitude(int appraiseWorkerAttitude) {
                this.appraiseWorkerAttitude = appraiseWorkerAttitude;
            }

            public int getAppraiseWorkerEfficiency() {
                return appraiseWorkerEfficiency;
            }

            public void setAppraiseWorkerEfficiency(int appraiseWorkerEfficiency) {
                this.appraiseWorkerEfficiency = appraiseWorkerEfficiency;
            }

            public String getConIdCard() {
                return conIdCard;
            }

            public void setConIdCard(String conIdCard) {
                this.conIdCard = conIdCard;
            }

            public int getAppraiseWorkerSkill() {
                return appraiseWorkerSkill;
            }

            public void setAppraiseWorkerSkill(int appraiseWorkerSkill) {
                this.appraiseWorkerSkill = appraiseWorkerSkill;
            }

            public String getConBirthday() {
                return conBirthday;
            }

            public void setConBirthday(String conBirthday) {
                this.conBirthday = conBirthday;
            }

            public String getConName() {
                return conName;
            }

            public void setConName(String conName) {
                this.conName = conName;
            }

            public int getAppraiseWorkerQuality() {
                return appraiseWorkerQuality;
            }

            public void setAppraiseWorkerQuality(int appraiseWorkerQuality) {
                this.appraiseWorkerQuality = appraiseWorkerQuality;
            }

            public int getConSex() {
                return conSex;
            }

            public void setConSex(int conSex) {
                this.conSex = conSex;
            }

            public int getFinishOrderCount() {
                return finishOrderCount;
            }

            public void setFinishOrderCount(int finishOrderCount) {
                this.finishOrderCount = finishOrderCount;
            }

            public String getConImg() {
                return conImg;
            }

            public void setConImg(String conImg) {
                this.conImg = conImg;
            }
        }
    }
}
