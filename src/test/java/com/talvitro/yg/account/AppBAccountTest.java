/*
 * Drives App B's start-up, login, registration, password, message and profile screens under
 * Robolectric against the in-process backend, reusing App A's tap, type, sms and weChat helpers.
 * Because of that, the 300 ms tap timestamp is shared with the App A tests. Unlike App A, the
 * session here lives in SpHelper: loggedIn stores the phone, the password and the user id as a
 * string. Each test seeds the backend, starts one screen, follows the started intents, and then
 * checks the next screen, SpHelper or backend rows.
 */
package com.talvitro.yg.account;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.account.AppAAccountTest.sms;
import static com.talvitro.yg.account.AppAAccountTest.tap;
import static com.talvitro.yg.account.AppAAccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.common.activity.AccountSecurityActivity;
import com.talvitro.yg.common.activity.CallNumActivity;
import com.talvitro.yg.common.activity.ForgetActivity;
import com.talvitro.yg.common.activity.LoginActivity;
import com.talvitro.yg.common.activity.LoginTypeActivity;
import com.talvitro.yg.common.activity.MessageListActivity;
import com.talvitro.yg.common.activity.ModifyPWActivity;
import com.talvitro.yg.common.activity.PersonInfoActivity;
import com.talvitro.yg.common.activity.RegisterActivity;
import com.talvitro.yg.common.activity.SplashActivity;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.master.activity.MasterMessageActivity;
import com.talvitro.yg.util.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;

/** App B's start and account jobs. */
@RunWith(RobolectricTestRunner.class)
public class AppBAccountTest {

    /**
     * Same fixed password as App A's helper; the user id is stored as a string, so assertions
     * compare it with String.valueOf of the id.
     */
    static Map<String, Object> loggedIn(Backend b, String phone) {
        Map<String, Object> account = AccountRoutes.register(b, phone, "pw123456");
        // Stores the phone and password pair that SpHelper keeps for signing in again.
        SpHelper.getInstance().putAccountPassword(phone, "pw123456");
        // Stores the user id that SpHelper keeps for the session.
        SpHelper.getInstance().setUserID(String.valueOf(account.get("id")));
        return account;
    }

