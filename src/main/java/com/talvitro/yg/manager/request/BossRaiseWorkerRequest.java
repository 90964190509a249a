/*
 * Takes an order id, an appraiser id, a text and four int scores in one constructor call. toJson
 * copies them into a flat JSON object whose keys match the field names, then returns the result of
 * getJson on it. The scores are plain ints and nothing here checks their range.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家对装工进行评价请求
 */
public class BossRaiseWorkerRequest extends BaseRequest{

    // 订单id
    private int orderId;
    // 评论人
    private int appraiserId;
    // 评论内容
    private String appraiseContent;

    // 装工属性评分
    // 态度得分
    private int appraiseWorkerAttitude;
    // 技术得分
    private int appraiseWorkerSkill;
    // 效率得分
    private int appraiseWorkerEfficiency;
    // 质量得分
    private int appraiseWorkerQuality;

    /**
     * Arguments are stored as given. A null appraiseContent is kept, and org.json's put then
     * leaves that key out of the object.
     */
    public BossRaiseWorkerRequest(int orderId, int appraiserId, String appraiseContent, int appraiseWorkerAttitude
            , int appraiseWorkerSkill, int appraiseWorkerEfficiency, int appraiseWorkerQuality){
        this.orderId = orderId;
        this.appraiserId = appraiserId;
        this.appraiseContent = appraiseContent;
        this.appraiseWorkerAttitude = appraiseWorkerAttitude;
        this.appraiseWorkerSkill = appraiseWorkerSkill;
        this.appraiseWorkerEfficiency = appraiseWorkerEfficiency;
        this.appraiseWorkerQuality = appraiseWorkerQuality;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("orderId",orderId);
            json.put("appraiserId",appraiserId);
            json.put("appraiseContent",appraiseContent);
            json.put("appraiseWorkerAttitude",appraiseWorkerAttitude);
            json.put("appraiseWorkerSkill",appraiseWorkerSkill);
            json.put("appraiseWorkerEfficiency",appraiseWorkerEfficiency);
            json.put("appraiseWorkerQuality",appraiseWorkerQuality);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
