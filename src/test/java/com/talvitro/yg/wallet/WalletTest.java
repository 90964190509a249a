/*
 * Robolectric tests that drive the wallet and membership screens against the in-memory backend
 * from TestSupport.backend(), one fresh backend per test. Each test signs a user in with login(),
 * seeds data through the backend routes, opens a screen, clicks through it and follows each
 * started intent with next(). Because screens load their data asynchronously, every check is a
 * waitFor poll on the views or on backend rows. The session lives in SPUtils, so whoever logged in
 * last is the signed-in user, and login must come before any screen is opened.
 */
package com.talvitro.yg.wallet;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.texts;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.newui.activity.TiXianNewActivity;
import com.talvitro.yg.newui.activity.TixianYueFragment;
import com.talvitro.yg.ui.activity.BillDetailActivity;
import com.talvitro.yg.ui.activity.InvitationShareActivity;
import com.talvitro.yg.ui.activity.MyInviteNewActivity;
import com.talvitro.yg.ui.activity.MyTeamListActivity;
import com.talvitro.yg.ui.activity.MyWebViewActivity;
import com.talvitro.yg.ui.activity.NoviceTaskActivity;
import com.talvitro.yg.ui.activity.PayByLeagleActivity;
import com.talvitro.yg.ui.activity.PaySuccessActivity;
import com.talvitro.yg.ui.activity.RechartActivity;
import com.talvitro.yg.ui.activity.SetPayPswActivity;
import com.talvitro.yg.ui.activity.ShareProfitListAcitvity;
import com.talvitro.yg.ui.activity.SpreadDetailActivity;
import com.talvitro.yg.ui.activity.SubmitNoteActivity;
import com.talvitro.yg.ui.activity.SupierGradeActivity;
import com.talvitro.yg.ui.activity.WalletDetilCommonNewActivity;
import com.talvitro.yg.ui.activity.WalletNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.WalletRoutes;

