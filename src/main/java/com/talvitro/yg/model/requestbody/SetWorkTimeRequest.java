/*
 * Builds the JSON body for updating a worker's work hours and switches. It is filled only through
 * setters, since the class has no constructor of its own. toJson writes two time Strings and three
 * int flags, then passes the object to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新零工上下班时间
 */

public class SetWorkTimeRequest extends BaseRequest {
    private String workStartTime;
    private String workEndTime;
    /**
     * The three int flags cannot be unset. If their setters are skipped, they are sent as 0.
     */
    private int restSwitch;
    private int autowork;
    private int workerIsWorking;

    public void setWorkerIsWorking(int workerIsWorking) {
        this.workerIsWorking = workerIsWorking;
    }

    public void setAutowork(int autowork) {
        this.autowork = autowork;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public void setRestSwitch(int restSwitch) {
        this.restSwitch = restSwitch;
    }

    /**
     * A time String left null is removed from the body, while restSwitch, autowork and
     * workerIsWorking are always present. Calling only setRestSwitch(1) gives restSwitch 1,
     * autowork 0 and workerIsWorking 0, with no time keys.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("workStartTime",workStartTime);
            jsonObject.put("workEndTime",workEndTime);
            jsonObject.put("restSwitch",restSwitch);
            jsonObject.put("autowork",autowork);
            jsonObject.put("workerIsWorking",workerIsWorking);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
