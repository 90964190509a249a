/*
 * Drives the splash, the identity choice, worker verification and location tracing under
 * Robolectric, against an in-memory Backend whose account and order rows the tests edit directly
 * as maps. The splash helper prepares an account row, saved credentials, the location permission
 * and a fresh trace client, then returns the intent the splash started. Each test builds the next
 * screen from the intent the previous one started and hands results back by hand. The pick helper
 * answers a screen's image picker with one image, and points asks the trace service how many
 * points an entity holds.
 */
package com.talvitro.yg.appb;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.appb.BossOrderTest.orders;
import static com.talvitro.yg.appb.BossPublishTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.YingYan.TraceManager;
import com.talvitro.yg.common.activity.LoginTypeActivity;
import com.talvitro.yg.common.activity.SplashActivity;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.manager.activity.ManagerMasterPosActivity;
import com.talvitro.yg.manager.activity.MasterNameTrajectoryActivity;
import com.talvitro.yg.manager.activity.WorkOrderActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.master.activity.MasterPersonInfoAuthenticationInputActivity;
import com.talvitro.yg.master.activity.MasterPersonInfoMyCertificatesActivity;
import com.talvitro.yg.util.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.WorkRoutes;

/** Choosing an identity, verification, the location trace, and the boss seeing a worker's position and track. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AppBMoreTest {

    /** Logs the phone's user (registered if new) in through the splash with this identity and status: where it goes. */
    static Intent splash(Backend b, String phone, int identity, int status) throws Exception {
        // Reuses the row when the phone is already registered, so a test can call this again to
        // change a user's status without creating a second account.
        Map<String, Object> acc = b.first("accounts", "conPhone", phone);
        acc = acc != null ? acc : AccountRoutes.register(b, phone, "pw123456");
        acc.put("conIdentity", identity);
        // Identity 0 is the boss and gets keeperApproveStatus; any other identity gets
        // workerApproveStatus, so the status only touches the role being logged in.
        acc.put(identity == 0 ? "keeperApproveStatus" : "workerApproveStatus", status);
        // Saved before the splash is built, so the credentials are in place when it starts.
        SpHelper.getInstance().putAccountPassword(phone, "pw123456");
        // Granted before any screen is built, so every screen the test opens afterwards holds the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // each user's phone runs its own process: forget the trace client of the user before
        Field trace = TraceManager.class.getDeclaredField("instance");
        trace.setAccessible(true);
        // The field is static, so null is passed as the target object.
        trace.set(null, null);
        // setup() runs the splash through create, start and resume; the result is the intent it
        // started next, e.g. LoginTypeActivity for a boss with status 0 in chooseIdentity.
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    static String id(Backend b, String phone) {
        // Returned as text because trace entities are named by the account id, as points(id(b,
        // phone)) uses it.
        return String.valueOf(b.first("accounts", "conPhone", phone).get("id"));
    }

    /** Picks one image on the screen's picker opened by the view, and waits for its upload. */
    static void pick(Activity a, int view) throws Exception {
        // The click makes the screen start the picker; the test never builds that activity and
        // only answers its intent.
        a.findViewById(view).performClick();
        ImageItem item = new ImageItem();
        // A real temp file gives the picked item a path that exists on disk.
        item.path = File.createTempFile("img", ".jpg").getPath();
        // receiveResult ties the answer to the intent nextStarted took, so the screen handles it
        // as the picker's result.
        shadowOf(a).receiveResult(nextStarted(a), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
        // The latest dialog is the one the upload shows; waiting for it to close means the upload
        // has finished.
        waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The points the trace service holds for the entity. */
    static int points(String entity) {
        // -1 marks "no answer yet", since a track may hold zero points; the one-element array lets
        // the callback write it.
        int[] n = {-1};
        // Queries from time 0 to one second past now, in seconds, so points stamped during the
        // current second are counted.
        TraceManager.getInstance(RuntimeEnvironment.getApplication(), entity).queryHistoryTrack(entity, new OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse r) {
                n[0] = r.getTotal();
            }
        }, 0L, System.currentTimeMillis() / 1000 + 1);
        // The callback arrives asynchronously, so this blocks until it has written a count.
        waitFor("the track", () -> n[0] >= 0);
        return n[0];
    }

    @Test
    public void chooseIdentity() throws Exception {
        Backend b = TestSupport.backend();
        // A boss (identity 0) with status 0 has chosen nothing yet, so the splash sends them to
        // the identity choice.
        Intent next = splash(b, "13900000501", 0, 0);
        assertEquals(LoginTypeActivity.class.getName(), next.getComponent().getClassName());
        LoginTypeActivity choose = Robolectric.buildActivity(LoginTypeActivity.class, next).setup().get();
        // btn_findwork picks the worker role: the next screen is the worker tabs with type 1, and
        // the account row switches to identity 1 and gains a push id.
        choose.findViewById(R.id.btn_findwork).performClick();
        Intent main = nextStarted(choose);
        assertEquals(MasterMainTabActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("type", -1));
        Map<String, Object> acc = b.first("accounts", "conPhone", "13900000501");
        assertEquals(1, acc.get("conIdentity"));
        assertNotNull(acc.get("jpushId"));
    }

    @Test
    public void verifyWorker() throws Exception {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = AccountRoutes.register(b, "13900000502", "pw123456");
        // Name, ID number and birthday are filled on the row, so the test only has to supply the
        // pictures.
        acc.putAll(Backend.row("conName", "张师傅", "conIdCard", "110101199003074514", "conBirthday", "1990-03-07"));
        splash(b, "13900000502", 1, 0);
        MasterPersonInfoAuthenticationInputActivity auth =
                Robolectric.buildActivity(MasterPersonInfoAuthenticationInputActivity.class).setup().get();
        pick(auth, R.id.iv_master_person_info_head);
        // With only the head picture, saving is refused with the toast asking for the ID card
        // picture.
        auth.findViewById(R.id.btn_master_person_info_save).performClick();
        waitFor("the message", () -> "请添加身份证照片".equals(TestSupport.toast()));
        auth.findViewById(R.id.tv_master_person_info_my_card).performClick();
        Intent toCards = nextStarted(auth);
        MasterPersonInfoMyCertificatesActivity cards =
                Robolectric.buildActivity(MasterPersonInfoMyCertificatesActivity.class, toCards).setup().get();
        pick(cards, R.id.tv_master_person_info_cerieficates_image);
        cards.findViewById(R.id.btn_master_person_info_cerieficates_save).performClick();
        // The certificates screen finished with a result; passing its code and intent back to auth
        // carries the ID card picture over.
        shadowOf(auth).receiveResult(toCards, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        auth.findViewById(R.id.btn_master_person_info_save).performClick();
        assertEquals(MasterMainTabActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
        assertEquals(1, acc.get("workerApproveStatus"));
        // The certificate picture was the last one uploaded, so the account's ID card image must
        // be that row's url.
        int last = b.table("pictures").size() - 1;
        assertEquals(b.table("pictures").get(last).get("url"), acc.get("conIdCardImg"));
        // under review: the splash now opens the worker's tabs instead of the identity choice
        assertEquals(MasterMainTabActivity.class.getName(), splash(b, "13900000502", 1, 1).getComponent().getClassName());
    }

    @Test
    public void mainTabsTrace() throws Exception {
        Backend b = TestSupport.backend();
        // Runs once as boss (identity 0, phone ending 503) and once as worker (identity 1, ending
        // 504), both with status 2.
        for (int identity = 0; identity < 2; identity++) {
            String phone = "1390000050" + (3 + identity);
            Intent next = splash(b, phone, identity, 2);
            Class<? extends Activity> tabs = identity == 0 ? ManagerMainTabActivity.class : MasterMainTabActivity.class;
            ActivityController<? extends Activity> main = Robolectric.buildActivity(tabs, next).setup();
            // Setting up the tabs records one trace point and destroying them records a second,
            // for either role.
            assertEquals(1, points(id(b, phone)));
            main.destroy();
            assertEquals(2, points(id(b, phone)));
        }
    }

    @Test
    public void bossSeesPositionAndTrack() throws Exception {
        Backend b = TestSupport.backend();
        Map<String, Object> boss = AccountRoutes.register(b, "13900000505", "pw123456");
        Map<String, Object> work = WorkRoutes.post(b, (Integer) boss.get("id"), "铺地砖", 1, 200, 1, "116.40,39.91");
        WorkRoutes.paid(b, (String) work.get("workCode"));
        // Taken before the worker's tabs run, so startTime comes before every point they record.
        long start = System.currentTimeMillis();
        Intent toWorkerTabs = splash(b, "13900000506", 1, 2);
        Map<String, Object> order = WorkRoutes.signUp(b, (Integer) work.get("id"), Integer.parseInt(id(b, "13900000506")));
        // the worker arrived and works while the tabs trace
        order.putAll(Backend.row("orderStatus", 1, "lastLocation", "116.3975,39.9087", "startTime", start));
        // Creating and destroying the worker's tabs leaves two trace points for this worker, as
        // mainTabsTrace shows.
        Robolectric.buildActivity(MasterMainTabActivity.class, toWorkerTabs).setup().destroy();

        ManagerMainTabActivity main = Robolectric.buildActivity(ManagerMainTabActivity.class,
                splash(b, "13900000505", 0, 2)).setup().get();
        orders(main).getChildAt(0).findViewById(R.id.order_relative).performClick();
        WorkOrderActivity byWorker = open(main, WorkOrderActivity.class);
        ListView[] rows = new ListView[1];
        waitFor("the worker's order", () -> (rows[0] = byWorker.findViewById(R.id.order_all_lv)) != null
                && rows[0].getChildCount() > 0);
        rows[0].getChildAt(0).findViewById(R.id.yulan_btn).performClick();
        ActivityController<ManagerMasterPosActivity> shown = Robolectric.buildActivity(ManagerMasterPosActivity.class,
                nextStarted(byWorker)).setup();
        // Cycles the map screen through stop, restart and resume, as when the user returns, before
        // its overlays are read.
        ManagerMasterPosActivity pos = shown.pause().stop().restart().start().resume().get(); // the user came back
        // The first overlay is the worker's marker, placed at the latitude of lastLocation,
        // 39.9087.
        MarkerOptions marker = (MarkerOptions) ((MapView) pos.findViewById(R.id.pos_mapview)).getMap().getOverlays().get(0);
        assertEquals(39.9087, marker.getPosition().latitude, 1e-6);

        // Status 4 with an end one second in the future closes the tracked window after both
        // points.
        order.putAll(Backend.row("orderStatus", 4, "endTime", System.currentTimeMillis() + 1000));
        com.utils.BroadcastManager.getInstance(main).sendBroadcast("SHUA_XIN_WOEK_WORK");
        // Polls until the list reloaded by the broadcast shows the finished order's label.
        waitFor("the list refreshed", () -> TestSupport.texts(rows[0]).contains("待评价"));
        // For the finished order the same button opens the trajectory instead of the live
        // position.
        rows[0].getChildAt(0).findViewById(R.id.yulan_btn).performClick();
        MasterNameTrajectoryActivity track = open(byWorker, MasterNameTrajectoryActivity.class);
        MapView map = track.findViewById(R.id.master_trajectory_maps);
        waitFor("the track", () -> !map.getMap().getOverlays().isEmpty());
        // The polyline holds the two points recorded between startTime and endTime.
        assertEquals(2, ((PolylineOptions) map.getMap().getOverlays().get(0)).getPoints().size());
    }
}
