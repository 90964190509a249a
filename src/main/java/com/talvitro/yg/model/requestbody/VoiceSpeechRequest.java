/*
 * Builds a JSON body from a motype number and a list of voice ids. The list is converted to a
 * JSONArray before the object is handed to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceSpeechRequest extends BaseRequest {
    private List<Integer> voiceid;
    private Integer motype;

    /**
     * motype is a boxed Integer, so passing null makes toJson omit the motype key.
     */
    public VoiceSpeechRequest(Integer motype) {
        this.motype = motype;
    }

    public void setVoiceid(List<Integer> voiceid) {
        this.voiceid = voiceid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("motype", motype);
            // A null list maps to null, which org.json's put treats as removing the key, so
            // voiceid is then absent. An empty list is written as [].
            requestJson.put("voiceid", voiceid == null ? null : new JSONArray(voiceid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(requestJson);
    }
}
