/*
 * Callback that reports a failure as a status code plus a message.
 */
package com.talvitro.yg.callback;

public interface MyErrorCallBack {
    void onError(int statusCode, String errorMessage);
}
