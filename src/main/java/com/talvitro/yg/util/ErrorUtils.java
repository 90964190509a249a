/*
 * Maps a request failure to a code and a user-facing message by testing the exception type in a
 * fixed order, then reports them once.
 */
package com.talvitro.yg.util;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.talvitro.yg.callback.MyErrorCallBack;
import com.talvitro.yg.http.exception.CustomException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a code and a Chinese message. With an error callback the callback
 * gets them; without one the message is shown as a toast.
 */
public class ErrorUtils {

    private ErrorUtils() {
    }

    public static void paserError(Context context, Throwable e, MyErrorCallBack errorCallBack) {
        int code;
        String message;
        if (e instanceof HttpException) {
            // The HTTP status itself becomes the code, e.g. a 404 gives code 404 and the message
            // "服务器错误(404)".
            code = ((HttpException) e).code();
            message = "服务器错误(" + code + ")";
        } else if (e instanceof SocketTimeoutException) {
            code = CustomException.NETWORK_ERROR;
            message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            code = CustomException.NETWORK_ERROR;
            message = "网络连接错误";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            code = CustomException.PARSE_ERROR;
            message = "数据解析错误";
        } else {
            code = CustomException.UNKNOWN;
            // A null throwable or one without a message falls back to the generic text.
            message = e == null || e.getMessage() == null ? "未知错误" : e.getMessage();
        }
        // The callback takes precedence over the toast; with neither a callback nor a context the
        // error is dropped silently.
        if (errorCallBack != null) {
            errorCallBack.onError(code, message);
        } else if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
