/*
 * Collects company profile text, three image ids and the company id. In toJson some keys differ
 * from the field names: commpanyid goes out as companyid, legalimg1 as indentimg and legalimg2 as
 * indentimg2.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCompanyInfoRequest extends BaseRequest {

    private int commpanyid;
    private String companyName;
    private String companySummary;
    private String companyAddress;
    private String companyCoordinate;
    private String companyPhone;
    private int companyimg;
    private int legalimg1;
    private int legalimg2;

    /**
     * The company id comes last in the parameter list although it is the first field. The three
     * image ids before it are all ints, so the compiler cannot catch a swap among these four.
     */
    public SaveCompanyInfoRequest(String companyName, String companyPhone, String companyAddress, String companyCoordinate,
                                  String companySummary, int companyimg, int legalimg1, int legalimg2, int commpanyid) {
        this.commpanyid = commpanyid;
        this.companyName = companyName;
        this.companySummary = companySummary;
        this.companyAddress = companyAddress;
        this.companyCoordinate = companyCoordinate;
        this.companyPhone = companyPhone;
        this.companyimg = companyimg;
        this.legalimg1 = legalimg1;
        this.legalimg2 = legalimg2;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("companyid", commpanyid);
            params.put("companyName", companyName);
            params.put("companySummary", companySummary);
            params.put("companyAddress", companyAddress);
            params.put("companyCoordinate", companyCoordinate);
            params.put("companyPhone", companyPhone);
            // Image ids are sent as plain ints; a 0 is sent as it is, with no check.
            params.put("companyimg", companyimg);
            params.put("indentimg", legalimg1);
            params.put("indentimg2", legalimg2);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
