/*
 * Holds a product detail: text fields for the product name, price, unit, norm, normType, material
 * and introduce, contact fields namess, phone, email and qq, fields age, sex and littleHead, a
 * time, and imgList, a list of ImgListBean entries. Every field but imgList is a String and
 * nothing is derived; each accessor passes the stored value straight through.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST voice/showGoodsInfo.htm.
 */
public class GoodsDetailBean {

    /**
     * age is text, not a number, so any numeric use of it needs parsing by the caller.
     */
    private String age;
    private String email;
    /**
     * Null until setImgList runs; the getter returns the same list object, so callers that add or
     * remove entries change this bean.
     */
    private List<ImgListBean> imgList;
    private String introduce;
    private String littleHead;
    private String material;
    private String namess;
    /**
     * norm and normType are separate strings that are not checked against each other here; setting
     * one leaves the other untouched.
     */
    private String norm;
    private String normType;
    private String phone;
    private String price;
    private String productname;
    private String qq;
    private String sex;
    private String time;
    private String unit;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLittleHead() {
        return littleHead;
    }

    public void setLittleHead(String littleHead) {
        this.littleHead = littleHead;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getNamess() {
        return namess;
    }

    public void setNamess(String namess) {
        this.namess = namess;
    }

    public String getNorm() {
        return norm;
    }

    public void setNorm(String norm) {
        this.norm = norm;
    }

    public String getNormType() {
        return normType;
    }

    public void setNormType(String normType) {
        this.normType = normType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * A single-field wrapper per image, so imgList holds objects that each carry a productimg
     * string, not bare strings.
     */
    public static class ImgListBean {

        private String productimg;

        public String getProductimg() {
            return productimg;
        }

        public void setProductimg(String productimg) {
            this.productimg = productimg;
        }
    }
}
