/*
 * Gathers the fields of a product listing for a shop and serialises them into one JSON request
 * body. A caller fills the fields through the setters in any order and then calls toJson. toJson
 * writes every field under a key equal to its name and passes the object to the inherited getJson.
 * Prices, stock, discount and times travel as strings, while ids, flags and the mark are ints.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadGoodsRequest extends BaseRequest {
    /**
     * The int fields (shopid, mark, categoryid, istime, prodid, isFreeShipping) are always
     * written, as 0 if never set. The String fields stay null until set, and org.json then omits
     * their keys.
     */
    private int shopid;
    private String prodName;
    private String introduce;
    private String specs;
    private String imgId;
    private int mark;
    private int categoryid;
    private String discount;
    private int istime;
    private String stopTime;
    /**
     * stock, marketPrice and prodPrice are Strings, so the body carries the caller's text as
     * given, for example "12.50", with no parsing or range check here.
     */
    private String stock;
    private String marketPrice;
    private String prodPrice;
    private int prodid;
    private String moveSpecs;
    private String parmData;
    private String prodPower;
    private String chargeCount;
    private String helpOnice;
    private String buyToDay;
    private int isFreeShipping;

    public void setProdid(int prodid) {
        this.prodid = prodid;
    }

    public void setMoveSpecs(String moveSpecs) {
        this.moveSpecs = moveSpecs;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid", shopid);
            jsonObject.put("prodName", prodName);
            jsonObject.put("introduce", introduce);
            jsonObject.put("specs", specs);
            jsonObject.put("imgId", imgId);
            jsonObject.put("mark", mark);
            jsonObject.put("categoryid", categoryid);
            jsonObject.put("discount", discount);
            jsonObject.put("istime", istime);
            jsonObject.put("stopTime", stopTime);
            jsonObject.put("stock", stock);
            jsonObject.put("marketPrice", marketPrice);
            jsonObject.put("prodPrice", prodPrice);
            jsonObject.put("prodid", prodid);
            jsonObject.put("moveSpecs", moveSpecs);
            jsonObject.put("parmData", parmData);
            jsonObject.put("prodPower", prodPower);
            jsonObject.put("chargeCount", chargeCount);
            jsonObject.put("helpOnice", helpOnice);
            jsonObject.put("buyToDay", buyToDay);
            jsonObject.put("isFreeShipping", isFreeShipping);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }

    public void setIsFreeShipping(int isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    /**
     * This is the only getter in the class, so the other fields can be written but not read back.
     */
    public int getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIstime(int istime) {
        this.istime = istime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setParmData(String parmData) {
        this.parmData = parmData;
    }

    public void setProdPower(String prodPower) {
        this.prodPower = prodPower;
    }

    public void setChargeCount(String chargeCount) {
        this.chargeCount = chargeCount;
    }

    public void setHelpOnice(String helpOnice) {
        this.helpOnice = helpOnice;
    }

    public void setBuyToDay(String buyToDay) {
        this.buyToDay = buyToDay;
    }
}
