/*
 * Gathers the filter for an index work list: worker, sort type, city, query text, coordinates and
 * job id. toJson copies each into a same-named JSON key and returns what the inherited getJson
 * makes of that object.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIndexWorkListByFilterRequest extends BaseRequest {
    /**
     * queryStr : 装修
     * cityName : cityName
     * sortType: 1
     * latitude: 22
     * longitude: 100
     */

    int workerId;
    String queryStr;
    String cityName;
    /**
     * Coordinates are kept as strings, so they go out as JSON strings, not numbers: latitude "22"
     * becomes "latitude":"22".
     */
    String latitude;
    String longitude;
    int jobId;
    int sortType;

    public GetIndexWorkListByFilterRequest(int workerId, int sortType, String cityName,
                                           String queryStr, String latitude, String longitude, int jobId) {
        this.workerId = workerId;
        this.sortType = sortType;
        this.cityName = cityName;
        this.queryStr = queryStr;
        this.latitude = latitude;
        this.longitude = longitude;
        this.jobId = jobId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("workerId", workerId);
            jsonObject.put("sortType", sortType);
            // The string fields are not defaulted, and org.json's put drops a key whose value is
            // null, so a null cityName or queryStr leaves that key out.
            jsonObject.put("cityName", cityName);
            jsonObject.put("queryStr", queryStr);
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("jobId", jobId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
