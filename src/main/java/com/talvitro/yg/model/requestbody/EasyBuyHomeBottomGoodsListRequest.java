/*
 * Builds a goods list query. The constructor fixes a search text plus a longitude and latitude
 * given as strings, and setters add paging, sorting, rule, distance, price and discount values.
 * toJson copies all thirteen fields under keys equal to their names and passes the object to
 * getJson. Unset String values are null and are dropped by org.json's put, while unset ints
 * (pageNumber, pageCount, sortType, discount) are sent as 0.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class EasyBuyHomeBottomGoodsListRequest extends BaseRequest {

    private String search;

    private String longitude;

    private String latitude;

    private int pageNumber;

    private int pageCount;

    /**
     * sort is a String and sortType a separate int; both go out independently, and nothing here
     * ties one to the other.
     */
    private String sort;



    private int sortType;

    private String prodRules;

    /**
     * Distance and price bounds are Strings passed through unparsed. Nothing here checks that the
     * near value is below the far one or the low price below the high one.
     */
    private String nearDist;

    private String farDist;

    private String lowPrice;

    private String highPrice;

    private int discount;

    public void setNearDist(String nearDist) {
        this.nearDist = nearDist;
    }

    public void setFarDist(String farDist) {
        this.farDist = farDist;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setProdRules(String prodRules) {
        this.prodRules = prodRules;
    }



    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public EasyBuyHomeBottomGoodsListRequest(String search, String longitude, String latitude) {
        this.search = search;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("search",search);
            json.put("longitude",longitude);
            json.put("latitude",latitude);
            // The paging values have no defaults here, so a caller that never sets them sends
            // pageNumber 0 and pageCount 0.
            json.put("pageNumber",pageNumber);
            json.put("pageCount",pageCount);
            json.put("sort",sort);
            json.put("sortType",sortType);
            json.put("prodRules",prodRules);
            json.put("nearDist",nearDist);
            json.put("farDist",farDist);
            json.put("lowPrice",lowPrice);
            json.put("highPrice",highPrice);
            json.put("discount",discount);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
