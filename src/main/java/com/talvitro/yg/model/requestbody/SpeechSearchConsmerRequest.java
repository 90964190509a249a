/*
 * Builds the speech or text search for recruiting and job-seeking posts. Three constructors fill
 * fewer fields in turn, and separate setters supply the label and category. toJson puts all twelve
 * fields, so anything a constructor skipped falls back to its Java default: ints go out as 0, and
 * null strings are dropped by org.json. For example, the four-argument form sends content,
 * coordinates and type, plus number, ispart and categoryId as 0.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechSearchConsmerRequest extends BaseRequest {

    private String lable;
    private String content;
    private String longitude;
    private String latitude;
    private int type;
    private int number;//招的人数
    private String address;//详细地址
    private int ispart;//工作形式
    private String experience;//求职期望
    private String age;//期望年龄
    private String salary;//期望薪资
    private int categoryId;

    /**
     * None of the constructors sets lable or categoryId, so these setters are the only way to send
     * them; without the setters lable is absent and categoryId goes out as 0.
     */
    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public SpeechSearchConsmerRequest(String content, String longitude, String latitude, int type, int number, String address, int ispart, String experience, String age, String salary) {
        this.content = content;
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.number = number;
        this.address = address;
        this.ispart = ispart;
        this.experience = experience;
        this.age = age;
        this.salary = salary;
    }

    /**
     * The six-argument form leaves ispart at 0 and experience, age and salary null, so only ispart
     * of those four reaches the JSON.
     */
    public SpeechSearchConsmerRequest(String content, String longitude, String latitude, int type, int number, String address) {
        this.content = content;
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.number = number;
        this.address = address;
    }

    /**
     * The shortest form sets only text, position and type; number and ispart stay 0, and address
     * and the other strings stay null.
     */
    public SpeechSearchConsmerRequest(String content, String longitude, String latitude, int type) {
        this.content = content;
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("type", type);
            jsonObject.put("number", number);//招的人数   求职的时候为0
            jsonObject.put("address", address);//求职的时候为空
            jsonObject.put("ispart", ispart);//求职的时候为空
            jsonObject.put("experience", experience);//求职的时候为空
            jsonObject.put("age", age);//求职的时候为空
            jsonObject.put("salary", salary);//求职的时候为空
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("lable", lable);//求职的时候为空
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }


}
