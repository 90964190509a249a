/*
 * Covers a boss inviting and messaging a nearby worker, the worker reading that message, and the
 * sign-up and verification rules, all against an in-memory Backend edited as maps. Users log in
 * through BossPublishTest.login, and screens are chained by building each activity from the intent
 * the previous one started. signUp opens a work's detail screen and returns the toast that answers
 * the sign-up, and nearby searches the view tree for a worker's row.
 */
package com.talvitro.yg.appb;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.appb.BossPublishTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.common.activity.MessageListActivity;
import com.talvitro.yg.manager.activity.InvalidWorkOrderActivity;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.manager.activity.ManagerPersonInfoAuthenticationInputActivity;
import com.talvitro.yg.manager.activity.MasterDetailActivity;
import com.talvitro.yg.manager.activity.WordsActivity;
import com.talvitro.yg.master.activity.MasterMessageActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.master.activity.MasterWorkOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.WorkRoutes;

/** Nearby workers, invitation and message (read among the worker's messages), and the rules the work orders rest on: verification, places left, one sign-up each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AppBRulesTest {

    @Test
    public void inviteWorkerFromTheirPage() {
        Backend b = TestSupport.backend();
        Map<String, Object> worker = AccountRoutes.register(b, "13900000531", "pw123456");
        // an approved worker 0.01° east of the boss's located position
        worker.putAll(Backend.row("conName", "王师傅", "workerApproveStatus", 2, "longitude", "116.4075", "latitude", "39.9087"));
        ManagerMainTabActivity main = login(b, "13900000502", 0, ManagerMainTabActivity.class);
        Map<String, Object> work = WorkRoutes.post(b, (Integer) b.first("accounts", "conPhone", "13900000502").get("id"),
                "搬家", 2, 200, 1, "116.40,39.91");
        WorkRoutes.paid(b, (String) work.get("workCode"));
        View[] row = new View[1];
        // Scans the whole window, since the row sits somewhere in the boss's tabs; the array lets
        // the lambda hand the row out.
        waitFor("the worker nearby", () -> (row[0] = nearby(main.getWindow().getDecorView(), "王师傅")) != null);
        // 0.01° of longitude at latitude 39.9087 is about 111.32 km × 0.01 × cos 39.9087° ≈ 1.113
        // × 0.767 ≈ 0.854 km, the distance shown.
        assertEquals("0.854km", ((TextView) row[0].findViewById(R.id.tv_near_dis)).getText().toString());
        row[0].performClick();
        MasterDetailActivity page = BossPublishTest.open(main, MasterDetailActivity.class);
        page.findViewById(R.id.tv_yaoqing).performClick();
        InvalidWorkOrderActivity pick = BossPublishTest.open(page, InvalidWorkOrderActivity.class);
        RecyclerView rows = pick.findViewById(R.id.invalid_work_rv);
        waitFor("my orders", () -> rows.getChildCount() > 0);
        // Choosing the first of the boss's orders sends the invitation as a message row addressed
        // to the worker's id.
        rows.getChildAt(0).findViewById(R.id.order_all_conduct_tv).performClick();
        waitFor("the invitation", () -> !b.where("messages", "conid", worker.get("id")).isEmpty());
        Map<String, Object> invite = b.first("messages", "conid", worker.get("id"));
        assertEquals(5, invite.get("messageType"));
        assertEquals(work.get("id"), invite.get("messageClassifyId"));
        page.findViewById(R.id.tv_liuyan).performClick();
        WordsActivity words = BossPublishTest.open(page, WordsActivity.class);
        ((EditText) words.findViewById(R.id.edt_mission_release_remarks)).setText("明天八点到");
        words.findViewById(R.id.button).performClick();
        // The screen finishes once the message is sent, so finishing is the signal to go on.
        waitFor("the message", words::isFinishing);

        // the worker finds the message among the system messages, with the time it was sent
        login(b, "13900000531", 1, MasterMainTabActivity.class);
        MasterMessageActivity centre = Robolectric.buildActivity(MasterMessageActivity.class).setup().get();
        ListView kinds = centre.findViewById(R.id.lv_master_message_list);
        waitFor("the message kinds", () -> kinds.getChildCount() > 0);
        // The first kind in the list is the system messages, where the boss's message appears.
        kinds.performItemClick(kinds.getChildAt(0), 0, 0);
        MessageListActivity list = BossPublishTest.open(centre, MessageListActivity.class);
        RecyclerView messages = list.findViewById(R.id.lv_message_list);
        waitFor("the boss's message", () -> TestSupport.texts(messages).contains("明天八点到"));
        // At least one row must show a send time in the form yyyy-MM-dd HH:mm.
        assertTrue(TestSupport.texts(messages).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
    }

    /** The boss's nearby-worker row that shows the name. */
    private static View nearby(View v, String name) {
        // Matches the name view by id and by contained text and returns its parent as the whole
        // row; a view with this id must be a TextView for the cast.
        if (v.getId() == R.id.tv_near_name && ((TextView) v).getText().toString().contains(name)) {
            return (View) v.getParent();
        }
        // Depth-first over the children; a leaf fails the instanceof test and ends the loop at
        // once, and the first match found wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = nearby(((ViewGroup) v).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void signUpRules() {
        Backend b = TestSupport.backend();
        Map<String, Object> boss = AccountRoutes.register(b, "13900000511", "pw123456");
        // The arguments give one place, so the single sign-up below fills it.
        Map<String, Object> full = WorkRoutes.post(b, (Integer) boss.get("id"), "修水管", 1, 100, 1, "116.40,39.91");
        WorkRoutes.paid(b, (String) full.get("workCode"));
        Map<String, Object> other = AccountRoutes.register(b, "13900000512", "pw123456");
        WorkRoutes.signUp(b, (Integer) full.get("id"), (Integer) other.get("id"));
        // A third user, not the one who signed up, tries the full work.
        login(b, "13900000513", 1, MasterMainTabActivity.class);
        assertEquals("该工作人数已满", signUp(full));

        // Never paid, so the detail screen answers with the stopped-hiring message instead.
        Map<String, Object> unpaid = WorkRoutes.post(b, (Integer) boss.get("id"), "换灯泡", 1, 100, 1, "116.40,39.91");
        assertEquals("该工作已停止招工", signUp(unpaid));
    }

    @Test
    public void unverifiedBossIsSentToVerification() {
        Backend b = TestSupport.backend();
        ManagerMainTabActivity main = login(b, "13900000521", 0, ManagerMainTabActivity.class);
        // Changed on both the row and UserInfo, so the logged-in session and the backend agree
        // without logging in again.
        b.first("accounts", "conPhone", "13900000521").put("keeperApproveStatus", 1);
        com.talvitro.yg.common.data.UserInfo.getInstance().keeperApproveStatus = 1; // submitted, not yet approved
        main.findViewById(R.id.ibt_add).performClick();
        assertEquals(ManagerPersonInfoAuthenticationInputActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Opens the work as an invitation does and signs up; answers the toast. */
    static String signUp(Map<String, Object> work) {
        // The id is cast to int so the int overload of putExtra stores it as an int extra.
        MasterWorkOrderDetailActivity detail = Robolectric.buildActivity(MasterWorkOrderDetailActivity.class,
                new Intent().putExtra("workId", (int) work.get("id")).putExtra("isSaved", false)).setup().get();
        // Cleared so a toast from setup is not taken for the answer.
        ShadowToast.reset();
        detail.findViewById(R.id.save_order).performClick();
        String[] toast = new String[1];
        // Waits for a non-empty toast, because the answer comes only after the backend replies.
        waitFor("the answer", () -> (toast[0] = TestSupport.toast()) != null && !toast[0].isEmpty());
        return toast[0];
    }
}
