/*
 * Mutable holder whose private fields are each read and replaced through a plain getter and
 * setter, with no checks or conversion. Start and end positions each come as a place string plus a
 * separate coordinate string, and weight is text too, so callers must parse any of these
 * themselves.
 */
package com.talvitro.yg.model.response;

public class SendOrDriverBean {
    private String carname;

    /**
     * Unlike the other fields, voitureid has a getter but no setter among the class's public
     * methods, so it stays 0 unless written from inside the class or by reflection.
     */
    private int voitureid;

    private String startplace;

    private String startcoordinate;

    private String endplace;

    private String endcoordinate;

    private String summary;

    /**
     * An int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private int carrytype;

    private String carryscope;

    private  String weight;

    public int getVoitureid() {
        return voitureid;
    }

    public String getStartcoordinate() {
        return startcoordinate;
    }

    public void setStartcoordinate(String startcoordinate) {
        this.startcoordinate = startcoordinate;
    }

    public String getEndcoordinate() {
        return endcoordinate;
    }

    public void setEndcoordinate(String endcoordinate) {
        this.endcoordinate = endcoordinate;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getCarrytype() {
        return carrytype;
    }

    public void setCarrytype(int carrytype) {
        this.carrytype = carrytype;
    }

    public String getStartplace() {
        return startplace;
    }

    public void setStartplace(String startplace) {
        this.startplace = startplace;
    }

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getCarryscope() {
        return carryscope;
    }

    public void setCarryscope(String carryscope) {
        this.carryscope = carryscope;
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
}
