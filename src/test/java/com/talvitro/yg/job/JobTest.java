/*
 * Drives the job-seeking and recruitment screens end to end under Robolectric. It seeds rows
 * through AccountRoutes and JobRoutes, and picks the signed-in user through conid in SPUtils. It
 * then checks what the screens show and which rows the backend holds. Helpers open a host on one
 * of its four tabs, find views by text or list row, answer started pickers with result intents,
 * and wait on conditions through waitFor, because screen data arrives later. setUp sets the
 * coordinates read from system properties and grants location permission, and tearDown clears
 * them. Some tests clear a table first so leftover rows don't change what a list shows.
 */
package com.talvitro.yg.job;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.texts;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.jpush.PushMessageReceiver;
import com.talvitro.yg.newui.activity.JianLiZhuangTaiActivity;
import com.talvitro.yg.newui.activity.JobWantedActivity;
import com.talvitro.yg.newui.activity.RecurimentActivity;
import com.talvitro.yg.newui.activity.RecurimentWantedActivity;
import com.talvitro.yg.newui.fragment.RelativeToMeForRecrumentFragment;
import com.talvitro.yg.newui.fragment.RelativeToMeFragment;
import com.talvitro.yg.service.MyVoiceService;
import com.talvitro.yg.ui.activity.*;
import com.talvitro.yg.widget.YaoQingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.JobRoutes;
import cn.jpush.android.api.JPushInterface;

