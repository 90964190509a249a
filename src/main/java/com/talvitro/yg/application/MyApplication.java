package com.talvitro.yg.application;

/**
 * App B's name for the shared Application (com.talvitro.yg.app.MyApplication). The manifest names
 * this class, so that casts to either name hold.
 */
public class MyApplication extends com.talvitro.yg.app.MyApplication {
}
