/*
 * Drives App A's account screens under Robolectric against an in-process backend, much as a user
 * would: typing into fields, tapping buttons, answering SMS and WeChat steps, then checking
 * toasts, the next started screen, stored session values and backend rows. The static helpers tap,
 * type, sms and weChat carry each flow and are also used by AppBAccountTest. tap keeps one shared
 * timestamp across all tests so successive taps respect the screens' 300 ms guard. Each test
 * builds a fresh backend, seeds an account where it needs one (loggedIn also writes the session),
 * and starts the first screen directly. Later screens are built from the intent the previous
 * screen started.
 */
package com.talvitro.yg.account;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.common.activity.RegisterActivity;
import com.talvitro.yg.newui.activity.BangDingWeiXinActivity;
import com.talvitro.yg.newui.activity.BangDingZhiFuBaoActivity;
import com.talvitro.yg.ui.activity.CallNumActivity;
import com.talvitro.yg.ui.activity.EditMyActivity;
import com.talvitro.yg.ui.activity.ForgetActivity;
import com.talvitro.yg.ui.activity.LoginActivity;
import com.talvitro.yg.ui.activity.MissPassActivity;
import com.talvitro.yg.ui.activity.ModifyPayPswActivity;
import com.talvitro.yg.ui.activity.MyInfoActivity;
import com.talvitro.yg.ui.activity.SetPayPswActivity;
import com.talvitro.yg.ui.activity.SettingActivity;
import com.talvitro.yg.ui.activity.UpdatePassActivity;
import com.talvitro.yg.ui.activity.UpdateTelActivity;
import com.talvitro.yg.ui.activity.UpdateTelTwoActivity;
import com.talvitro.yg.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import face.FaceVerify;
import wechat.WeChat;

/** App A's account jobs. */
@RunWith(RobolectricTestRunner.class)
public class AppAAccountTest {

    /**
     * Time of the last tap() call, shared by every test in both test classes; it starts at 0, so
     * the first tap never waits.
     */
    private static long lastTap;

    /** Taps as a user would: these screens drop a tap within 300 ms of the last one (OnSingleClickListener). */
    static void tap(Activity a, int id) {
        // Polls until 300 ms have passed since the previous tap(); for example, a last tap at 1000
        // ms means a tap wanted at 1100 ms is sent at about 1300 ms. Calls made with performClick
        // directly neither wait here nor move lastTap.
        waitFor("the double-tap guard", () -> System.currentTimeMillis() - lastTap >= 300);
        a.findViewById(id).performClick();
        // Recorded after the click, so the next tap measures its gap from this one.
        lastTap = System.currentTimeMillis();
    }

    /**
     * The view must be an EditText, or the cast throws ClassCastException; the text replaces
     * whatever the field held.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks for the SMS code and types the one the phone received. */
    static void sms(Backend b, Activity a, int send, int field, String phone) {
        // Pressing send makes the screen ask the backend for a code. smsCode stays null for this
        // phone until that request has arrived.
        tap(a, send);
        waitFor("the SMS code", () -> AccountRoutes.smsCode(b, phone) != null);
        // Reads the code a second time, now non-null, and types it exactly as sent; tests that
        // want a wrong code overwrite the field afterwards.
        type(a, field, AccountRoutes.smsCode(b, phone));
    }

