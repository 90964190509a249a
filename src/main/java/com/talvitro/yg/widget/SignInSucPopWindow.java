package com.talvitro.yg.widget;

import android.app.Activity;

/**
 * App A's name for myview.SignInSucPopWindow (sign-in reward notice).
 */
public class SignInSucPopWindow extends com.talvitro.yg.myview.SignInSucPopWindow {

    public SignInSucPopWindow(Activity context, double signInPrice) {
        super(context, signInPrice);
    }
}
