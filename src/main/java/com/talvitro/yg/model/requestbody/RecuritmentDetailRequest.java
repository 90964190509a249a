/*
 * Builds a body from a worker id plus either an operation type and id or a content string,
 * depending on the constructor used. toJson writes all four values and returns the result of the
 * inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RecuritmentDetailRequest extends BaseRequest {

    private String content;
    private Integer workerid;
    private int optype;
    private int opid;

    public RecuritmentDetailRequest(Integer workerid, int optype, int opid) {
        this.workerid = workerid;
        this.optype = optype;
        this.opid = opid;
    }

    /**
     * This constructor leaves optype and opid at the int default 0, so toJson sends zeros for
     * them.
     */
    public RecuritmentDetailRequest(String content, Integer workerid) {
        this.content = content;
        this.workerid = workerid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            // content is sent under the key jobid. With the first constructor content is null, and
            // a null workerid likewise drops its key, because org.json removes keys put with null.
            params.put("jobid",content);
            params.put("workerid",workerid);
            params.put("optype",optype);
            params.put("opid",opid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