    /** The WeChat user grants the sign-in the screen asked for (WeChat answers WXEntryActivity). */
    static void weChat(Activity screen, int button, String openid) {
        // The fake WeChat service is started and the app is made to see WeChat as installed before
        // the tap, so the screen goes on to hand the request to WeChat.
        WeChat.start();
        TestSupport.weChatInstalled();
        tap(screen, button);
        // The intent the tap started is the request to WeChat; answer uses it to reply with the
        // given openid for this screen.
        WeChat.answer(screen, nextStarted(screen), openid);
        // WXEntryActivity is set up from the next intent the screen started, and it is this
        // activity that carries the grant back into the app.
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted(screen)).setup();
    }

    /** A logged-in user, as log-in leaves the session. */
    static Map<String, Object> loggedIn(Backend b, String phone) {
        // Every account made here has the password "pw123456", which changePassword relies on as
        // the old password.
        Map<String, Object> account = AccountRoutes.register(b, phone, "pw123456");
        // conid and conphone are the session keys the screens read, so writing them here stands in
        // for logging in through the UI.
        SPUtils.getInstance().put("conid", (Integer) account.get("id"));
        SPUtils.getInstance().put("conphone", phone);
        // The tests read fields of this map after the screens act and expect the backend's updates
        // to show in it.
        return account;
    }

    /** An empty password is caught, a wrong one refused; the right one logs in and opens the profile. */
    @Test
    public void logIn() {
        // A new backend per test, so the phone numbers below only need to differ between tests
        // that share the same accounts table.
        Backend b = TestSupport.backend();
        Map<String, Object> account = AccountRoutes.register(b, "13900000021", "pw123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_account, "13900000021");
        tap(login, R.id.button);
        // The missing-password toast is checked at once, without waitFor: the screen rejects the
        // empty field itself, before any backend reply.
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_pwd, "wrong999");
        tap(login, R.id.button);
        // A wrong password needs the backend's answer, so the test polls for the refusal toast
        // instead of asserting straight away.
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.edt_pwd, "pw123456");
        tap(login, R.id.button);
        assertEquals(MyInfoActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // A successful login stores the account id under conid, the same key loggedIn writes.
        assertEquals(account.get("id"), SPUtils.getInstance().getInt("conid"));
    }

    /** "Register" on the login screen opens the register screen; the account it makes then logs in. */
    @Test
    public void register() {
        Backend b = TestSupport.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tv_use_callnum link opens the register screen, and the next started intent builds
        // it.
        tap(login, R.id.tv_use_callnum);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, nextStarted(login)).setup().get();
        type(reg, R.id.edt_account, "13900000023");
        sms(b, reg, R.id.tv_code, R.id.edt_code, "13900000023");
        type(reg, R.id.edt_pwd1, "abc12345");
        type(reg, R.id.edt_pwd2, "abc12345");
        tap(reg, R.id.button);
        // Registration finishes the register screen; the test then logs in on the login screen
        // that is still open underneath.
        waitFor("the screen to close", reg::isFinishing);
        type(login, R.id.edt_account, "13900000023");
        type(login, R.id.edt_pwd, "abc12345");
        tap(login, R.id.button);
        assertEquals(MyInfoActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /** A wrong SMS code is refused; the right one opens step 2 and the new password replaces the old. */
    @Test
    public void resetPassword() {
        Backend b = TestSupport.backend();
        AccountRoutes.register(b, "13900000024", "old12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_use_forget);
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, nextStarted(login)).setup().get();
        type(forget, R.id.edt_account, "13900000024");
        sms(b, forget, R.id.tv_code, R.id.edt_code, "13900000024");
        String code = AccountRoutes.smsCode(b, "13900000024");
        // Picks a code guaranteed to differ from the real one: if the real code is "000000" it
        // types "111111", otherwise "000000".
        type(forget, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        tap(forget, R.id.button1);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.edt_code, code);
        tap(forget, R.id.button1);
        // The second step, with the new-password fields, only becomes visible once the backend
        // accepts the code.
        waitFor("step 2", () -> forget.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
        type(forget, R.id.edt_pwd1, "new12345");
        type(forget, R.id.edt_pwd2, "new12345");
        tap(forget, R.id.button2);
        waitFor("the screen to close", forget::isFinishing);
        // Reads the stored password back from the backend row found by phone, not from the screen.
        assertEquals("new12345", b.first("accounts", "conPhone", "13900000024").get("passWord"));
    }

    /** WeChat grants the sign-in; the new WeChat user binds a phone and is logged in. */
    @Test
    public void weChatSignIn() {
        Backend b = TestSupport.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        weChat(login, R.id.button_wx, "wx-openid-31");
        // After the WeChat grant, a user with no account is sent to CallNumActivity to bind a
        // phone.
        CallNumActivity callNum = Robolectric.buildActivity(CallNumActivity.class, nextStarted(login)).setup().get();
        type(callNum, R.id.edt_account, "13900000031");
        sms(b, callNum, R.id.tv_code, R.id.edt_code, "13900000031");
        type(callNum, R.id.edt_pwd1, "abc12345");
        type(callNum, R.id.edt_pwd2, "abc12345");
        tap(callNum, R.id.button);
        // The session is written once the bind request succeeds; conid stays 0 until then.
        waitFor("the session", () -> SPUtils.getInstance().getInt("conid") > 0);
        assertEquals(b.first("accounts", "conPhone", "13900000031").get("id"), SPUtils.getInstance().getInt("conid"));
        // The bound account carries the openid WeChat returned.
        assertEquals("wx-openid-31", b.first("accounts", "conPhone", "13900000031").get("openId"));
    }

    /** A new nickname and a picked avatar are saved on the account. */
    @Test
    public void editProfile() throws Exception {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000025");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        // Clicks without tap(), so the double-tap guard is neither waited on nor updated.
        info.findViewById(R.id.tvName).performClick();
        EditMyActivity edit = Robolectric.buildActivity(EditMyActivity.class, nextStarted(info)).setup().get();
        type(edit, R.id.etEdit, "小王");
        // The right-hand title text saves the nickname and closes the editor.
        edit.findViewById(R.id.base_right_tv).performClick();
        waitFor("the nickname saved", edit::isFinishing);
        assertEquals("小王", account.get("conName"));
        info.findViewById(R.id.ivHead).performClick();
        File picture = File.createTempFile("head", ".png");
        // Writes the first four bytes of the PNG signature, so the picked file looks like a PNG
        // image.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The avatar click starts a picker for a result; the test delivers the chosen file's Uri
        // as that result instead of running a picker.
        Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor("the avatar saved", () -> !"".equals(account.get("conImg")));
        // The saved avatar must be the url of the picture row the upload created for this account.
        assertEquals(b.first("pictures", "conid", account.get("id")).get("url"), account.get("conImg"));
    }

    /** Real-name verification; a person the service does not recognise stays unverified, a recognised one is verified. */
    @Test
    public void verifyRealName() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000030");
        // Granting CAMERA up front lets the verification start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        TextView state = info.findViewById(R.id.authern_real_name_tv);
        // Waits until the screen has loaded and shows the unverified state before clicking.
        waitFor("the state", () -> "未认证".contentEquals(state.getText()));
        state.performClick();
        // Waits until this account has two face tickets; the second one, index 1, is the one the
        // service is told to pass.
        waitFor("a new ticket", () -> b.where("faceTickets", "conid", account.get("id")).size() == 2);
        FaceVerify.pass((String) b.where("faceTickets", "conid", account.get("id")).get(1).get("token"));
        // A second click makes the screen check the ticket again, and the label then changes to
        // the verified text.
        state.performClick();
        waitFor("verified", () -> "已认证".contentEquals(state.getText()));
    }

    /** Settings → change password; a wrong SMS code leaves the password as it was. */
    @Test
    public void changePassword() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000026");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvMiMa).performClick();
        UpdatePassActivity pass = Robolectric.buildActivity(UpdatePassActivity.class, nextStarted(settings)).setup().get();
        sms(b, pass, R.id.tvYZM, R.id.etYZM, "13900000026");
        type(pass, R.id.etOldPass, "pw123456");
        type(pass, R.id.etNewPass, "new12345");
        String code = AccountRoutes.smsCode(b, "13900000026");
        // Appending "1" gives a code one character longer than the one sent, so it can never
        // match.
        type(pass, R.id.etYZM, code + "1");
        pass.findViewById(R.id.btnOK).performClick();
        waitFor("the wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must leave the stored password at the value loggedIn set.
        assertEquals("pw123456", account.get("passWord"));
        type(pass, R.id.etYZM, code);
        pass.findViewById(R.id.btnOK).performClick();
        waitFor("the screen to close", pass::isFinishing);
        assertEquals("new12345", account.get("passWord"));
    }

    /** Binding Alipay with the SMS code shows "bound"; the phone switch is saved; log-out ends the session. */
    @Test
    public void settings() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000027");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView alipay = settings.findViewById(R.id.tvZhiFuBao);
        waitFor("the binding status", () -> "去绑定".contentEquals(alipay.getText()));
        alipay.performClick();
        // The Alipay row starts its screen for a result; keeping the request lets the test return
        // the result to the same request later.
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        BangDingZhiFuBaoActivity bind = Robolectric.buildActivity(BangDingZhiFuBaoActivity.class, asked.intent).setup().get();
        type(bind, R.id.etZhiFuBaoHao, "13900000027");
        type(bind, R.id.etName, "王五");
        sms(b, bind, R.id.btnCode, R.id.etCode, "13900000027");
        bind.findViewById(R.id.btnOk).performClick();
        waitFor("the binding", bind::isFinishing);
        // Delivering RESULT_OK by hand stands for the system returning to settings, which makes
        // the screen reload the binding status.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_OK, null);
        waitFor("the new status", () -> "已绑定".contentEquals(alipay.getText()));
        settings.findViewById(R.id.show_phone_switch).performClick();
        // The phone-visibility switch saves isShow as 0 on the account, starting from the account
        // as registered.
        waitFor("the switch saved", () -> Integer.valueOf(0).equals(account.get("isShow")));
        settings.findViewById(R.id.user_log_out).performClick();
        // Log-out clears conid, and SPUtils reports 0 for it afterwards.
        assertEquals(0, SPUtils.getInstance().getInt("conid"));
    }

    /** Settings → phone row; the current phone is proved, then the new phone's code moves the account to it. */
    @Test
    public void changePhone() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000028");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvTel).performClick();
        // Step one checks the current phone with its own SMS code before the new phone can be
        // entered.
        UpdateTelActivity one = Robolectric.buildActivity(UpdateTelActivity.class, nextStarted(settings)).setup().get();
        type(one, R.id.etTel, "13900000028");
        sms(b, one, R.id.tvYZM, R.id.etYZM, "13900000028");
        one.findViewById(R.id.btnOK).performClick();
        UpdateTelTwoActivity two = Robolectric.buildActivity(UpdateTelTwoActivity.class, nextStarted(one)).setup().get();
        type(two, R.id.etTel, "13900000029");
        sms(b, two, R.id.tvYZM, R.id.etYZM, "13900000029");
        two.findViewById(R.id.btnOK).performClick();
        // The account's conPhone moves to the new number only after the new phone's code is
        // accepted.
        waitFor("the change", () -> "13900000029".equals(account.get("conPhone")));
    }

    /** Settings → pay password (none set yet): the SMS code and six digits set it. */
    @Test
    public void setPayPassword() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000032");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_pay_psw).performClick();
        SetPayPswActivity pay = Robolectric.buildActivity(SetPayPswActivity.class, nextStarted(settings)).setup().get();
        // The code send and code field ids differ from the other screens, so sms() is given them
        // explicitly.
        sms(b, pay, R.id.get_code_tv, R.id.phone_code_tv, "13900000032");
        type(pay, R.id.set_psw_tv, "135790");
        type(pay, R.id.confirm_psw_tv, "135790");
        pay.findViewById(R.id.confirm_bt).performClick();
        waitFor("the pay password", pay::isFinishing);
        assertEquals("135790", account.get("payPassword"));
        // Setting the pay password also stores isPaypwd = 1 in the session.
        assertEquals(1, SPUtils.getInstance().getInt("isPaypwd"));
    }

    /** Settings → pay password (one set): two different entries are refused, matching ones change it. */
    @Test
    public void changePayPasswordNeedsBothEntriesToMatch() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000035");
        // Presetting a pay password and isPaypwd = 1 makes the settings row open
        // ModifyPayPswActivity instead of SetPayPswActivity.
        account.put("payPassword", "135790");
        SPUtils.getInstance().put("isPaypwd", 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_pay_psw).performClick();
        ModifyPayPswActivity pay = Robolectric.buildActivity(ModifyPayPswActivity.class, nextStarted(settings)).setup().get();
        sms(b, pay, R.id.get_code_tv, R.id.phone_code_tv, "13900000035");
        type(pay, R.id.set_psw_tv, "246800");
        type(pay, R.id.confirm_psw_tv, "246801");
        pay.findViewById(R.id.confirm_bt).performClick();
        // The mismatch is caught on the screen before any request, so the toast is checked at
        // once.
        assertEquals("两次输入的密码不一致", TestSupport.toast());
        type(pay, R.id.confirm_psw_tv, "246800");
        // Uses tap() for the second confirm, so it waits out the 300 ms guard measured from the
        // SMS send tap.
        tap(pay, R.id.confirm_bt);
        waitFor("the pay password", () -> "246800".equals(account.get("payPassword")));
    }

    /** The old forgot-password screen (started by the host: nothing in the program opens it). */
    @Test
    public void oldForgotPassword() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = AccountRoutes.register(b, "13900000033", "old12345");
        MissPassActivity miss = Robolectric.buildActivity(MissPassActivity.class).setup().get();
        type(miss, R.id.etTel, "13900000033");
        sms(b, miss, R.id.tvYZM, R.id.etYZM, "13900000033");
        // On this screen the field with id etOldPass takes the new password.
        type(miss, R.id.etOldPass, "new12345");
        miss.findViewById(R.id.btnOK).performClick();
        waitFor("the screen to close", miss::isFinishing);
        assertEquals("new12345", account.get("passWord"));
    }

    /** Settings → WeChat payout account; WeChat's sign-in answer binds the openid. */
    @Test
    public void bindWeChat() {
        Backend b = TestSupport.backend();
        Map<String, Object> account = loggedIn(b, "13900000034");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvWeiXin).performClick();
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        BangDingWeiXinActivity bind = Robolectric.buildActivity(BangDingWeiXinActivity.class, asked).setup().get();
        // The SMS code is entered before the WeChat step; weChat() then taps btnOk, which sends
        // the grant together with the code.
        sms(b, bind, R.id.btnCode, R.id.etCode, "13900000034");
        weChat(bind, R.id.btnOk, "wx-openid-34");
        waitFor("the binding", bind::isFinishing);
        // The grant's openid is stored as payoutOpenid, a separate field from the sign-in openId.
        assertEquals("wx-openid-34", account.get("payoutOpenid"));
    }
}
