/*
 * Wraps a single YgConsumerBean user record under the ygConsumer key; all user fields live on the
 * nested class and are read and written through plain accessors with no validation.
 */
package com.talvitro.yg.model.response;

public class UserBean {

    /**
     * Null until set; callers reach every user field through this object, so check it for null
     * first.
     */
    private YgConsumerBean ygConsumer;

    public YgConsumerBean getYgConsumer() {
        return ygConsumer;
    }

    public void setYgConsumer(YgConsumerBean ygConsumer) {
        this.ygConsumer = ygConsumer;
    }

    /**
     * User profile record: text fields for contact and name data, plus int fields id, conSex and
     * conIdentity.
     */
    public static class YgConsumerBean {

        private String conEmail;
        /**
         * Primitive int, so an unset value reads as 0.
         */
        private int conSex;
        private int id;
        private String conName;
        /**
         * Birthday kept as text; no date format is parsed or enforced by this class.
         */
        private String conBirthday;
        private String conPhone;
        /**
         * Primitive int like conSex; an unset value reads as 0.
         */
        private int conIdentity;
        private String conQq;
        private String realname;
        /**
         * Image reference kept as plain text with no checks on its form.
         */
        private String conImg;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getConQq() {
            return conQq;
        }

        public void setConQq(String conQq) {
            this.conQq = conQq;
        }

        public int getConIdentity() {
            return conIdentity;
        }

        public void setConIdentity(int conIdentity) {
            this.conIdentity = conIdentity;
        }

        public String getConPhone() {
            return conPhone;
        }

        public void setConPhone(String conPhone) {
            this.conPhone = conPhone;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getConSex() {
            return conSex;
        }

        public void setConSex(int conSex) {
            this.conSex = conSex;
        }

        public String getConEmail() {
            return conEmail;
        }

        public void setConEmail(String conEmail) {
            this.conEmail = conEmail;
        }

        public String getConImg() {
            return conImg;
        }

        public void setConImg(String conImg) {
            this.conImg = conImg;
        }
    }
}
