package com.talvitro.yg.appb;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.appb.BossPublishTest.login;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.manager.activity.InvalidWorkOrderActivity;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.manager.activity.ManagerPersonInfoAuthenticationInputActivity;
import com.talvitro.yg.manager.activity.MasterDetailActivity;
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

/** B15 invitation, and the rules the work orders rest on: verification, places left, one sign-up each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AppBRulesTest {

    @Test
    public void inviteWorkerFromTheirPage() {
        Backend b = TestSupport.backend();
        Map<String, Object> worker = AccountRoutes.register(b, "13900000501", "pw123456");
        login(b, "13900000502", 0, ManagerMainTabActivity.class);
        Map<String, Object> work = WorkRoutes.post(b, (Integer) b.first("accounts", "conPhone", "13900000502").get("id"),
                "搬家", 2, 200, 1, "116.40,39.91");
        WorkRoutes.paid(b, (String) work.get("workCode"));
        MasterDetailActivity page = Robolectric.buildActivity(MasterDetailActivity.class,
                new Intent().putExtra("userWorkerId", (int) worker.get("id"))).setup().get();
        page.findViewById(R.id.tv_yaoqing).performClick();
        InvalidWorkOrderActivity pick = BossPublishTest.open(page, InvalidWorkOrderActivity.class);
        RecyclerView rows = pick.findViewById(R.id.invalid_work_rv);
        waitFor("my orders", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.order_all_conduct_tv).performClick();
        waitFor("the invitation", () -> !b.where("messages", "conid", worker.get("id")).isEmpty());
        Map<String, Object> invite = b.first("messages", "conid", worker.get("id"));
        assertEquals(5, invite.get("messageType"));
        assertEquals(work.get("id"), invite.get("messageClassifyId"));
    }

    @Test
    public void signUpRules() {
        Backend b = TestSupport.backend();
        Map<String, Object> boss = AccountRoutes.register(b, "13900000511", "pw123456");
        Map<String, Object> full = WorkRoutes.post(b, (Integer) boss.get("id"), "修水管", 1, 100, 1, "116.40,39.91");
        WorkRoutes.paid(b, (String) full.get("workCode"));
        Map<String, Object> other = AccountRoutes.register(b, "13900000512", "pw123456");
        WorkRoutes.signUp(b, (Integer) full.get("id"), (Integer) other.get("id"));
        login(b, "13900000513", 1, MasterMainTabActivity.class);
        assertEquals("该工作人数已满", signUp(full));

        Map<String, Object> unpaid = WorkRoutes.post(b, (Integer) boss.get("id"), "换灯泡", 1, 100, 1, "116.40,39.91");
        assertEquals("该工作已停止招工", signUp(unpaid));
    }

    @Test
    public void unverifiedBossIsSentToVerification() {
        Backend b = TestSupport.backend();
        ManagerMainTabActivity main = login(b, "13900000521", 0, ManagerMainTabActivity.class);
        b.first("accounts", "conPhone", "13900000521").put("keeperApproveStatus", 1);
        com.talvitro.yg.common.data.UserInfo.getInstance().keeperApproveStatus = 1; // submitted, not yet approved
        main.findViewById(R.id.ibt_add).performClick();
        assertEquals(ManagerPersonInfoAuthenticationInputActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Opens the work as an invitation does and signs up; answers the toast. */
    static String signUp(Map<String, Object> work) {
        MasterWorkOrderDetailActivity detail = Robolectric.buildActivity(MasterWorkOrderDetailActivity.class,
                new Intent().putExtra("workId", (int) work.get("id")).putExtra("isSaved", false)).setup().get();
        ShadowToast.reset();
        detail.findViewById(R.id.save_order).performClick();
        String[] toast = new String[1];
        waitFor("the answer", () -> (toast[0] = TestSupport.toast()) != null && !toast[0].isEmpty());
        return toast[0];
    }
}
