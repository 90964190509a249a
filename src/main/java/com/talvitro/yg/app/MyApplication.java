package com.talvitro.yg.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.talvitro.yg.util.SpHelper;

/**
 * The one Application of both programs. It sets up what the code reads from the first screen on:
 * blankj's utilities (SPUtils, ToastUtils …) and App B's SpHelper store.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        SpHelper.getInstance().init(this);
    }
}
