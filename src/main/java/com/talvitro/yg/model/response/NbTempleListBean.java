/*
 * Holds one template's scalar fields and its image and spec lists as plain get/set pairs, with no
 * logic linking them; every setter stores exactly what it is given. The class is Serializable but
 * declares no serialVersionUID, so the JVM derives one from the class's shape, and adding,
 * removing or retyping a field breaks reading of instances written before the change.
 */
package com.talvitro.yg.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * One product template of the batch-upload flow. Serializable, with its spec and image lists,
 * because NbIntenExtra carries a list of these through an Intent.
 */
public class NbTempleListBean implements Serializable {

    private int categoryid;
    private String des;
    /**
     * Discount and its display text are kept as strings, so any arithmetic needs a parse first,
     * and either reads null when never set.
     */
    private String discount;
    private String discountText;
    private int goodsId;
    /**
     * An int flag, so it reads 0 whenever it was never set.
     */
    private int isFreeShipping;
    private String moveSpecs;
    private List<ProductImageBean> proImage;
    private int shopid;
    /**
     * Java serialization needs the list instance and every GoodsSpect element in it to be
     * Serializable; otherwise writing the template throws NotSerializableException.
     */
    private List<GoodsSpect> specsList;
    private String title;

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setIsFreeShipping(int isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public String getMoveSpecs() {
        return moveSpecs;
    }

    public void setMoveSpecs(String moveSpecs) {
        this.moveSpecs = moveSpecs;
    }

    public List<ProductImageBean> getProImage() {
        return proImage;
    }

    public void setProImage(List<ProductImageBean> proImage) {
        // Keeps the caller's list reference, so later edits to that list show through getProImage.
        this.proImage = proImage;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public List<GoodsSpect> getSpecsList() {
        return specsList;
    }

    public void setSpecsList(List<GoodsSpect> specsList) {
        this.specsList = specsList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
