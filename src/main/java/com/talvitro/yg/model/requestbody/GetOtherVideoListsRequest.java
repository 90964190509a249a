/*
 * Builds a paged video-list query for another user. The four-argument constructor also sets the
 * target user and the category, while the two-argument one sets only paging. toJson writes all
 * four keys.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

//다른유저 영상리스트 호출
public class GetOtherVideoListsRequest extends BaseRequest {
    private String toid;//：被查询用户id
    private int choose;//：类别id
    private int pageCount;
    private int pageNumber;//页数

    /**
     * The argument order is toid, choose, pageCount, pageNumber; swapping the two paging ints
     * still compiles.
     */
    public GetOtherVideoListsRequest(String toid, int choose, int pageCount, int pageNumber) {
        this.choose = choose;
        this.pageCount = pageCount;
        this.pageNumber = pageNumber;
        this.toid = toid;
    }

    /**
     * Here toid stays null and choose stays 0, so the body has no toid key but still carries
     * choose 0.
     */
    public GetOtherVideoListsRequest( int pageCount, int pageNumber) {
        this.pageCount = pageCount;
        this.pageNumber = pageNumber;

    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("toid", toid);
            object.put("choose", choose);
            object.put("pageCount", pageCount);
            object.put("pageNumber", pageNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
