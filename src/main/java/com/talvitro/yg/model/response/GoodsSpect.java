package com.talvitro.yg.model.response;

import java.io.Serializable;

/**
 * One spec of a product (name, price, stock, supply, unit, number). specsId is text and is
 * empty for a spec added on the device. Serializable because NbTempleListBean carries these
 * through an Intent.
 */
public class GoodsSpect implements Serializable {

    private String specsId;
    private String specsName;
    private String specsNumber;
    private String specsPrice;
    private String specsStock;
    private String specsSupply;
    private String specsUnit;

    public String getSpecsId() {
        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public String getSpecsNumber() {
        return specsNumber;
    }

    public void setSpecsNumber(String specsNumber) {
        this.specsNumber = specsNumber;
    }

    public String getSpecsPrice() {
        return specsPrice;
    }

    public void setSpecsPrice(String specsPrice) {
        this.specsPrice = specsPrice;
    }

    public String getSpecsStock() {
        return specsStock;
    }

    public void setSpecsStock(String specsStock) {
        this.specsStock = specsStock;
    }

    public String getSpecsSupply() {
        return specsSupply;
    }

    public void setSpecsSupply(String specsSupply) {
        this.specsSupply = specsSupply;
    }

    public String getSpecsUnit() {
        return specsUnit;
    }

    public void setSpecsUnit(String specsUnit) {
        this.specsUnit = specsUnit;
    }
}
