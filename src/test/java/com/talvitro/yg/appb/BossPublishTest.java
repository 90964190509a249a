/*
 * Tests a boss publishing a work order in two steps and editing the company introduction, and
 * supplies the login and open helpers the other test classes import. login prepares and approves
 * an account, runs the splash and checks it lands on the expected main screen; open checks which
 * screen the last click started and builds it. The publish test walks the address and work-type
 * pickers by hand, building each from the intent the form started and handing its result intent
 * back to the form. Short sleeps keep clicks apart for the screens' double-tap guard, and the
 * stored hireWorks row is checked at the end.
 */
package com.talvitro.yg.appb;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.common.activity.PersonInfoActivity;
import com.talvitro.yg.common.activity.SplashActivity;
import com.talvitro.yg.manager.activity.LocationMessageActivity;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.manager.activity.PublishActivity;
import com.talvitro.yg.manager.activity.PublishSecondActivity;
import com.talvitro.yg.manager.activity.WorkTypeListsActivity;
import com.talvitro.yg.manager.locationchoice.LocationChoiceActivity;
import com.talvitro.yg.util.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;

/** The boss publishes a work order through both steps, with a new address and a work type. */
@RunWith(RobolectricTestRunner.class)
public class BossPublishTest {

    /** Registers (unless registered) a user with the identity (0 boss, 1 worker), approved, and logs in through the splash. */
    /** The boss's edited company introduction is what the profile saves. */
    @Test
    public void bossProfileSavesTheEditedIntroduction() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = AccountRoutes.register(b, "13900000612", "pw123456");
        // Points the profile picture at the test backend's own url.
        me.put("conImg", b.url + "p.png");
        me.put("conSummary", "老简介");
        login(b, "13900000612", 0, ManagerMainTabActivity.class);
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        EditText intro = info.findViewById(R.id.et_master_person_info_company_introduction);
        // Waits until the old text has loaded before editing, so the load cannot overwrite the new
        // text.
        waitFor("the profile", () -> "老简介".contentEquals(intro.getText()));
        intro.setText("专做水电安装");
        info.findViewById(R.id.btn_master_person_info_save).performClick();
        waitFor("the profile saved", info::isFinishing);
        // The account row is updated in place, so the same map shows the saved text.
        assertEquals("专做水电安装", me.get("conSummary"));
    }

    static <T extends Activity> T login(Backend b, String phone, int identity, Class<T> main) {
        // An existing phone keeps its row; otherwise a new account is registered.
        Map<String, Object> acc = b.first("accounts", "conPhone", phone) != null ? b.first("accounts", "conPhone", phone)
                : AccountRoutes.register(b, phone, "pw123456");
        acc.put("conIdentity", identity);
        // Status 2 is approved, and with it the splash goes straight to the role's tabs, which the
        // assertion below checks.
        acc.put(identity == 0 ? "keeperApproveStatus" : "workerApproveStatus", 2);
        SpHelper.getInstance().putAccountPassword(phone, "pw123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(main.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(main, next).setup().get();
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        // Fails with the actual class name if the last click started some other screen.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void publish() throws InterruptedException {
        Backend b = TestSupport.backend();
        ManagerMainTabActivity main = login(b, "13900000101", 0, ManagerMainTabActivity.class);
        main.findViewById(R.id.ibt_add).performClick();
        PublishActivity publish = open(main, PublishActivity.class);

        publish.findViewById(R.id.tv_work_add).performClick();
        Intent toAddresses = nextStarted(publish);
        // Kept as a controller so the address list can be stopped and restarted later.
        ActivityController<LocationMessageActivity> addresses = Robolectric.buildActivity(LocationMessageActivity.class, toAddresses).setup();
        addresses.get().findViewById(R.id.all_btn).performClick();
        LocationChoiceActivity choice = open(addresses.get(), LocationChoiceActivity.class);
        ((EditText) choice.findViewById(R.id.et_location_choice_address)).setText("朝阳区建国路1号");
        // Waits for the current position to be filled in before confirming.
        waitFor("the position", () -> ((TextView) choice.findViewById(R.id.tv_location_choice_current)).length() > 0);
        choice.findViewById(R.id.btn_location_choice_confirm).performClick();
        waitFor("the address saved", choice::isFinishing);
        // Takes the address list through stop and restart back to visible, as when returning from
        // the choice screen, so it shows the new address.
        addresses.pause().stop().restart().start().resume().visible();
        RecyclerView rv = addresses.get().findViewById(R.id.location_rv);
        // Exactly one address, both in the adapter and laid out as a child, so getChildAt(0) below
        // is the new one.
        waitFor("the address listed", () -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.location_linear).performClick();
        // The list finished with the chosen address; handing its result to the form fills in the
        // work place.
        shadowOf(publish).receiveResult(toAddresses, Activity.RESULT_OK, shadowOf(addresses.get()).getResultIntent());

        Thread.sleep(300); // the screen's double-tap guard counts wall-clock time
        publish.findViewById(R.id.tv_work_type).performClick();
        Intent toTypes = nextStarted(publish);
        // visible() attaches the window so the expandable list lays out the children
        // performItemClick needs.
        WorkTypeListsActivity types = Robolectric.buildActivity(WorkTypeListsActivity.class, toTypes).setup().visible().get();
        ExpandableListView groups = types.findViewById(R.id.ListView2);
        waitFor("the work types", () -> groups.getChildCount() > 0);
        // The first group gives 水电工, the job text asserted at the end.
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        shadowOf(publish).receiveResult(toTypes, Activity.RESULT_OK, shadowOf(types).getResultIntent());

        ((EditText) publish.findViewById(R.id.tv_work_title)).setText("铺设水管");
        ((EditText) publish.findViewById(R.id.tv_work_num)).setText("99999999999");
        // 99999999999 is above the largest int, 2147483647, so the form refuses it with a toast
        // instead of moving on.
        publish.findViewById(R.id.publish_next_bt).performClick();
        assertEquals("请输入正确人数", TestSupport.toast());
        // Waits again so the next click is not taken as a double tap of the first.
        Thread.sleep(300);
        ((EditText) publish.findViewById(R.id.tv_work_num)).setText("2");
        publish.findViewById(R.id.publish_next_bt).performClick();
        PublishSecondActivity second = open(publish, PublishSecondActivity.class);
        second.findViewById(R.id.tv_work_start).performClick();
        // Accepts the date dialog's default with its positive button; idling the main looper then
        // runs what the dialog posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) second.findViewById(R.id.et_work_duration)).setText("3");
        ((EditText) second.findViewById(R.id.et_work_reward)).setText("200");
        Thread.sleep(300);
        second.findViewById(R.id.publish_bt).performClick();
        // Waits for both the stored row and the screen finishing, since either may come first.
        waitFor("the work stored", () -> b.table("hireWorks").size() > 0 && second.isFinishing());

        Map<String, Object> work = b.table("hireWorks").get(b.table("hireWorks").size() - 1);
        assertEquals("铺设水管", work.get("workTitle"));
        assertEquals("水电工", work.get("workJobText"));
        assertEquals("朝阳区建国路1号", work.get("workPlace"));
        // 2 people × 200 × 3 = 1200.
        assertEquals(1200.0, (double) work.get("workAmount"), 0.001);
        // Status 0 means not yet paid, as payPublishedOrder shows it becoming 1 after payment.
        assertEquals(0, work.get("workStatus"));
    }
}
