/*
 * Sends product, shop, quantity and choice ids, all ints fixed in the constructor, as numbers
 * under their field names.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveChooseNumRequest extends BaseRequest {
    private int prodid;
    private int shopid;
    private int num;
    private int chooseid;

    public SaveChooseNumRequest(int prodid, int shopid, int num, int chooseid) {
        this.prodid = prodid;
        this.shopid = shopid;
        this.num = num;
        this.chooseid = chooseid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("prodid", prodid);
            params.put("shopid", shopid);
            // num is passed exactly as given; zero or negative quantities are not checked here.
            params.put("num", num);
            params.put("chooseid", chooseid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
