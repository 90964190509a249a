/*
 * Tests the boss's order tab: paying for a published work through the pay screen, and confirming a
 * worker's sign-up. confirm and find locate a dialog button by its text in the view tree, and
 * orders opens the order tab and waits for its list; login and open come from BossPublishTest. The
 * test holds the same row maps the backend updates, so status changes the app causes show up in
 * them directly.
 */
package com.talvitro.yg.appb;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.appb.BossPublishTest.login;
import static com.talvitro.yg.appb.BossPublishTest.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.manager.activity.PayActivity;
import com.talvitro.yg.manager.activity.PaySuccessActivity;
import com.talvitro.yg.manager.activity.WorkOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.WorkRoutes;

/** The boss pays a published order, then confirms a worker who signed up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BossOrderTest {

    /** Clicks 确定 in the dialog shown last. */
    static void confirm() {
        // Searches the dialog's whole decor view, since the button is found by its text, not by an
        // id.
        View yes = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        yes.performClick();
    }

    static View find(View v, String text) {
        // contentEquals compares any CharSequence, so styled text with the same characters still
        // matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Depth-first; leaves end the loop at once and the first match found is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The boss's order tab with its first list showing at least one row. */
    static ListView orders(ManagerMainTabActivity main) {
        // radioButton2 switches to the orders tab; the list is looked up again on each poll
        // because it may not exist until the tab is built.
        main.findViewById(R.id.radioButton2).performClick();
        ListView[] list = new ListView[1];
        waitFor("the orders", () -> (list[0] = main.findViewById(R.id.order_all_lv)) != null && list[0].getChildCount() > 0);
        return list[0];
    }

    @Test
    public void payPublishedOrder() {
        Backend b = TestSupport.backend();
        TestSupport.weChatInstalled();
        ManagerMainTabActivity main = login(b, "13900000301", 0, ManagerMainTabActivity.class);
        Map<String, Object> work = WorkRoutes.post(b, (Integer) b.first("accounts", "conPhone", "13900000301").get("id"),
                "刷墙", 2, 180, 3, "116.40,39.91");
        ListView list = orders(main);
        // On an unpaid work this row button asks for confirmation, and 确定 then opens payment.
        list.getChildAt(0).findViewById(R.id.order_all_currency_tv).performClick();
        confirm();
        PayActivity pay = open(main, PayActivity.class);
        assertEquals("1080.0元", ((TextView) pay.findViewById(R.id.common_money_tv)).getText().toString());
        pay.findViewById(R.id.wx_pay_cbx).performClick();
        pay.findViewById(R.id.immediately_buy_btn).performClick();
        // The pay request creates a payment row, but the work stays at status 0 until that payment
        // is marked paid.
        waitFor("the pay request", () -> !b.where("payments", "workCode", work.get("workCode")).isEmpty());
        assertEquals(0, work.get("workStatus"));
        // Marked paid by the payment's orderNo; the simulated answer with code 0 then lets the pay
        // screen go on to success and the work reach status 1.
        WorkRoutes.paid(b, (String) b.first("payments", "workCode", work.get("workCode")).get("orderNo"));
        TestSupport.weChatAnswersPay(pay, 0);
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(pay).getComponent().getClassName());
        assertEquals(1, work.get("workStatus"));
    }

    @Test
    public void confirmSignedUpWorker() {
        Backend b = TestSupport.backend();
        ManagerMainTabActivity main = login(b, "13900000302", 0, ManagerMainTabActivity.class);
        Map<String, Object> work = WorkRoutes.post(b, (Integer) b.first("accounts", "conPhone", "13900000302").get("id"),
                "清洗空调", 1, 100, 1, "116.40,39.91");
        WorkRoutes.paid(b, (String) work.get("workCode"));
        Map<String, Object> worker = AccountRoutes.register(b, "13900000303", "pw123456");
        Map<String, Object> order = WorkRoutes.signUp(b, (Integer) work.get("id"), (Integer) worker.get("id"));
        ListView list = orders(main);
        list.getChildAt(0).findViewById(R.id.order_relative).performClick();
        WorkOrderActivity byWorker = open(main, WorkOrderActivity.class);
        ListView[] rows = new ListView[1];
        waitFor("the worker's order", () -> (rows[0] = byWorker.findViewById(R.id.order_all_lv)) != null
                && TestSupport.texts(rows[0]).contains("待确认"));
        assertEquals("100.0元", ((TextView) rows[0].getChildAt(0).findViewById(R.id.order_all_price_tv)).getText().toString());
        rows[0].getChildAt(0).findViewById(R.id.order_all_currency_tv).performClick();
        confirm();
        // Confirming moves the order to status 1, which the refreshed list shows as 待到达.
        waitFor("the order confirmed", () -> order.get("orderStatus").equals(1));
        waitFor("the list refreshed", () -> TestSupport.texts(rows[0]).contains("待到达"));
    }
}