    /** With only a stored WeChat openid the splash signs in by WeChat and opens the approved boss's tabs. */
    @Test
    public void startWithStoredWeChat() {
        Backend b = TestSupport.backend();
        Map<String, Object> boss = AccountRoutes.register(b, "13900000041", "pw123456");
        // Sets an openid and keeperApproveStatus 2 directly on the account row before the splash
        // screen reads them.
        boss.put("openId", "wx-openid-41");
        boss.put("keeperApproveStatus", 2);
        // Empty credentials leave the stored openid as the only way the splash can sign in.
        SpHelper.getInstance().putAccountPassword("", "");
        SpHelper.getInstance().setOpenid("wx-openid-41");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen signs in and starts the manager tab screen straight away, so its
        // intent is checked without waiting.
        assertEquals(ManagerMainTabActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Signing in by openid must store this account's id as the SpHelper user id.
        assertEquals(String.valueOf(boss.get("id")), SpHelper.getInstance().getUserid());
    }

    /** Phone and password log in; a user without an approved identity chooses one next. */
    @Test
    public void logIn() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = AccountRoutes.register(b, "13900000042", "pw123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_account, "13900000042");
        type(login, R.id.edt_pwd, "pw123456");
        tap(login, R.id.button);
        // An account with no approved identity is routed to LoginTypeActivity.
        assertEquals(LoginTypeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The SpHelper user id matches the new account, stored as a string.
        assertEquals(String.valueOf(account.get("id")), SpHelper.getInstance().getUserid());
    }

    /** WeChat grants the sign-in; the new WeChat user binds a phone and goes on to choose an identity. */
    @Test
    public void weChatSignInBindsPhone() {
        Backend b = TestSupport.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppAAccountTest.weChat(login, R.id.button_wx, "wx-openid-43");
        // The screen started after the WeChat grant is checked to be CallNumActivity before it is
        // built.
        Intent bind = nextStarted(login);
        assertEquals(CallNumActivity.class.getName(), bind.getComponent().getClassName());
        CallNumActivity callNum = Robolectric.buildActivity(CallNumActivity.class, bind).setup().get();
        type(callNum, R.id.edt_account, "13900000043");
        sms(b, callNum, R.id.tv_code, R.id.edt_code, "13900000043");
        type(callNum, R.id.edt_pwd1, "abc12345");
        type(callNum, R.id.edt_pwd2, "abc12345");
        tap(callNum, R.id.button);
        assertEquals(LoginTypeActivity.class.getName(), nextStarted(callNum).getComponent().getClassName());
        // Looks the account up by openid, so the phone must have been bound to the account the
        // WeChat grant created.
        assertEquals("13900000043", b.first("accounts", "openId", "wx-openid-43").get("conPhone"));
    }

    /** An empty code is caught on the screen and a wrong one refused; a registered phone can't register again. */
    @Test
    public void registerRefusals() {
        Backend b = TestSupport.backend();
        AccountRoutes.register(b, "13900000040", "pw123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_use_callnum);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, nextStarted(login)).setup().get();
        type(reg, R.id.edt_account, "13900000044");
        type(reg, R.id.edt_pwd1, "abc12345");
        type(reg, R.id.edt_pwd2, "abc12345");
        tap(reg, R.id.button);
        // Submitting before any code is typed brings up the screen's own sms_number_is_null
        // string, with no backend call.
        assertEquals(reg.getString(R.string.sms_number_is_null), ShadowToast.getTextOfLatestToast());
        sms(b, reg, R.id.tv_code, R.id.edt_code, "13900000044");
        String code = AccountRoutes.smsCode(b, "13900000044");
        // Same guaranteed-wrong choice as resetPassword: "111111" when the real code is "000000",
        // otherwise "000000".
        type(reg, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        tap(reg, R.id.button);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh register screen is built without an intent to try the phone registered at the
        // start of the test.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(again, R.id.edt_account, "13900000040");
        sms(b, again, R.id.tv_code, R.id.edt_code, "13900000040");
        type(again, R.id.edt_pwd1, "abc12345");
        type(again, R.id.edt_pwd2, "abc12345");
        tap(again, R.id.button);
        waitFor("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must not add a second row for that phone.
        assertEquals(1, b.where("accounts", "conPhone", "13900000040").size());
    }

    /** Forgot password. */
    @Test
    public void forgotPassword() {
        Backend b = TestSupport.backend();
        AccountRoutes.register(b, "13900000045", "old12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_use_forget);
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, nextStarted(login)).setup().get();
        type(forget, R.id.edt_account, "13900000045");
        sms(b, forget, R.id.tv_code, R.id.edt_code, "13900000045");
        // The SMS code stays as typed by sms(), so the first step should pass directly.
        tap(forget, R.id.button1);
        waitFor("step 2", () -> forget.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
        type(forget, R.id.edt_pwd1, "new12345");
        type(forget, R.id.edt_pwd2, "new12345");
        tap(forget, R.id.button2);
        waitFor("the screen to close", forget::isFinishing);
        assertEquals("new12345", b.first("accounts", "conPhone", "13900000045").get("passWord"));
    }

    /** The worker's message categories; opening one lists its messages and marks them read. */
    @Test
    public void messages() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000047");
        // A single unread message of type 100 is stored for this account.
        Map<String, Object> message = b.insert("messages", Backend.row("conid", account.get("id"), "messageType", 100,
                "messageContent", "您的认证已通过", "isread", 0));
        MasterMessageActivity box = Robolectric.buildActivity(MasterMessageActivity.class).setup().get();
        ListView categories = box.findViewById(R.id.lv_master_message_list);
        // The category list is expected to reach two entries once loaded; the test then opens
        // position 0.
        waitFor("the categories", () -> categories.getAdapter().getCount() == 2);
        shadowOf(categories).performItemClick(0);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, nextStarted(box)).setup().get();
        // Opening the category's list marks the stored message read, which sets isread to 1 on the
        // same row map.
        waitFor("the message read", () -> Integer.valueOf(1).equals(message.get("isread")));
        // Collects the texts of the list screen's views to find the message content.
        assertTrue(TestSupport.texts(list.getWindow().getDecorView()).contains("您的认证已通过"));
    }

    /** A picked avatar is uploaded and saved with the profile. */
    @Test
    public void profileAvatar() throws Exception {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000046");
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        TextView phone = info.findViewById(R.id.tv_master_person_info_phone);
        // Waits for the profile to load, seen when the phone field shows the account's number.
        waitFor("the profile", () -> "13900000046".contentEquals(phone.getText()));
        info.findViewById(R.id.iv_master_person_info_head).performClick();
        ImageItem item = new ImageItem();
        // Only the path of an empty temporary file is set on the item; the picker result carries
        // it.
        item.path = File.createTempFile("head", ".jpg").getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Returns the picker result to the request the head click started, using the image
        // picker's result code and extra.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The upload shows a dialog; when the latest dialog is no longer showing, the upload has
        // finished.
        waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        info.findViewById(R.id.btn_master_person_info_save).performClick();
        waitFor("the profile saved", info::isFinishing);
        // The saved avatar must equal the url of the newest row in the pictures table.
        assertEquals(b.table("pictures").get(b.table("pictures").size() - 1).get("url"), account.get("conImg"));
    }

    /** Account security → change password with the SMS code; logging out returns to the login screen. */
    @Test
    public void accountSecurity() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000048");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.modify_pw).performClick();
        ModifyPWActivity modify = Robolectric.buildActivity(ModifyPWActivity.class, nextStarted(security)).setup().get();
        sms(b, modify, R.id.tv_code, R.id.edt_code, "13900000048");
        // Moves to step two with the code sms() typed.
        tap(modify, R.id.button1);
        waitFor("step 2", () -> modify.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
        type(modify, R.id.edt_pwd1, "new12345");
        type(modify, R.id.edt_pwd2, "new12345");
        tap(modify, R.id.button2);
        waitFor("the screen to close", modify::isFinishing);
        assertEquals("new12345", account.get("passWord"));
        security.findViewById(R.id.logout).performClick();
        // Clicks the log-out dialog's confirm button, found as the touchable TextView whose text
        // matches the expected label.
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        // Confirming log-out starts the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(security).getComponent().getClassName());
        // Log-out also clears the account stored in SpHelper.
        assertEquals("", SpHelper.getInstance().getAccount());
    }
}