/** Wallet and membership, each job from the screen the program reaches it by. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Counter shared by every test in the JVM, so each registered phone is distinct even though
     * the backend is new per test; the first call gives prefix plus "0001".
     */
    private static int phones = 0;

    /** A signed-in, verified user (as log-in leaves the session). */
    static Map<String, Object> login(Backend b) {
        // Registers straight through AccountRoutes.register, skipping the SMS check; the returned
        // map is the account row the routes later change, which is why tests can read balance or
        // isLeagure from it.
        Map<String, Object> acc = AccountRoutes.register(b, "1371314" + String.format("%04d", ++phones), "pw123456");
        acc.put("workerApproveStatus", 1);
        // Writes the session keys the app reads; a second login overwrites them, leaving the
        // second account signed in.
        SPUtils.getInstance().put("conid", (Integer) acc.get("id"));
        SPUtils.getInstance().put("conphone", (String) acc.get("conPhone"));
        SPUtils.getInstance().put("workerApproveStatus", 1);
        return acc;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() carries the activity through create, start and resume, so its first data request
        // is already under way when this returns; a null intent is accepted.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that the given one started, checking which it is. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        // Checking the class name first makes a wrong navigation fail here with both names, rather
        // than building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static WalletNewActivity wallet(String balance) {
        WalletNewActivity wallet = open(WalletNewActivity.class, null);
        // Polls until the header shows exactly this text, so calling wallet() also asserts the
        // displayed balance, formatted with two decimals.
        waitFor("the balance " + balance, () -> balance.equals(text(wallet.findViewById(R.id.wallet))));
        return wallet;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static RecyclerView rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // Also requires a laid-out child, so callers can use getChildAt(0) without getting null
        // while the adapter is filled but not yet drawn.
        waitFor(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n && rv.getChildCount() > 0);
        return rv;
    }

    static String payment(Backend b, Map<String, Object> acc) {
        // Each test makes at most one payment per user before this, so the first matching row is
        // the order just requested.
        waitFor("the pay request", () -> !b.where("payments", "conid", acc.get("id")).isEmpty());
        return (String) b.where("payments", "conid", acc.get("id")).get(0).get("orderNo");
    }

    /** The friend's membership, paid through WeChat, names the user as referrer: the user earns 29.80. */
    static void recommended(Backend b, Map<String, Object> friend, Map<String, Object> referrer) {
        // An unpaid 298.0 membership order for the friend naming the referrer's phone; marking it
        // paid credits the referrer 29.80, one tenth of 298.0.
        b.insert("payments", Backend.row("orderNo", "P" + friend.get("id"), "conid", friend.get("id"), "payType", 0, "paid", 0,
                "kind", "membership", "amount", 298.0, "grade", 2, "count", 1, "referrerPhone", referrer.get("conPhone")));
        WalletRoutes.paid(b, "P" + friend.get("id"));
    }

    /** Whether a row of the list shows today as the day someone joined. */
    static boolean joinedToday(RecyclerView rows) {
        // LocalDate.toString() is the ISO yyyy-MM-dd form, so a row counts only if its text starts
        // with today in that form.
        return texts(rows).stream().anyMatch(t -> t.startsWith(LocalDate.now().toString()));
    }

    @Test
    public void overviewAndTransactionsOpenTheirBill() {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = login(b);
        // 12.5 in and 10 out leave 2.50, while today's profit and the sign-in total show only the
        // 12.50 credit.
        WalletRoutes.move(b, acc.get("id"), 12.5, "签到奖励", "签到");
        WalletRoutes.move(b, acc.get("id"), -10, "提现", "余额提现到支付宝");
        WalletNewActivity w = wallet("2.50");
        assertEquals("12.50", text(w.findViewById(R.id.sign_in_money_tv)));
        assertEquals("今日:12.50", text(w.findViewById(R.id.wallet_today_profit)));
        w.findViewById(R.id.deal_detail_tv).performClick();
        WalletDetilCommonNewActivity list = next(w, WalletDetilCommonNewActivity.class);
        // Row 0 opens the withdrawal's bill, so the list shows the newer movement first.
        rows(list, R.id.wallet_detail_all_lv, 2).getChildAt(0).performClick();
        BillDetailActivity bill = next(list, BillDetailActivity.class);
        waitFor("the bill", () -> "提现".equals(text(bill.findViewById(R.id.deal_type))));
        assertTrue(texts(bill.getWindow().getDecorView()).contains("余额提现到支付宝"));
    }

    @Test
    public void withdrawBalanceToAlipayOnceADay() {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = login(b);
        // With the Alipay account on the row, the balance tab shows it, and withdraw() waits for
        // that text before submitting.
        acc.put("alipayAccount", "pay@example.com"); // already bound
        WalletRoutes.move(b, acc.get("id"), 300, "用户充值", "充值");
        WalletNewActivity w = wallet("300.00");
        w.findViewById(R.id.withdrawals_bt).performClick();
        TiXianNewActivity tx = next(w, TiXianNewActivity.class);
        withdraw(tx, false);
        // Without choosing a payout target the request is refused with a toast, and the balance is
        // checked only after the valid attempt.
        assertEquals("请选择提现到支付宝或微信", ShadowToast.getTextOfLatestToast());
        withdraw(tx, true);
        waitFor("the screen to close", tx::isFinishing);
        // 300 minus the 100 that withdraw() enters gives 200.
        assertEquals(200.0, (Double) acc.get("balance"), 0.001);
        WalletNewActivity w2 = wallet("200.00"); // the wallet shows the lowered balance
        w2.findViewById(R.id.withdrawals_bt).performClick();
        TiXianNewActivity again = next(w2, TiXianNewActivity.class);
        withdraw(again, true);
        // A second withdrawal on the same day shows the notice and leaves the balance at 200.
        waitFor("the notice", () -> again.findViewById(R.id.tixian_no_rl).getVisibility() == View.VISIBLE);
        assertEquals(200.0, (Double) acc.get("balance"), 0.001);
    }

    /** Asks for 100 from the balance tab, to Alipay if chosen. */
    static void withdraw(TiXianNewActivity tx, boolean alipay) {
        // One-element array, because the lambda cannot assign a local variable.
        View[] tab = new View[1];
        waitFor("the balance tab", () -> {
            // Rescans the fragments on every poll, because the balance tab may not be attached
            // yet; the last TixianYueFragment found wins.
            for (Fragment f : tx.getSupportFragmentManager().getFragments()) {
                tab[0] = f instanceof TixianYueFragment ? f.getView() : tab[0];
            }
            return tab[0] != null && text(tab[0].findViewById(R.id.tvZhiFuBao)).equals("pay@example.com");
        });
        if (alipay) {
            tab[0].findViewById(R.id.cb1).performClick();
        }
        ((EditText) tab[0].findViewById(R.id.withdraw_max_et)).setText("100");
        tab[0].findViewById(R.id.immediately_buy_btn).performClick();
        // Runs the work the click posted to the main looper, so toasts and finishing are visible
        // to the caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rechargeByWeChatRaisesTheBalanceOncePaid() {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = login(b);
        // Without this the app would not take the WeChat payment path.
        TestSupport.weChatInstalled();
        WalletNewActivity w = wallet("0.00");
        w.findViewById(R.id.rechart_tv).performClick();
        RechartActivity pay = next(w, RechartActivity.class);
        // Picks the second of at least three amounts; once paid, the wallet shows 105.00.
        rows(pay, R.id.label_container, 3).getChildAt(1).findViewById(R.id.recharge_item_tv).performClick();
        pay.findViewById(R.id.wx_pay_cbx).performClick();
        pay.findViewById(R.id.ck).performClick();
        pay.findViewById(R.id.immediately_buy_btn).performClick();
        String orderNo = payment(b, acc);
        // The balance key is missing until money moves, so null proves nothing was credited for an
        // unpaid order.
        assertEquals(null, acc.get("balance")); // unpaid
        // The order is marked paid before WeChat's answer (code 0) reaches the screen, so the
        // success screen and the 105.00 balance both reflect a completed payment.
        WalletRoutes.paid(b, orderNo);
        TestSupport.weChatAnswersPay(pay, 0);
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(pay).getComponent().getClassName());
        wallet("105.00");
    }

    @Test
    public void myTeamAndShareProfitListTheRecommended() {
        Backend b = TestSupport.backend();
        Map<String, Object> friend = login(b);
        friend.put("conName", "小王");
        // The friend is registered first, so this second login makes acc the signed-in referrer.
        Map<String, Object> acc = login(b);
        recommended(b, friend, acc);
        WalletNewActivity w = wallet("29.80");
        w.findViewById(R.id.my_team_condition_tv).performClick();
        MyTeamListActivity team = next(w, MyTeamListActivity.class);
        assertTrue(texts(rows(team, R.id.spread_rv, 1)).contains("小王"));
        assertTrue(joinedToday(rows(team, R.id.spread_rv, 1)));
        // The wallet activity is still alive under Robolectric, so its other entry can be clicked
        // after the team list was opened.
        w.findViewById(R.id.red_envelop_promote_tv).performClick();
        ShareProfitListAcitvity share = next(w, ShareProfitListAcitvity.class);
        assertTrue(texts(rows(share, R.id.share_profit_list_rv, 1)).contains("29.80"));
        assertTrue(joinedToday(rows(share, R.id.share_profit_list_rv, 1)));
    }

    @Test
    public void noviceTaskOpensItsScreenAndPaysOnce() {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = login(b);
        WalletNewActivity w = wallet("0.00");
        w.findViewById(R.id.task_profit_tv).performClick();
        NoviceTaskActivity tasks = next(w, NoviceTaskActivity.class);
        // Before a pay password exists, the first task offers 前往, which leads to
        // SetPayPswActivity.
        View first = rows(tasks, R.id.novice_task_rv, 3).getChildAt(0).findViewById(R.id.item_bt);
        assertEquals("前往", text(first));
        first.performClick();
        SetPayPswActivity set = next(tasks, SetPayPswActivity.class);
        set.findViewById(R.id.get_code_tv).performClick();
        // Reads the code the backend issued for this phone, standing in for the user reading the
        // SMS.
        waitFor("the SMS code", () -> AccountRoutes.smsCode(b, (String) acc.get("conPhone")) != null);
        ((EditText) set.findViewById(R.id.phone_code_tv)).setText(AccountRoutes.smsCode(b, (String) acc.get("conPhone")));
        ((EditText) set.findViewById(R.id.set_psw_tv)).setText("123456");
        ((EditText) set.findViewById(R.id.confirm_psw_tv)).setText("123456");
        set.findViewById(R.id.confirm_bt).performClick();
        waitFor("the pay password", () -> "123456".equals(acc.get("payPassword")));
        // A fresh screen is opened because the old list does not reload by itself after the
        // password is set.
        tasks = open(NoviceTaskActivity.class, null);
        View claim = rows(tasks, R.id.novice_task_rv, 3).getChildAt(0).findViewById(R.id.item_bt);
        assertEquals("待领取", text(claim));
        claim.performClick();
        waitFor("the claim", () -> "已领取".equals(text(claim)));
        // Claiming the task credits exactly 1.0.
        assertEquals(1.0, (Double) acc.get("balance"), 0.001);
        // Another fresh screen still shows 已领取, so the reward can be claimed once, and the wallet
        // then shows 1.00.
        NoviceTaskActivity later = open(NoviceTaskActivity.class, null);
        waitFor("claimed", () -> "已领取".equals(text(rows(later, R.id.novice_task_rv, 3).getChildAt(0).findViewById(R.id.item_bt))));
        wallet("1.00");
    }

    @Test
    public void membershipNeedsTheAgreementAndIsSetOnlyOncePaid() {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = login(b);
        TestSupport.weChatInstalled();
        NoviceTaskActivity tasks = open(NoviceTaskActivity.class, null);
        tasks.findViewById(R.id.go_to_use_tv).performClick();
        PayByLeagleActivity buy = next(tasks, PayByLeagleActivity.class);
        View button = buy.findViewById(R.id.immediately_buy_btn);
        // Waits for the price so the tap below happens after the screen has loaded.
        waitFor("the price", () -> "价格:298.0元".equals(text(buy.findViewById(R.id.sigle_price_tv))));
        buy.findViewById(R.id.wx_pay_cbx).performClick();
        button.performClick();
        // The agreement has not been accepted yet, so the tap only raises this toast.
        assertEquals("请同意协议后再进行操作", ShadowToast.getTextOfLatestToast());
        buy.findViewById(R.id.leagul_deal_tv).performClick();
        Intent agreement = shadowOf(buy).getNextStartedActivityForResult().intent;
        assertEquals(MyWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // Returning RESULT_OK from the agreement screen is what marks it as accepted.
        shadowOf(buy).receiveResult(agreement, Activity.RESULT_OK, null);
        // Polling past 1.1 s keeps the next tap from being dropped as a repeat of the tap above.
        long later = System.currentTimeMillis() + 1100; // a second tap within 1 s is ignored
        waitFor("a second", () -> System.currentTimeMillis() > later);
        button.performClick();
        String orderNo = payment(b, acc);
        // Membership stays unset while the order is unpaid and is set to 1 only after paid().
        assertEquals(null, acc.get("isLeagure")); // unpaid
        WalletRoutes.paid(b, orderNo);
        TestSupport.weChatAnswersPay(buy, 0);
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(buy).getComponent().getClassName());
        assertEquals(1, acc.get("isLeagure"));
    }

    @Test
    public void aGuestCannotBuyMembership() {
        TestSupport.backend();
        // No login, so the session holds no user; buyTitle 1 selects the 商铺服务年费 title.
        PayByLeagleActivity buy = open(PayByLeagleActivity.class, new Intent().putExtra("buyTitle", 1));
        waitFor("the price", () -> "价格:298.0元".equals(text(buy.findViewById(R.id.sigle_price_tv))));
        // For a guest the buy button is made unclickable, so no order can be placed.
        assertFalse(buy.findViewById(R.id.immediately_buy_btn).isClickable());
        assertEquals("商铺服务年费", text(buy.findViewById(R.id.base_title_tv)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded for real
    public void promotionCentreShowsTheTeamAndSetsTheGrade() {
        Backend b = TestSupport.backend();
        Map<String, Object> friend = login(b);
        Map<String, Object> acc = login(b);
        acc.put("isLeagure", 1);
        // A grade-2 membership row makes the card offer 续费 (renewal), and the referral below makes
        // the promote count 1人.
        b.insert("memberships", Backend.row("conid", acc.get("id"), "grade", 2, "count", 1));
        recommended(b, friend, acc);
        MyInviteNewActivity invite = open(MyInviteNewActivity.class, new Intent().putExtra("buyTitle", 2));
        waitFor("the card", () -> "续费".equals(text(invite.findViewById(R.id.buy_again_tv))));
        assertEquals("1人", text(invite.findViewById(R.id.promote_person_num_tv)));
        invite.findViewById(R.id.promote_person_ll).performClick();
        assertTrue(joinedToday(rows(next(invite, SpreadDetailActivity.class), R.id.spread_rv, 1)));
        invite.findViewById(R.id.supuier_grade_ll).performClick();
        SupierGradeActivity grades = next(invite, SupierGradeActivity.class);
        rows(grades, R.id.rcyview, 1).getChildAt(0).findViewById(R.id.item_ll).performClick();
        // Tapping the first grade row stores 2 as the account's choosedLevel.
        waitFor("the chosen grade", () -> Integer.valueOf(2).equals(acc.get("choosedLevel")));
        invite.findViewById(R.id.submit_note_ll).performClick();
        SubmitNoteActivity note = next(invite, SubmitNoteActivity.class);
        note.findViewById(R.id.submit_bt).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The empty-content toast is flushed before typing, so the second submit starts from a
        // settled looper.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) note.findViewById(R.id.content_tv)).setText("想升级为钻石");
        note.findViewById(R.id.submit_bt).performClick();
        // The submitted note is stored as exactly one leagureLogs row for the user.
        waitFor("the note", () -> b.where("leagureLogs", "conid", acc.get("id")).size() == 1);
        invite.findViewById(R.id.promote_qrcode_iv).performClick();
        InvitationShareActivity share = next(invite, InvitationShareActivity.class);
        File saved = new File(Environment.getExternalStorageDirectory(), "98yg/98yg_QRCode.png");
        // A file left over from earlier runs is removed first, so only a new download can satisfy
        // the wait below.
        saved.delete();
        share.findViewById(R.id.wx_circle).performClick();
        // A non-zero length shows the picture was fetched and written to that path.
        waitFor("the promoter picture downloaded and kept", () -> saved.length() > 0);
    }
}