/** The job-seeking (求职) and recruitment (招聘) modules, from their hosts as the home page opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobTest {

    Backend b;
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        b = TestSupport.backend();
        // the location stand-in reports the module map's centre
        System.setProperty("yg.lat", "36.456013");
        System.setProperty("yg.lng", "115.980367");
        // Both fine and coarse location are granted before any activity is built, so each test can
        // open location-using screens without handling a permission request itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // System properties are process-wide, so clearing them keeps one test's coordinates from
        // reaching later test classes run in the same JVM.
        System.clearProperty("yg.lat");
        System.clearProperty("yg.lng");
    }

    /**
     * Registers an account with a fixed password and returns its id without signing in, so a
     * seeded user stays separate from the one conid names.
     */
    int user(String phone) {
        return (Integer) AccountRoutes.register(b, phone, "pw123456").get("id");
    }

    /**
     * Registers the account and makes it current by storing its id as conid in SPUtils; tests
     * switch users later by putting another id.
     */
    int login(String phone) {
        int id = user(phone);
        SPUtils.getInstance().put("conid", id);
        return id;
    }

    /**
     * Searches only what TestSupport.texts collects from the activity's own decor view, so text
     * inside a dialog's separate window is not seen here.
     */
    static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The latest toast's text, once the main looper has run what is posted. */
    static String toast() {
        // Idling runs runnables posted to the main looper first, so a toast shown through a posted
        // call exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.toast();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be clicked at once.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T module(Class<T> host, int tab) {
        T a = Robolectric.buildActivity(host).setup().get();
        // Tab indexes 0 to 3 map to tab_tv_1 to tab_tv_4, so module(host, 3) clicks tab_tv_4; any
        // other index throws ArrayIndexOutOfBoundsException.
        a.findViewById(new int[]{R.id.tab_tv_1, R.id.tab_tv_2, R.id.tab_tv_3, R.id.tab_tv_4}[tab]).performClick();
        // Runs what the tab click posted to the main looper, so the tab's content is in place
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static View dialog() {
        // Only the most recent dialog is returned, so callers read it right after the click that
        // opened it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks what shows this text (or its clickable parent). */
    static void click(View root, String text) {
        // Recurses depth-first through every child, so every TextView showing exactly this text is
        // clicked, not just the first. From a match it climbs to the nearest parent with a click
        // listener. If none has one, it stops at the decor view, whose parent is not a View, and
        // that click does nothing.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            while (!root.hasOnClickListeners() && root.getParent() instanceof View) {
                root = (View) root.getParent();
            }
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    static View row(View root, int listId, int index) {
        RecyclerView rv = root.findViewById(listId);
        // Rows appear only after the list's data has loaded and been laid out, so this waits until
        // more than index children exist; for example, index 1 needs two laid-out rows.
        waitFor("row " + index, () -> rv.getChildCount() > index);
        return rv.getChildAt(index);
    }

    /** The distance a related-to-me row shows (where the user is may be the first fix or the one the test gives). */
    static String distance(View row) {
        return ((TextView) row.findViewById(R.id.pop_item_distance)).getText().toString();
    }

    /** 联系 on a masked number, then 邀请 in the YaoQingDialog. */
    static void invite(Activity detail) {
        // Reset first so the wait below only sees a dialog that this click opens, not a
        // YaoQingDialog left from an earlier invite.
        ShadowDialog.reset();
        detail.findViewById(R.id.collect_bt).performClick();
        waitFor("the invite question", () -> ShadowDialog.getLatestDialog() instanceof YaoQingDialog);
        click(dialog(), "邀请");
    }

    /** The location fix the fragment waits for. */
    static void fix(FragmentActivity a, Class<?> fragment) throws Exception {
        // The fix at 36.45, 115.98 is handed straight to each matching fragment's listener, not
        // sent through a location client.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(36.45);
        fix.setLongitude(115.98);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // getField finds only public fields and throws NoSuchFieldException otherwise, which
            // the throws clause passes on. Every fragment of the given class in the support
            // manager receives the same fix.
            if (fragment.isInstance(f)) {
                ((AMapLocationListener) fragment.getField("mLocationListener").get(f)).onLocationChanged(fix);
            }
        }
    }

    /** Picks the salary unit (the wheel's first, 月). */
    static void unit(View time) {
        // Opens the unit picker and confirms it without turning the wheel, so its first entry
        // stays chosen.
        time.performClick();
        click(dialog(), "确定");
    }

    /** Answers the picker the screen started. */
    static void answer(Activity a, Intent result) {
        // Delivers RESULT_OK with the given intent as the answer to the intent nextStarted returns
        // for this activity; the picker screen itself is never created.
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, result);
    }

    static Intent place() {
        // The coordinate is written as longitude then latitude, the same order the seeded posts
        // and the setUp properties use.
        return new Intent().putExtra("address", "人民路8号").putExtra("cooridate", "115.97,36.46");
    }

    static Intent post(Map<String, Object> post, int owner) {
        // The detail screens take the post id as a String extra named content and the owner's id
        // as the int extra workerid.
        return new Intent().putExtra("content", String.valueOf(post.get("id"))).putExtra("workerid", owner);
    }

    @Test
    public void homeMapListsRecruitmentAndPublishesAJobWantedPost() {
        b.table("recruit").clear(); // the list shows the nearest rows only: other tests' posts would hide this one
        JobRoutes.recruit(b, user("13800000001"), "焊工", "6000元/月", "115.98,36.45");
        int me = login("13800000002");
        // The résumé already holds 电工, so the job picked from it later, and the asserted post
        // name, come from this row.
        JobRoutes.resumeJob(b, me, "电工", "5000元/月");
        JobWantedActivity a = module(JobWantedActivity.class, 0);
        waitFor("the recruitment nearby", () -> shows(a, "焊工"));
        a.findViewById(R.id.publish_tv).performClick();
        View d = dialog();
        // The first click on the name field is refused with a toast, because the new account's
        // profile is incomplete.
        d.findViewById(R.id.etName).performClick();
        assertEquals("个人信息未完善，请完善必填项", toast()); // a new user fills the profile, then comes home
        // Each screen here is opened from the intent the previous one started, because Robolectric
        // records started activities but does not create them.
        Activity info = open(MyInfoActivity.class, nextStarted(a));
        // Each pair is a required field's view id and the text typed into its own edit screen.
        for (Object[] f : new Object[][]{{R.id.tvYouXiang, "wq@example.com"}, {R.id.tvQQ, "1234567"}, {R.id.tvRealName, "王强"}}) {
            info.findViewById((Integer) f[0]).performClick();
            Activity edit = open(EditMyActivity.class, nextStarted(info));
            type(root(edit), R.id.etEdit, (String) f[1]);
            edit.findViewById(R.id.base_right_tv).performClick();
            // The edit screen finishing is taken as the sign that the field was saved.
            waitFor("the field saved", edit::isFinishing);
        }
        // Opening the home page is what stores ispersonal as 1 here. The test waits for that
        // before retrying the name field, then tears the home page down so it does not stay
        // resumed.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the home page's flags", () -> "1".equals(SPUtils.getInstance().getString("ispersonal")));
        home.pause().stop().destroy();
        d.findViewById(R.id.etName).performClick();
        // Kept so the résumé's result is returned against the exact intent that started it.
        Intent toResume = nextStarted(a);
        Activity resume = open(JobResumeActivity.class, toResume);
        waitFor("the résumé's jobs", () -> shows(resume, "电工"));
        resume.findViewById(R.id.base_right_tv).performClick();
        // Hands the résumé's own result intent back to the module, carrying the chosen job into
        // the publish dialog.
        shadowOf(a).receiveResult(toResume, Activity.RESULT_OK, shadowOf(resume).getResultIntent());
        d.findViewById(R.id.btnOk).performClick();
        assertEquals("工作经验不能为空", toast()); // the address came from the location
        // tvQiTa opens the place picker, whose answer replaces the located address and coordinate
        // with the ones from place().
        d.findViewById(R.id.tvQiTa).performClick();
        answer(a, place());
        type(d, R.id.etJingYan, "3年");
        d.findViewById(R.id.btnOk).performClick();
        // Publishing completes later, so the row is awaited before its fields are read.
        waitFor("the post", () -> b.first("jobWanted", "conid", me) != null);
        Map<String, Object> p = b.first("jobWanted", "conid", me);
        // Joining four fields checks in one assertion that name and salary came from the résumé,
        // and address and coordinate from the picked place.
        assertEquals("电工 人民路8号 115.97,36.46 5000元/月", p.get("jobname") + " " + p.get("address") + " " + p.get("coordinate") + " " + p.get("salary"));
    }

    @Test
    public void myPostsRepublishAndDelete() {
        int me = login("13800000003");
        Map<String, Object> post = JobRoutes.wanted(b, me, "厨师", "7000元/月", "115.9,36.4");
        // The seeded post is tied to a résumé job and given an old creatime of 1000, so
        // republishing shows up as a change to creatime.
        post.put("jobid", JobRoutes.resumeJob(b, me, "厨师", "7000元/月").get("id"));
        post.put("creatime", 1000L);
        JobWantedActivity a = module(JobWantedActivity.class, 1);
        row(root(a), R.id.zhaopin_list_rv, 0).performClick();
        Activity details = open(QiuZhiDetailsActivity.class, nextStarted(a));
        // The seed passes no address, so the place shown must come from what JobRoutes.wanted
        // stores.
        waitFor("the post's place", () -> shows(details, "人民路8号"));
        details.findViewById(R.id.bt).performClick();
        // creatime is read from the same map that was seeded, so the republish must update that
        // row in place; the count below confirms it did not add a second post.
        waitFor("republished", () -> !post.get("creatime").equals(1000L));
        assertEquals(1, b.where("jobWanted", "conid", me).size());
        // The delete button sits in a row of the module's list, which is still open behind the
        // details screen.
        row(root(a), R.id.zhaopin_list_rv, 0).findViewById(R.id.btnDel).performClick();
        waitFor("deleted", () -> b.where("jobWanted", "conid", me).isEmpty());
    }

    /** The résumé's add button: a name typed over a picked category is refused until one is picked again. */
    @Test
    public void aSoughtJobIsSavedWithTheCategoryOfItsName() {
        int me = login("13800000041");
        Activity add = open(AddJobActivity.class, new Intent());
        View f = root(add);
        type(f, R.id.add_job_name_et, "焊");
        // Picks the first result for 焊, which sets a category; typing 厨 over it then makes the
        // save fail with a toast.
        row(f, R.id.job_recy, 0).performClick();
        type(f, R.id.add_job_name_et, "厨");
        add.findViewById(R.id.base_right_tv).performClick();
        assertEquals("求职岗位不存在,请重新填写", toast());
        // Picking from the results again restores a category, so the second save goes through.
        row(f, R.id.job_recy, 0).performClick();
        type(f, R.id.add_job_reward_et, "7000");
        type(f, R.id.input_work_year_et, "3");
        add.findViewById(R.id.base_right_tv).performClick();
        waitFor("the job", () -> b.first("consumerJobs", "conid", me) != null);
        Map<String, Object> job = b.first("consumerJobs", "conid", me);
        // The saved categoryId must equal the id of the jobCategories row whose categoryName is
        // the saved jobname.
        assertEquals(b.first("jobCategories", "categoryName", job.get("jobname")).get("id"), job.get("categoryId"));
    }

    @Test
    public void resumeSummaryShowsWhenTheResumeReopens() {
        login("13800000004");
        JobWantedActivity a = module(JobWantedActivity.class, 3);
        a.findViewById(R.id.tvJianLi).performClick();
        Intent toResume = nextStarted(a);
        Activity resume = open(JobResumeActivity.class, toResume);
        resume.findViewById(R.id.evalute_add_iv).performClick();
        Activity brief = open(EditBreifActivity.class, nextStarted(resume));
        type(root(brief), R.id.breif_et, "踏实肯干");
        brief.findViewById(R.id.base_right_tv).performClick();
        waitFor("saved", brief::isFinishing);
        // The same intent reopens the résumé, so the summary has to come back from the backend
        // rather than from the first screen's state.
        Activity again = open(JobResumeActivity.class, toResume);
        waitFor("the summary", () -> shows(again, "踏实肯干"));
    }

    @Test
    public void statusIsSaved() {
        int me = login("13800000005");
        JobWantedActivity a = module(JobWantedActivity.class, 3);
        a.findViewById(R.id.tvZhuangTai).performClick();
        open(JianLiZhuangTaiActivity.class, nextStarted(a)).findViewById(R.id.cb2).performClick();
        // Choosing cb2 is expected to store isonduty as 1 on the current account.
        waitFor("the status", () -> Integer.valueOf(1).equals(b.first("accounts", "id", me).get("isonduty")));
    }

    @Test
    public void relatedToMeListsSeekersOfMyJobAndOpensTheResume() throws Exception {
        int other = user("13800000006");
        // Level 5 on the poster's account is what the row should show as the vip_level_5 drawable.
        b.first("accounts", "id", other).put("level", 5);
        JobRoutes.wanted(b, other, "瓦工", "8000元/月", "115.99,36.45");
        int me = login("13800000007");
        JobRoutes.recruit(b, me, "瓦工", "9000元/月", "115.98,36.45");
        JobWantedActivity a = module(JobWantedActivity.class, 2);
        // The list waits for a location fix, so the test delivers one before reading any row.
        fix(a, RelativeToMeFragment.class);
        assertTrue(distance(row(root(a), R.id.info_rv, 0)).matches("[0-9.]+KM")); // the number, then the row's unit
        ImageView vip = row(root(a), R.id.info_rv, 0).findViewById(R.id.vip_level_iv);
        assertEquals(R.drawable.vip_level_5, shadowOf(vip.getDrawable()).getCreatedFromResId()); // the poster's level
        row(root(a), R.id.info_rv, 0).performClick();
        assertEquals(other, nextStarted(a).getIntExtra("workerid", 0));
        // Opening the row also stores exactly one browse record from the current user.
        assertEquals(1, b.where("browseRecords", "fromid", me).size());
    }

    @Test
    public void resumeHidesThePhoneUntilAnInviteIsAgreed() {
        int seeker = user("13800000008");
        Map<String, Object> post = JobRoutes.wanted(b, seeker, "司机", "6000元/月", "115.9,36.4");
        int me = login("13800000009");
        JobRoutes.recruit(b, me, "司机", "7000元/月", "115.9,36.4");
        Activity detail = open(JobHuntingDetailActivity.class, post(post, seeker));
        // Until an invite is agreed, the phone shows with its middle four digits masked.
        waitFor("the masked number", () -> shows(detail, "138****0008"));
        invite(detail);
        waitFor("the invitation", () -> b.first("invites", "fromid", me) != null);
        Map<String, Object> msg = b.first("messages", "conid", seeker);
        // The seeker's message has type 14, and its reason is the id of the inviter's recruitment
        // post.
        assertEquals("14 " + b.first("recruit", "conid", me).get("id"), msg.get("messageJumpClassify") + " " + msg.get("reason"));
        invite(detail);
        // A second invite while the first is still pending is refused with this toast.
        waitFor("the refusal of a second one", () -> "已邀请，请等待对方回复".equals(toast()));
        // Setting status 1 directly marks the invite agreed, so the reopened screen must show the
        // full number.
        b.first("invites", "fromid", me).put("status", 1);
        Activity again = open(JobHuntingDetailActivity.class, post(post, seeker));
        waitFor("the full number", () -> shows(again, "13800000008"));
    }

    @Test
    public void browseHistoryListsWhatIOpenedAndDeletes() {
        JobRoutes.recruit(b, user("13800000010"), "保安", "4000元/月", "115.980367,36.456013"); // at the map's centre
        int me = login("13800000011");
        JobWantedActivity a = module(JobWantedActivity.class, 0);
        waitFor("the post", () -> shows(a, "保安"));
        // Opening the post from the map list is what creates the browse record that the history
        // page lists.
        row(root(a), R.id.pop_item_rv, 0).performClick();
        assertEquals(RecruitmentDetailActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // viewed recruitment posts (browse type 12) are listed from the recruitment module's "my" page
        RecurimentWantedActivity mine = module(RecurimentWantedActivity.class, 3);
        mine.findViewById(R.id.tvLiuLan).performClick();
        Activity history = open(LiShiActivity.class, nextStarted(mine));
        waitFor("the record", () -> shows(history, "13800000010"));
        View record = row(root(history), R.id.bus_list_rv, 0);
        assertNotEquals("已邀请", ((TextView) record.findViewById(R.id.tvType)).getText().toString()); // none was sent
        record.findViewById(R.id.btnDel).performClick();
        waitFor("deleted", () -> b.where("browseRecords", "fromid", me).isEmpty());
    }

    @Test
    public void invitationMessageOpensThePostAndIsAgreed() {
        int boss = user("13800000012");
        Map<String, Object> job = JobRoutes.recruit(b, boss, "厨师", "8000元/月", "115.9,36.4");
        int me = login("13800000013");
        Map<String, Object> mine = JobRoutes.wanted(b, me, "厨师", "6000元/月", "115.9,36.4");
        // The boss is current only while sending the invite, and the seeker is current again
        // afterwards, so the message goes from boss to seeker.
        SPUtils.getInstance().put("conid", boss);
        invite(open(JobHuntingDetailActivity.class, post(mine, me)));
        waitFor("the invitation", () -> b.first("messages", "conid", me) != null);
        SPUtils.getInstance().put("conid", me);
        JobWantedActivity a = module(JobWantedActivity.class, 3);
        a.findViewById(R.id.tvMessage).performClick();
        Activity centre = open(MasterMessageActivity.class, nextStarted(a));
        // The invitation is expected under the second entry of the message centre.
        row(root(centre), R.id.lv_master_message_list, 1).performClick();
        Activity list = open(MessageListActivity.class, nextStarted(centre));
        row(root(list), R.id.lv_message_list, 0).performClick();
        // Tapping the message marks it read and starts the post it points to, with that post's id
        // in content.
        waitFor("read", () -> Integer.valueOf(1).equals(b.first("messages", "conid", me).get("isread")));
        Intent toPost = nextStarted(list);
        assertEquals(String.valueOf(job.get("id")), toPost.getStringExtra("content"));
        Activity post = open(RecruitmentDetailActivity.class, toPost);
        // The agree bar shows only after the post has loaded, so its visibility is awaited rather
        // than read at once.
        waitFor("the agree bar", () -> post.findViewById(R.id.msg_rl).getVisibility() == View.VISIBLE);
        post.findViewById(R.id.agree_bt).performClick();
        waitFor("agreed", () -> Integer.valueOf(1).equals(b.first("invites", "toid", me).get("status")));
    }

    @Test
    public void pushOpensTheResumeWithTheAgreeBarAndReadsAnnouncementsAloud() {
        int seeker = user("13800000014");
        Map<String, Object> post = JobRoutes.wanted(b, seeker, "电工", "6000元/月", "115.9,36.4");
        int me = login("13800000015");
        // A pending invite from the seeker to the current user, which the agree button later
        // accepts.
        b.insert("invites", Backend.row("fromid", seeker, "toid", me, "status", 0));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        // A running task with MainActivity on top makes the app look already open to the receiver
        // when the notification is opened.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        PushMessageReceiver receiver = new PushMessageReceiver();
        // The extra is a JSON string with classify 15, the sender and the post id as reason; the
        // receiver should start the seeker's post with classifyId 15.
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"messageClassifyId\":\"15\",\"senduserid\":\"" + seeker + "\",\"reason\":\"" + post.get("id") + "\"}"));
        Intent toResume = shadowOf(app).getNextStartedActivity();
        assertEquals(15, toResume.getIntExtra("classifyId", 0));
        Activity resume = open(JobHuntingDetailActivity.class, toResume);
        assertEquals(View.VISIBLE, resume.findViewById(R.id.msg_rl).getVisibility());
        resume.findViewById(R.id.agree_bt).performClick();
        waitFor("agreed", () -> Integer.valueOf(1).equals(b.first("invites", "toid", me).get("status")));
        // A notification that is received, not opened, with jumpClassify 22 should pass its alert
        // text to MyVoiceService as a started service.
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_ALERT, "您有新的订单")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"jumpClassify\":\"22\"}"));
        assertEquals("您有新的订单", shadowOf(app).getNextStartedService().getStringExtra(MyVoiceService.EXTRA_PARAM1));
    }

    @Test
    public void homeListsSeekersAndPublishesARecruitment() {
        b.table("jobWanted").clear(); // the list shows the nearest rows only: other tests' posts would hide this one
        JobRoutes.wanted(b, user("13800000020"), "焊工", "6000元/月", "115.98,36.45");
        int me = login("13800000021");
        RecurimentWantedActivity a = module(RecurimentWantedActivity.class, 0);
        waitFor("the job seeker nearby", () -> shows(a, "焊工"));
        a.findViewById(R.id.publish_tv).performClick();
        // The publish dialog first offers a choice, and clicking 发布招聘 opens a new dialog, so
        // dialog() is read again below.
        click(dialog(), "发布招聘");
        View d = dialog();
        type(d, R.id.etName, "焊");
        row(d, R.id.search_list_rv, 0).performClick();
        // A salary of 5000 to 8000, combined with the month unit picked below, is stored as
        // 5000-8000元/月.
        type(d, R.id.etDaiYuOne, "5000");
        type(d, R.id.etDaiYuTwo, "8000");
        type(d, R.id.input_tag_et, "焊工");
        unit(d.findViewById(R.id.tvTime));
        d.findViewById(R.id.tvQiTa).performClick();
        answer(a, place());
        d.findViewById(R.id.btnOk).performClick();
        waitFor("the recruitment", () -> b.first("recruit", "conid", me) != null);
        assertEquals("焊工 5000-8000元/月", b.first("recruit", "conid", me).get("jobname") + " " + b.first("recruit", "conid", me).get("salary"));
    }

    @Test
    public void publishFromMyPostsThenRepublishAndDelete() {
        int me = login("13800000022");
        RecurimentWantedActivity a = module(RecurimentWantedActivity.class, 1);
        a.findViewById(R.id.tvFaBu).performClick();
        Activity form = open(ZhaoPinDetailsActivity.class, nextStarted(a));
        View f = root(form);
        type(f, R.id.tvName, "焊");
        row(f, R.id.search_list_rv, 0).performClick();
        type(f, R.id.tvName, "厨"); // typed over the picked category, which no longer holds
        form.findViewById(R.id.bt).performClick();
        // The search results are refreshed for 厨, so picking the first one afterwards sets a valid
        // category.
        assertEquals("未检索到相应岗位,请重新输入", toast());
        row(f, R.id.search_list_rv, 0).performClick();
        type(f, R.id.etDaiYuOne, "6000");
        type(f, R.id.etDaiYuTwo, "9000");
        type(f, R.id.etAgeOne, "20");
        type(f, R.id.etAgeTwo, "45");
        // Part-time is ticked here, and the list row later shows it as 是.
        f.findViewById(R.id.ckJianZhi).performClick();
        unit(f.findViewById(R.id.tvTime));
        form.findViewById(R.id.tvQiTa).performClick();
        answer(form, place());
        form.findViewById(R.id.bt).performClick();
        waitFor("the post", () -> b.first("recruit", "conid", me) != null);
        Map<String, Object> post = b.first("recruit", "conid", me);
        // An old creatime on the stored row lets the republish be detected as a change.
        post.put("creatime", 1000L);
        // A new module instance loads the list again, so the new post appears in it.
        RecurimentWantedActivity again = module(RecurimentWantedActivity.class, 1);
        assertEquals("是", ((TextView) row(root(again), R.id.qiuzhi_list_rv, 0).findViewById(R.id.tvjianZhi)).getText().toString());
        row(root(again), R.id.qiuzhi_list_rv, 0).performClick();
        Activity edit = open(ZhaoPinDetailsActivity.class, nextStarted(again));
        waitFor("the saved form", () -> shows(edit, "人民路8号"));
        edit.findViewById(R.id.bt).performClick();
        waitFor("republished", () -> !post.get("creatime").equals(1000L));
        row(root(again), R.id.qiuzhi_list_rv, 0).findViewById(R.id.btnDel).performClick();
        waitFor("deleted", () -> b.where("recruit", "conid", me).isEmpty());
    }

    @Test
    public void companyWithThreeImagesShowsWhenReopened() throws Exception {
        login("13800000023");
        RecurimentWantedActivity a = module(RecurimentWantedActivity.class, 3);
        a.findViewById(R.id.tvQiYe).performClick();
        Intent toCompany = nextStarted(a);
        Activity co = open(BusinessActivity.class, toCompany);
        // The form starts with a loading dialog; values typed before it closes would be replaced
        // by the loaded ones.
        waitFor("the form loaded", () -> !ShadowDialog.getLatestDialog().isShowing()); // its answer fills the fields
        View c = root(co);
        type(c, R.id.etName, "鑫源机械");
        type(c, R.id.etTel, "05388888888");
        co.findViewById(R.id.linDiZhi).performClick();
        TestSupport.pickPlace(co, nextStarted(co)); // the located position
        type(c, R.id.etJianJe, "机械加工");
        co.findViewById(R.id.add_business_bt).performClick();
        // Saving without pictures is refused first.
        assertEquals("请添加营业执照", toast());
        File png = File.createTempFile("pic", ".png");
        // A 4×4 PNG written to a temp file is returned as a file Uri for each picker.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        // Each of ivZhiZhao, ivZheng and ivFan gets the same file, and three pictures rows are
        // expected after saving.
        for (int id : new int[]{R.id.ivZhiZhao, R.id.ivZheng, R.id.ivFan}) {
            co.findViewById(id).performClick();
            answer(co, new Intent().setData(Uri.fromFile(png)));
        }
        co.findViewById(R.id.add_business_bt).performClick();
        waitFor("saved", co::isFinishing);
        int me = SPUtils.getInstance().getInt("conid");
        // The saved coordinate is the one the setUp properties give, longitude then latitude.
        assertEquals("115.980367,36.456013", b.first("companies", "conid", me).get("coordinate"));
        assertEquals(3, b.where("pictures", "conid", me).size());
        Activity again = open(BusinessActivity.class, toCompany);
        waitFor("the company", () -> ((TextView) again.findViewById(R.id.etName)).getText().toString().equals("鑫源机械"));
    }

    @Test
    public void relatedToMeListsRecruitmentForMyJobs() throws Exception {
        int boss = user("13800000024");
        JobRoutes.recruit(b, boss, "木工", "8000元/月", "115.99,36.45");
        JobRoutes.wanted(b, login("13800000025"), "木工", "7000元/月", "115.98,36.45");
        RecurimentWantedActivity a = module(RecurimentWantedActivity.class, 2);
        fix(a, RelativeToMeForRecrumentFragment.class);
        assertTrue(distance(row(root(a), R.id.info_rv, 0)).matches("[0-9.]+KM")); // the number, then the row's unit
        row(root(a), R.id.info_rv, 0).performClick();
        assertEquals(boss, nextStarted(a).getIntExtra("workerid", 0));
    }

    @Test
    public void postOpensTheCompanyWhoseNumberIsCalled() {
        int boss = user("13800000026");
        // A company row for the boss gives the post's company link something to open.
        b.insert("companies", Backend.row("conid", boss, "namess", "鑫源机械", "phone", "05388888888", "address", "工业园1号",
                "coordinate", "115.98,36.45", "summary", "机械加工"));
        Map<String, Object> post = JobRoutes.recruit(b, boss, "车工", "7000元/月", "115.98,36.45");
        login("13800000027");
        Activity detail = open(RecruitmentDetailActivity.class, post(post, boss));
        waitFor("the post", () -> shows(detail, "车工"));
        AMap map = ((MapView) detail.findViewById(R.id.map)).getMap();
        // Exact double comparison holds only if the camera target is the post's coordinate
        // unchanged, 36.45 and 115.98.
        waitFor("the map on the post's marker", () -> map.getCameraPosition().target.latitude == 36.45
                && map.getCameraPosition().target.longitude == 115.98);
        detail.findViewById(R.id.company_name_tv).performClick();
        Activity company = open(GongSiDetailActivity.class, nextStarted(detail));
        waitFor("the company", () -> shows(company, "鑫源机械"));
        company.findViewById(R.id.ivTel).performClick();
        // The phone icon starts a dial intent with the company's number as a tel: Uri.
        assertEquals("tel:05388888888", nextStarted(company).getData().toString());
    }

    @Test
    public void myPageEntriesOpenTheirScreens() {
        login("13800000028");
        RecurimentWantedActivity a = module(RecurimentWantedActivity.class, 3);
        waitFor("my name", () -> shows(a, "13800000028"));
        // Each entry pairs a view id with the activity class its click should start.
        Object[][] entries = {{R.id.tvFaBu, RecurimentActivity.class}, {R.id.promote_ll, MyInviteNewActivity.class},
                {R.id.tvLiuLan, LiShiActivity.class}, {R.id.tvMessage, MasterMessageActivity.class}, {R.id.tvQiYe, BusinessActivity.class}};
        for (Object[] e : entries) {
            a.findViewById((Integer) e[0]).performClick();
            // The intent each click starts is read in turn, so a wrong target fails on its class
            // name.
            assertEquals(((Class<?>) e[1]).getName(), nextStarted(a).getComponent().getClassName());
        }
    }
}
