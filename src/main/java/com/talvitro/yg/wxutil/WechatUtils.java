package com.talvitro.yg.wxutil;

import android.content.Context;

/**
 * The worker program's name for utils.WechatUtils (WeChat sign-in and sharing).
 */
public class WechatUtils extends com.talvitro.yg.utils.WechatUtils {

    private static final WechatUtils INSTANCE = new WechatUtils();

    private WechatUtils() {
    }

    public static WechatUtils getInstance() {
        return INSTANCE;
    }

    @Override
    public WechatUtils initWechatUtils(Context context) {
        super.initWechatUtils(context);
        return this;
    }
}
