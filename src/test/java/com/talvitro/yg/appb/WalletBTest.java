/*
 * Drives two worker wallet flows against the in-memory Backend from TestSupport. In the first, a
 * withdrawal must pass the screen's amount checks before the balance and the wallet records
 * change. In the second, joining distribution stays refused until a paid order is marked paid in
 * the backend. Each test edits backend rows directly to set up its state, drives the activities
 * through Robolectric, and polls with waitFor because the screens answer asynchronously.
 */
package com.talvitro.yg.appb;

import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.appb.BossPublishTest.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.common.activity.MyDistributionActivity;
import com.talvitro.yg.common.activity.WalletDetailActivity;
import com.talvitro.yg.common.activity.WithdrawCashActivity;
import com.talvitro.yg.manager.activity.PayActivity;
import com.talvitro.yg.manager.activity.PaySuccessActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Backend;
import backend.WorkRoutes;

/** A verified worker withdraws earnings in the backend's steps. */
@RunWith(RobolectricTestRunner.class)
public class WalletBTest {

    @Test
    public void withdrawInSteps() {
        Backend b = TestSupport.backend();
        login(b, "13900000601", 1, MasterMainTabActivity.class);
        Map<String, Object> me = b.first("accounts", "conPhone", "13900000601");
        // The balance lives on the account row, while the screen gets its own value through the
        // remainingSum extra; both say 250, so the two agree.
        me.put("balance", 250.0); // earned from checked orders
        WithdrawCashActivity cash = Robolectric.buildActivity(WithdrawCashActivity.class,
                new Intent().putExtra("remainingSum", "250.00")).setup().get();
        TextView prompt = cash.findViewById(R.id.withdraw_cash_prompt);
        // The wait ends once the prompt text holds 100, so the amount checks below run against
        // loaded limits rather than an empty prompt.
        waitFor("the limits", () -> prompt.getText().toString().contains("100"));
        ((EditText) cash.findViewById(R.id.remaining_user)).setText("worker@alipay.example");
        ((EditText) cash.findViewById(R.id.cash_sum)).setText("150");
        // 150 is under the 250 balance, yet it gets the same amount toast as the lone "." below;
        // only 200 is accepted further on.
        cash.findViewById(R.id.withdraw_cash).performClick();
        assertEquals("请输入正确的提现金额", TestSupport.toast());
        ((EditText) cash.findViewById(R.id.cash_sum)).setText(".");
        cash.findViewById(R.id.withdraw_cash).performClick();
        assertEquals("请输入正确的提现金额", TestSupport.toast());
        ((EditText) cash.findViewById(R.id.cash_sum)).setText("200");
        cash.findViewById(R.id.withdraw_cash).performClick();
        BossOrderTest.confirm();
        // me is polled without being fetched again, so the backend's debit must land in this same
        // map: 250 minus 200 leaves 50.
        waitFor("the withdrawal", () -> (double) me.get("balance") == 50.0);
        // The withdrawal is recorded as a negative amount on this account's first wallet record.
        assertEquals(-200.0, b.where("walletRecords", "conid", me.get("id")).get(0).get("amount"));
        WalletDetailActivity records = Robolectric.buildActivity(WalletDetailActivity.class).setup().get();
        waitFor("the withdrawal listed", () -> TestSupport.texts(records.getWindow().getDecorView()).contains("交易成功"));
    }

    /** The invite stays closed until the worker pays the distribution fee (dealType 1). */
    @Test
    public void joinDistributionByPaying() {
        Backend b = TestSupport.backend();
        TestSupport.weChatInstalled();
        login(b, "13900000602", 1, MasterMainTabActivity.class);
        MyDistributionActivity page = Robolectric.buildActivity(MyDistributionActivity.class).setup().get();
        // The page text is polled for 30, the order count that the refusal toast below also names.
        TestSupport.waitFor("the fee", () -> TestSupport.texts(page.getWindow().getDecorView()).toString().contains("30"));
        page.findViewById(R.id.tv_invite).performClick();
        assertEquals("您还没有加盟，请完成30个订单或付费加盟", TestSupport.toast());
        page.findViewById(R.id.btn_join_in).performClick();
        PayActivity pay = BossPublishTest.open(page, PayActivity.class);
        pay.findViewById(R.id.wx_pay_cbx).performClick();
        pay.findViewById(R.id.immediately_buy_btn).performClick();
        Map<String, Object> me = b.first("accounts", "conPhone", "13900000602");
        waitFor("the pay request", () -> b.first("payments", "conid", me.get("id")) != null);
        assertEquals(99.0, b.first("payments", "conid", me.get("id")).get("amount"));
        // The payment row is found by account, then marked paid by its orderNo before the pay
        // answer, code 0, is fed to the screen.
        WorkRoutes.paid(b, (String) b.first("payments", "conid", me.get("id")).get("orderNo"));
        TestSupport.weChatAnswersPay(pay, 0);
        assertEquals(PaySuccessActivity.class.getName(), TestSupport.nextStarted(pay).getComponent().getClassName());
        MyDistributionActivity again = Robolectric.buildActivity(MyDistributionActivity.class).setup().get();
        // Each poll clicks invite again, because the fresh page loads the joined state
        // asynchronously; the wait ends only when a click starts a screen instead of being
        // refused.
        TestSupport.waitFor("joined", () -> {
            again.findViewById(R.id.tv_invite).performClick();
            return shadowOf(again).getNextStartedActivity() != null;
        });
    }
}
