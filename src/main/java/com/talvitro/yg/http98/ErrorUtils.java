package com.talvitro.yg.http98;

import android.content.Context;

/**
 * App A's name for com.talvitro.yg.util.ErrorUtils: the same error-to-message rules, reported to an
 * http98.MyErrorCallBack.
 */
public class ErrorUtils {

    public static void paserError(Context context, Throwable e, MyErrorCallBack errorCallBack) {
        com.talvitro.yg.util.ErrorUtils.paserError(context, e, errorCallBack == null ? null : errorCallBack::onError);
    }
}
