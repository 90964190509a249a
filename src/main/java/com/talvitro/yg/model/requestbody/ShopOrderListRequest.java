/*
 * Builds the JSON body for a paged query of one shop's orders. The shop id is fixed at
 * construction, while the filter string and paging numbers are set afterwards and read only when
 * toJson runs. Unset ints go out as 0, and a null choose leaves its key out, because org.json
 * drops a key put with a null value.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询商家所有入驻订单
 */
public class ShopOrderListRequest extends BaseRequest {

    private int pageNumber;

    private int pageCount;

    private int shopid;

    private String choose;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public ShopOrderListRequest(int shopid) {
        this.shopid = shopid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid", shopid);
            jsonObject.put("choose", choose);
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("pageCount", pageCount);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return getJson(jsonObject);
    }


}
