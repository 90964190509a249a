/*
 * Checks that a BaseRequest subclass whose toJson passes its own fields through getJson produces a
 * body whose only key is data. That object holds those fields next to the conid and shopmark
 * values stored in SPUtils beforehand. The session values are written first and the request is
 * built after.
 */
package com.talvitro.yg.http;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every request goes out as {"data":{…, "conid", "shopmark"}} with the session values stored in
 * SPUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestEnvelopeTest {

    @Test
    public void requestIsWrappedInDataWithStoredSession() throws JSONException {
        // SPUtils.getInstance() needs an application context, so Utils.init must run on the
        // Robolectric application before any put.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().put("conid", 42);
        SPUtils.getInstance().put("shopmark", 1);

        BaseRequest request = new BaseRequest() {
            @Override
            public JSONObject toJson() {
                JSONObject json = new JSONObject();
                // JSONObject.put declares the checked JSONException, which toJson cannot throw, so
                // it is rethrown unchecked.
                try {
                    json.put("conphone", "13800000000");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return getJson(json);
            }
        };

        // Reparsing the serialized text checks what goes over the wire rather than the returned
        // object, and a length of 1 shows nothing but data sits at the top level.
        JSONObject body = new JSONObject(request.toJson().toString());
        JSONObject data = body.getJSONObject("data");
        assertEquals(1, body.length());
        assertEquals("13800000000", data.getString("conphone"));
        assertEquals(42, data.getInt("conid"));
        assertEquals(1, data.getInt("shopmark"));
    }
}
