/*
 * Keeps the app's login and session values (account name, password, remember flag, user id, token,
 * device id, open id, city, classify id, identity and message switch) in one private
 * SharedPreferences file, reached through a lazily created singleton. Callers get the instance
 * with getInstance and must call init with a Context first, because every other method goes
 * through the sp field that init sets. Methods that return a boolean report the commit result,
 * while void setters commit synchronously and drop it. Getters fall back to an empty string, 0,
 * false or -1 when a key was never written.
 */
package com.talvitro.yg.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;
import com.utils.StringUtils;

public final class SpHelper {
    /**
     * Null until init runs, so any getter or setter called before init throws
     * NullPointerException.
     */
    private SharedPreferences sp;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile SpHelper instance = null;

    // ////////////////////////////////////////////////////////////////////////SharedPreferences

    private static final String USERID = "userid";

    private static final String TOKEN = "token";
    private static final String IMEI = "imei";
    private static final String OPENID = "Openid";
    private static final String CITYID = "cityId";

    // 消息提醒
    private static final String MESSAGE_REMINDER = "MESSAGE_REMINDER";

    private static final String CLASSIFYID = "classifyid";

    /**
     * 获取实例
     *
     * @return SpHelper
     */
    public static SpHelper getInstance() {
        if (null == instance) {
            synchronized (SpHelper.class) {
                // This second check inside the lock keeps two threads that both saw null from each
                // creating an instance.
                if (null == instance) {
                    instance = new SpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 SharedPreferences
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // The file name is the package name plus "_sp", so a package a.b writes to a.b_sp and each
        // application id keeps its own store.
        String SP_NAME = context.getPackageName() + "_sp";
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存用户登录信息
     *
     * @param conPhone 用户名
     * @param userPwd  用户密码
     * @return 保存是否成功
     */
    public boolean putAccountPassword(String conPhone, String userPwd) {
        // Input that StringUtils.isEmpty flags is stored as an empty string, the same value
        // getAccount and getPassword return when nothing is saved.
        conPhone = StringUtils.isEmpty(conPhone) ? "" : conPhone;
        userPwd = StringUtils.isEmpty(userPwd) ? "" : userPwd;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("username", conPhone);
        editor.putString("password", userPwd);
        // commit writes synchronously, and the returned boolean is the caller's only sign of
        // success.
        return editor.commit();
    }

    /**
     * 保存用户名
     *
     * @param conPhone 用户名
     * @return 保存是否成功
     */
    public boolean putUserName(String conPhone) {
        conPhone = StringUtils.isEmpty(conPhone) ? "" : conPhone;
        SharedPreferences.Editor editor = sp.edit();
        // Uses the same username key as putAccountPassword, so whichever of the two writes last
        // wins.
        editor.putString("username", conPhone);
        return editor.commit();
    }

    /**
     * 保存用户密码
     *
     * @param userPwd 用户密码
     * @return 保存是否成功
     */
    public boolean putPassword(String userPwd) {
        userPwd = StringUtils.isEmpty(userPwd) ? "" : userPwd;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("password", userPwd);
        return editor.commit();
    }

    /**
     * 加载用户名
     *
     * @return 用户名
     */
    public String getAccount() {
        return sp.getString("username", "");
    }

    /**
     * 加载密码
     *
     * @return Password
     */
    public String getPassword() {
        return sp.getString("password", "");
    }

    /**
     * 保存记住密码状态
     *
     * @return 保存是否成功
     */
    public boolean putRemember(boolean isRemember) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isRemember", isRemember);
        return editor.commit();
    }

    /**
     * 获得记住密码状态
     *
     * @return 获得记住密码状态
     */
    public boolean isRemember() {
        return sp.getBoolean("isRemember", false);
    }

    public String getUserid() {
        return sp.getString(USERID, "");
    }

    public int getIntUserId() {
        // The default is "0", so a missing key parses to 0 and a stored empty string also gives 0.
        // Non-numeric text makes Integer.valueOf throw NumberFormatException.
        String userid = sp.getString(USERID, "0");
        return StringUtils.isEmpty(userid) ? 0 : Integer.valueOf(userid);
    }

    public void setUserID(String userid) {
        // The id goes into this store first, and the mirror below saves it as an int, so "42"
        // becomes 42 and an empty id becomes 0.
        sp.edit().putString(USERID, userid).commit();
        // The shared request envelope (http.BaseRequest) and the screens shared with App A read the
        // account id as SPUtils "conid".
        SPUtils.getInstance().put("conid", StringUtils.isEmpty(userid) ? 0 : Integer.parseInt(userid));
    }

    public Integer getConIdentity() {
        // -1 marks an identity that was never set, and the result is boxed to Integer.
        return sp.getInt("ConIdentity", -1);
    }

    /**
     * 消息开关
     */
    public void setMessageReminder(boolean isReminder) {
        sp.edit().putBoolean(MESSAGE_REMINDER, isReminder).commit();
    }

    public boolean getMessageReminder() {
        return sp.getBoolean(MESSAGE_REMINDER, false);
    }

    public void setConIdentity(int ConIdentity) {
        sp.edit().putInt("ConIdentity", ConIdentity).commit();
    }

    /**
     * 获取保存的城市id
     */
    public int getCityId() {
        return sp.getInt(CITYID, 0);
    }

    /**
     * 保存城市id
     */
    public void setCityId(int cityId) {
        sp.edit().putInt(CITYID, cityId).commit();
    }

    public String getToken() {
        return sp.getString(TOKEN, "");
    }

    public void setToken(String token) {
        sp.edit().putString(TOKEN, token).commit();
    }

    public String getImei() {
        return sp.getString(IMEI, "");
    }

    public void setImei(String imei) {
        sp.edit().putString(IMEI, imei).commit();
    }

    public String getOpenId() {
        return sp.getString(OPENID, "");
    }

    public void setOpenid(String openId) {
        sp.edit().putString(OPENID, openId).commit();
    }

    public void setClassifyId(int classifyId) {
        sp.edit().putInt(CLASSIFYID, classifyId).commit();
    }

    public int getClassifyId() {
        return sp.getInt(CLASSIFYID, 0);
    }

    //删除单个key值的数据
    public void deletClassify(String key) {
        // Removes whatever key is passed, not only the classify id. A key that is absent changes
        // nothing.
        sp.edit().remove(key).commit();
    }


}
