/*
 * Describes one vehicle record: numeric id and carrytype, text load weight, name and size, plus
 * start, end and own address text.
 */
package com.talvitro.yg.model.response;

public class VoitureDataBean {

    /**
     * id : 2
     * carrytype : 5
     * loadweight : 20
     * voitureName : 链板车
     * gabaritsize : 12.5*2*3
     */

    private int id;
    private int carrytype;
    /**
     * Text rather than a number even though the sample shows 20, so any arithmetic requires
     * parsing it first.
     */
    private String loadweight;
    private String voitureName;
    /**
     * Raw dimension text such as 12.5*2*3 from the sample; splitting on * gives the three numbers
     * 12.5, 2 and 3 if a caller needs them.
     */
    private String gabaritsize;
    /**
     * Start, end and own address names are plain text and do not appear in the sample above.
     */
    private String startplacename;
    private String ownaddress;
    private String endplacename;

    public int getCarrytype() {
        return carrytype;
    }

    public void setCarrytype(int carrytype) {
        this.carrytype = carrytype;
    }

    public String getLoadweight() {
        return loadweight;
    }

    public void setLoadweight(String loadweight) {
        this.loadweight = loadweight;
    }

    public String getVoitureName() {
        return voitureName;
    }

    public void setVoitureName(String voitureName) {
        this.voitureName = voitureName;
    }

    public String getGabaritsize() {
        return gabaritsize;
    }

    public void setGabaritsize(String gabaritsize) {
        this.gabaritsize = gabaritsize;
    }

    public String getStartplacename() {
        return startplacename;
    }

    public void setStartplacename(String startplacename) {
        this.startplacename = startplacename;
    }

    public String getOwnaddress() {
        return ownaddress;
    }

    public void setOwnaddress(String ownaddress) {
        this.ownaddress = ownaddress;
    }

    public String getEndplacename() {
        return endplacename;
    }

    public void setEndplacename(String endplacename) {
        this.endplacename = endplacename;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
