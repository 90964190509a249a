/*
 * Holds one entry of a search result list as flat mutable fields: ids, places, a distance, size
 * and load values, a nickname and a time. Nothing is computed, and each getter returns the stored
 * value unchanged.
 */
package com.talvitro.yg.model.response;

public class SearchVoitureListBean {
    /**
     * size and loadweight are Strings, so they must be parsed before numeric comparisons. As text
     * "10" sorts before "9".
     */
    private String size;
    /**
     * id, voitureid and conid are independent ints, each 0 when unset. A 0 cannot be told apart
     * from a missing value.
     */
    private int id;
    /**
     * carrytype and carrystr are stored separately, so setting one does not update the other.
     */
    private int carrytype;
    private String startplace;
    /**
     * A double that reads 0.0 when unset. In an ascending sort by distance, an entry without a
     * distance therefore comes first, ahead of one at 1.5.
     */
    private double distance;
    private String loadweight;
    private String littlehead;
    private String endplace;
    private int voitureid;
    private String carrystr;
    private String voiturename;
    private int identity;
    private String nickname;
    private int conid;
    /**
     * place is a separate field from startplace and endplace, and nothing keeps it in step with
     * either.
     */
    private String place;
    /**
     * Stored as a String, so ordering by it is textual: "9:00" sorts after "10:00".
     */
    private String time;


    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLoadweight() {
        return loadweight;
    }

    public void setLoadweight(String loadweight) {
        this.loadweight = loadweight;
    }

    public String getLittlehead() {
        return littlehead;
    }

    public void setLittlehead(String littlehead) {
        this.littlehead = littlehead;
    }

    public String getEndplace() {
        return endplace;
    }

    public void setEndplace(String endplace) {
        this.endplace = endplace;
    }

    public int getVoitureid() {
        return voitureid;
    }

    public void setVoitureid(int voitureid) {
        this.voitureid = voitureid;
    }

    public String getCarrystr() {
        return carrystr;
    }

    public void setCarrystr(String carrystr) {
        this.carrystr = carrystr;
    }

    public String getVoiturename() {
        return voiturename;
    }

    public void setVoiturename(String voiturename) {
        this.voiturename = voiturename;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getConid() {
        return conid;
    }

    public void setConid(int conid) {
        this.conid = conid;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
