/*
 * Builds a product listing body. Name, introduction, material, spec, price, spec type, unit and
 * image id come from one constructor, and toJson writes them under their field names before
 * passing the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveGoodsRequest extends BaseRequest {
    private String productName;//商品名称
    private String productIntroduce;//商品介绍
    private String productMaterial;//商品原料
    private String productNorm;//规格
    private String productPrice;//价格
    private int unit;//单位
    private String imgeId;//商品图片id
    private String productNormType;

    /**
     * productNormType sits between price and unit in this list although it is declared last. unit
     * is the only int, so it is the one argument the compiler would catch if misplaced.
     */
    public SaveGoodsRequest(String productName, String productIntroduce, String productMaterial, String productNorm, String productPrice, String productNormType,int unit, String imgeId) {
        this.productName = productName;
        this.productIntroduce = productIntroduce;
        this.productMaterial = productMaterial;
        this.productNorm = productNorm;
        this.productPrice = productPrice;
        this.productNormType = productNormType;
        this.unit = unit;
        this.imgeId = imgeId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("productName", productName);
            params.put("productIntroduce", productIntroduce);
            params.put("productMaterial", productMaterial);
            params.put("productNorm", productNorm);
            // The price stays a string, so no rounding or number formatting happens before
            // sending.
            params.put("productPrice", productPrice);
            params.put("productNormType", productNormType);
            params.put("unit", unit);
            params.put("imgeId", imgeId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
