/*
 * Callback that receives a failure as an integer code plus message text.
 */
package com.talvitro.yg.http98;

public interface MyErrorCallBack {
    public void onError(int errorCode, String errorString);
}
