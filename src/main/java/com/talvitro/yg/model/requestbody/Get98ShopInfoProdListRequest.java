/*
 * Builds the body for listing a shop's products, optionally narrowed by category and paged. All
 * values arrive through setters, and toJson reads them when called, so an instance sent without
 * them carries only what was set.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

//商品
public class Get98ShopInfoProdListRequest extends BaseRequest {

    private String shopid;
    /**
     * A boxed Integer stays null while unset, so org.json omits the categoryId key instead of
     * sending 0 as an int would.
     */
    private Integer categoryId;
    private int pageNumber;
    private int pageCount;

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            // A null shopid is likewise dropped rather than sent.
            object.put("shopid", shopid);
            object.put("categoryId", categoryId);
            // Paging goes only when set; callers that never set it keep the server's default.
            if (pageNumber > 0) {
                // For example, pageNumber 0 or -1 leaves the key out, while pageNumber 2 sends 2.
                object.put("pageNumber", pageNumber);
            }
            if (pageCount > 0) {
                object.put("pageCount", pageCount);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return getJson(object);
    }
}
