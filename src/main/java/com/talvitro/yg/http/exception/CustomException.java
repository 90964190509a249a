/*
 * Maps any Throwable to an ApiException. Parse, connection and host-or-timeout failures are told
 * apart, but every branch keeps only the original message.
 */
package com.talvitro.yg.http.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * 自定义异常处理
 */

public class CustomException {
    //未知错误
    public static final int UNKNOWN = 1000;
    //解析错误
    public static final int PARSE_ERROR = 1001;
    //网络错误
    public static final int NETWORK_ERROR = 1002;
    //协议错误
    public static final int HTTP_ERROR = 1003;

    /**
     * For example, a SocketTimeoutException with message m becomes an ApiException with message m,
     * so instanceof checks further down see an ApiException rather than the timeout type.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ApiException(e.getMessage());
        } else if (e instanceof ConnectException) {
            return new ApiException(e.getMessage());
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            return new ApiException(e.getMessage());
        } else {
            return new ApiException(e.getMessage());
        }
    }
}
