/*
 * Describes one spec that can be bought, with its id, name, price and stock count.
 */
package com.talvitro.yg.model.response;

/**
 * One spec of a shop product as the buyer sees it; specsStock 0 means sold out.
 */
public class Specs {

    private int specsId;
    private String specsName;
    /**
     * The price stays a string and is never parsed here, so it is shown exactly as received.
     */
    private String specsPrice;
    /**
     * An int, so a stock that was never set reads as 0, which the class comment treats as sold
     * out.
     */
    private int specsStock;

    public int getSpecsId() {
        return specsId;
    }

    public void setSpecsId(int specsId) {
        this.specsId = specsId;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public String getSpecsPrice() {
        return specsPrice;
    }

    public void setSpecsPrice(String specsPrice) {
        this.specsPrice = specsPrice;
    }

    public int getSpecsStock() {
        return specsStock;
    }

    public void setSpecsStock(int specsStock) {
        this.specsStock = specsStock;
    }
}
