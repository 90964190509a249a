/*
 * Holds one contact and shipment record with fields such as phone, qq, email, comname and
 * comaddress, startplace and endplace, weight, carrytype, carname, location and summary. Every
 * value is a String except the int conid. The class only stores and returns values, so any
 * formatting, checking or pairing of fields happens elsewhere.
 */
package com.talvitro.yg.model.response;

/**
 * 选择货源-发货用户管理
 */
public class FaHuoDetailBean {

    /**
     * Because age and weight are Strings, a value such as "abc" is stored unchanged, so parse them
     * before numeric use.
     */
    private String time,qq, summary, carrytype, startplace, address, sex, endplace, weight, comname,
            littleHead, namess, phone, companyphone, carname,
            comaddress,
            location, age, email;
    /**
     * Reads 0 until setConid runs, so 0 also stands for an unset id.
     */
    private int conid;

    /**
     * time is text, so its format is whatever the setter received, and sorting records by it
     * compares strings, not moments.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCarrytype() {
        return carrytype;
    }

    public void setCarrytype(String carrytype) {
        this.carrytype = carrytype;
    }

    /**
     * startplace and endplace are set separately. Nothing checks that both are present or that
     * they differ.
     */
    public String getStartplace() {
        return startplace;
    }

    public void setStartplace(String startplace) {
        this.startplace = startplace;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEndplace() {
        return endplace;
    }

    public void setEndplace(String endplace) {
        this.endplace = endplace;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getLittleHead() {
        return littleHead;
    }

    public void setLittleHead(String littleHead) {
        this.littleHead = littleHead;
    }

    /**
     * namess is stored and returned exactly as given.
     */
    public String getNamess() {
        return namess;
    }

    public void setNamess(String namess) {
        this.namess = namess;
    }

    /**
     * phone and companyphone are independent fields, so either may be null while the other is set.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyphone() {
        return companyphone;
    }

    public void setCompanyphone(String companyphone) {
        this.companyphone = companyphone;
    }

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getComaddress() {
        return comaddress;
    }

    public void setComaddress(String comaddress) {
        this.comaddress = comaddress;
    }

    public int getConid() {
        return conid;
    }

    public void setConid(int conid) {
        this.conid = conid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * The email setter stores any text without format checks.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
