// Stand-in for the Aliyun OSS upload (the OSS SDK and its bucket are not available): the image is
// not sent to OSS but posted to the app's own backend upload route,
// System.getProperty("yg.api", "http://api.shop.example/") + "pictureUpload/pitureUploading.htm",
// as a multipart part "file" (OkHttp). The backend answers {"code":200,"data":{"idList":[{"id":..,
// "url":..}]}}; the first url is handed to the listener on the main thread.
package com.talvitro.yg.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AliOss {

    private static final String TAG = "AliOss";
    private static final AliOss INSTANCE = new AliOss();

    /**
     * Gets the address of the uploaded image.
     */
    public interface OnOosUploadListener {
        void onSuccess(String path);
    }

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AliOss() {
    }

    public static AliOss getInstance() {
        return INSTANCE;
    }

    /**
     * Uploads the file at localPath under the name objectName. On success the listener gets the
     * image address; on failure a toast says so and the listener is not called.
     */
    public void uplodImage(Context context, String objectName, String localPath, OnOosUploadListener listener) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File file = localPath == null ? null : new File(localPath);
        if (file == null || !file.isFile()) {
            fail(appContext, "file not found: " + localPath);
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", objectName, RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder()
                .url(System.getProperty("yg.api", "http://api.shop.example/") + "pictureUpload/pitureUploading.htm")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(appContext, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String url = null;
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        url = firstUrl(responseBody.string());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "bad upload answer", e);
                }
                if (url == null) {
                    fail(appContext, "HTTP " + response.code());
                } else {
                    String result = url;
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    });
                }
            }
        });
    }

    /**
     * data.idList[0].url of a code-200 answer, or null.
     */
    private static String firstUrl(String json) {
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        if (!root.has("code") || root.get("code").getAsInt() != 200 || !root.has("data") || !root.get("data").isJsonObject()) {
            return null;
        }
        JsonElement ids = root.getAsJsonObject("data").get("idList");
        if (ids == null || !ids.isJsonArray()) {
            return null;
        }
        JsonArray list = ids.getAsJsonArray();
        if (list.size() == 0 || !list.get(0).isJsonObject()) {
            return null;
        }
        JsonElement url = list.get(0).getAsJsonObject().get("url");
        return url == null || url.isJsonNull() ? null : url.getAsString();
    }

    private void fail(Context context, String why) {
        Log.e(TAG, "upload failed: " + why);
        mainHandler.post(() -> Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show());
    }
}
