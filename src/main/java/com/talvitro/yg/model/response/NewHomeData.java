/*
 * Groups header values (an image, two numbers and a profit, all kept as strings) with a list of
 * nested ListBean entries, each a plain holder of name, status, link, image and flag fields. The
 * outer and inner classes only store and return what is set; the list reference passes through
 * unchanged and is null until setList is called.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class NewHomeData {
    private String img;
    /**
     * onLineNumber and signInNumber are Strings, not numbers, so the text passes through without
     * formatting and any arithmetic needs parsing first.
     */
    private String onLineNumber;
    private String signInNumber;
    private String profit;
    private List<ListBean> list;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOnLineNumber() {
        return onLineNumber;
    }

    public void setOnLineNumber(String onLineNumber) {
        this.onLineNumber = onLineNumber;
    }

    public String getSignInNumber() {
        return signInNumber;
    }

    public void setSignInNumber(String signInNumber) {
        this.signInNumber = signInNumber;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * ListBean is a static nested class, so entries can be created without an outer NewHomeData
     * instance.
     */
    public static class ListBean {

        private String moName;
        private int moStatus;
        /**
         * createTime is a long, unlike the int fields beside it; an unset value reads 0.
         */
        private long createTime;
        private int id;
        private String moLink;
        /**
         * moImgLittle and moImg, declared further down, are separate image fields; setting one
         * leaves the other untouched.
         */
        private String moImgLittle;
        private String str1;
        /**
         * islogin and isshow are int flags with no documented values here; both read 0 when unset.
         */
        private int islogin;
        private int isshow;
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public int getIslogin() {
            return islogin;
        }

        public void setIslogin(int islogin) {
            this.islogin = islogin;
        }

        public String getStr1() {
            return str1;
        }

        public void setStr1(String str1) {
            this.str1 = str1;
        }

        public String getMoImgLittle() {
            return moImgLittle;
        }

        public void setMoImgLittle(String moImgLittle) {
            this.moImgLittle = moImgLittle;
        }

        private String moImg;

        public String getMoImg() {
            return moImg;
        }

        public void setMoImg(String moImg) {
            this.moImg = moImg;
        }

        public int getMoStatus() {
            return moStatus;
        }

        public void setMoStatus(int moStatus) {
            this.moStatus = moStatus;
        }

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

        public String getMoLink() {
            return moLink;
        }

        public void setMoLink(String moLink) {
            this.moLink = moLink;
        }

        public String getMoName() {
            return moName;
        }

        public void setMoName(String moName) {
            this.moName = moName;
        }
    }
}
