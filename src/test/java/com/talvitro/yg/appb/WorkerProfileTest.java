/*
 * Covers three parts of the worker's profile through their screens and the in-memory backend. The
 * first adds a skill via the work-type picker and deletes it from the list. The second signs in
 * from the day grid, and the third sets working hours, including opening that screen with a null
 * profile. Results pass between screens by feeding each child's result intent into its parent with
 * receiveResult. Backend tables are polled to see each save land.
 */
package com.talvitro.yg.appb;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.appb.BossPublishTest.login;
import static com.talvitro.yg.appb.BossPublishTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.manager.activity.WorkTypeListsActivity;
import com.talvitro.yg.master.activity.MasterAddSkillActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.master.activity.MasterMySkillActivity;
import com.talvitro.yg.master.activity.MasterSignInActivity;
import com.talvitro.yg.master.activity.MasterStartEndTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The worker's skills, daily sign-in, working hours and what the "my" page offers for them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WorkerProfileTest {

    @Test
    public void addAndDeleteSkill() {
        Backend b = TestSupport.backend();
        login(b, "13900000401", 1, MasterMainTabActivity.class);
        ActivityController<MasterMySkillActivity> skills = Robolectric.buildActivity(MasterMySkillActivity.class).setup();
        // The list screen's save button is what opens the add-skill screen.
        skills.get().findViewById(R.id.btn_master_person_my_skill_save).performClick();
        MasterAddSkillActivity add = open(skills.get(), MasterAddSkillActivity.class);
        add.findViewById(R.id.btn_right).performClick();
        // Saving before a work type is chosen is refused.
        assertEquals("请选择工种", TestSupport.toast());
        add.findViewById(R.id.tv_master_add_skill_type).performClick();
        Intent toTypes = nextStarted(add);
        // visible() attaches the window so the expandable list lays out its group rows, which the
        // wait below counts.
        WorkTypeListsActivity types = Robolectric.buildActivity(WorkTypeListsActivity.class, toTypes).setup().visible().get();
        ExpandableListView groups = types.findViewById(R.id.ListView2);
        waitFor("the work types", () -> groups.getChildCount() > 0);
        // The first group is picked, and its type name, 水电工, is what the saved skill carries.
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        // The type screen's result intent is handed back to the add screen as RESULT_OK, as if
        // that screen had returned.
        shadowOf(add).receiveResult(toTypes, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        ((EditText) add.findViewById(R.id.et_master_add_skill_work_age)).setText("5");
        ((EditText) add.findViewById(R.id.et_expected_salary)).setText("300");
        add.findViewById(R.id.btn_right).performClick();
        waitFor("the skill saved", () -> b.table("workerSkills").size() == 1);
        assertEquals("水电工", b.table("workerSkills").get(0).get("name"));

        // Cycling the list screen through stop and restart makes it load again, so the new skill
        // shows.
        skills.pause().stop().restart().start().resume();
        ListView list = skills.get().findViewById(R.id.lv_master_person_my_skill_list);
        waitFor("the skill listed", () -> TestSupport.texts(list).contains("水电工"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Clicking the row asks for confirmation, and the positive button deletes the skill,
        // emptying workerSkills.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the skill deleted", () -> b.table("workerSkills").isEmpty());
    }

    @Test
    public void signInFromTodaysCell() {
        Backend b = TestSupport.backend();
        login(b, "13900000402", 1, MasterMainTabActivity.class);
        MasterSignInActivity signIn = Robolectric.buildActivity(MasterSignInActivity.class).setup().get();
        RecyclerView days = signIn.findViewById(R.id.rv);
        waitFor("the days", () -> days.getChildCount() > 0);
        // The first cell of the day grid is clicked, and a signIns row for this account proves the
        // sign-in.
        days.getChildAt(0).performClick();
        waitFor("signed in", () -> !b.where("signIns", "conid", b.first("accounts", "conPhone", "13900000402").get("id")).isEmpty());
    }

    @Test
    public void workingHoursBeforeTheProfileLoadsThenSetAndShown() {
        Backend b = TestSupport.backend();
        MasterMainTabActivity main = login(b, "13900000403", 1, MasterMainTabActivity.class);
        Bundle extras = new Bundle();
        // A null response is put into the extras explicitly, so the key is present but empty.
        extras.putSerializable("response", (PersonalInformationResponse) null); // as MyInfoFragment passes it unloaded
        MasterStartEndTimeActivity hours = Robolectric.buildActivity(MasterStartEndTimeActivity.class,
                new Intent().putExtras(extras)).setup().get();
        // Even without a profile, the screen renders its daily label.
        assertTrue(TestSupport.texts(hours.getWindow().getDecorView()).contains("每天 "));
        // Runs pending main-looper work, so anything the null-profile screen queued runs now,
        // inside this test.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.radioButton4).performClick();
        TextView start = main.findViewById(R.id.tv_master_myinfo_start_time);
        // Unset hours show a prompt text in place of a start time.
        waitFor("the unset hours", () -> "设置后系统自动帮你开收工".equals(start.getText().toString()));
        assertEquals("可领5.00元补贴", ((TextView) main.findViewById(R.id.tv_allowance)).getText().toString());
        assertEquals("最高每天可领1.00元", ((TextView) main.findViewById(R.id.tv_checkIn_amount_maximum)).getText().toString());
        main.findViewById(R.id.btn_master_myinfo_start_finish_time).performClick();
        Intent toHours = nextStarted(main);
        MasterStartEndTimeActivity set = Robolectric.buildActivity(MasterStartEndTimeActivity.class, toHours).setup().get();
        set.findViewById(R.id.btn_set_start_end_time).performClick();
        assertEquals("请选择开工时间", ShadowToast.getTextOfLatestToast());
        // 8 and 18 are hours picked with minute 0; the start later shows as 08:00.
        pickTime(set, R.id.btn_start_time, 8);
        pickTime(set, R.id.btn_end_time, 18);
        set.findViewById(R.id.btn_set_start_end_time).performClick();
        waitFor("the hours saved", set::isFinishing);
        // 444 goes to main as the result code for the hours intent, after which the my page is
        // polled for the set start.
        shadowOf(main).receiveResult(toHours, 444, new Intent());
        waitFor("the hours shown", () -> "已设置为每天08:00开工,".equals(start.getText().toString()));
    }

    /** Opens the time wheel of the button and picks the hour, minute 0. */
    private static void pickTime(Activity a, int button, int hour) {
        a.findViewById(button).performClick();
        // The wheel dialog is the latest alert dialog; its first wheel is the hour and its second
        // the minute.
        AlertDialog wheel = ShadowAlertDialog.getLatestAlertDialog();
        TestSupport.wheels(wheel.getWindow().getDecorView()).get(0).setValue(hour);
        TestSupport.wheels(wheel.getWindow().getDecorView()).get(1).setValue(0);
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands on the pick
    }
}
