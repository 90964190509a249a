/*
 * Follows one work order through the worker app. A posted, paid job is listed and signed up for.
 * An order is then arrived at, chatted about and finished with an uploaded photo, while the test
 * moves it through orderStatus 1, 2 and 3 by editing its row for the boss's part. After each edit,
 * the refresh broadcast the app listens for reloads the order list. orderRow and withText find the
 * order ListView by the action text its row shows, polling until the list has caught up.
 */
package com.talvitro.yg.appb;

import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.appb.BossPublishTest.login;
import static com.talvitro.yg.appb.BossPublishTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.talvitro.yg.common.activity.ConversationActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.master.activity.MasterOrderCompleteImgsActivity;
import com.talvitro.yg.master.activity.MasterOrderDetailActivity;
import com.utils.BroadcastManager;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.master.activity.MasterWorkOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.WorkRoutes;

/**
 * The worker finds a paid work order, signs up, and the order moves for worker and boss; the order's detail
 * opens the customer-service chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WorkerOrderTest {

    @Test
    public void signUp() {
        Backend b = TestSupport.backend();
        Map<String, Object> boss = AccountRoutes.register(b, "13900000201", "pw123456");
        Map<String, Object> work = WorkRoutes.post(b, (Integer) boss.get("id"), "安装灯具", 1, 150, 2, "116.40,39.91");
        WorkRoutes.paid(b, (String) work.get("workCode"));
        // a worker rated the boss four stars, which CommonEvaluateActivity sends as 80
        b.insert("workAppraises", Backend.row("appraisedId", boss.get("id"), "mark", 80));
        MasterMainTabActivity main = login(b, "13900000202", 1, MasterMainTabActivity.class);
        // A one-slot array lets the waitFor lambda keep the list it found, since a plain local
        // could not be assigned inside it.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the work listed", () -> (list[0] = main.findViewById(R.id.recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getChildCount() > 0);
        // The first row carries the rating of 80 from the workAppraises row inserted above.
        assertTrue(TestSupport.texts(list[0].getChildAt(0)).contains("2026-12-20 00:00:00  评分80"));
        list[0].getChildAt(0).performClick();
        MasterWorkOrderDetailActivity detail = open(main, MasterWorkOrderDetailActivity.class);
        waitFor("the detail", () -> TestSupport.texts(detail.getWindow().getDecorView()).contains("安装灯具"));
        detail.findViewById(R.id.save_order).performClick();
        // The test takes the detail screen finishing as the end of the sign-up before it reads the
        // table.
        waitFor("the sign-up", detail::isFinishing);
        // The newest workOrders row is the sign-up: it points at the posted work and starts at
        // orderStatus 0.
        Map<String, Object> order = b.table("workOrders").get(b.table("workOrders").size() - 1);
        assertEquals(work.get("id"), order.get("workId"));
        assertEquals(0, order.get("orderStatus"));
    }

    /** The worker's order list (of the order tab's pages) with a row whose action text shows, once loaded. */
    static ListView orderRow(MasterMainTabActivity main, String action) {
        // The order tab is clicked on every call, so the helper also works when the main screen
        // sits on another tab.
        main.findViewById(R.id.radioButton2).performClick();
        ListView[] list = new ListView[1];
        int[] polls = {0};
        waitFor(action, () -> {
            list[0] = withText(main.getWindow().getDecorView(), action);
            // polls counts only failed looks, and every 50th miss (50, 100, ...) resends the
            // refresh broadcast, leaving time between resends for a reload to answer.
            if (list[0] == null && ++polls[0] % 50 == 0) {
                // a stale list (an earlier answer landed last) is reloaded, as the app does after a change
                BroadcastManager.getInstance(main).sendBroadcast("SHUA_XIN_WOEK_WORK");
            }
            return list[0] != null;
        });
        return list[0];
    }

    /**
     * A depth-first search for the order_all_lv list whose texts hold the action; the first match
     * in child order wins, and null comes back when no list matches.
     */
    private static ListView withText(android.view.View v, String action) {
        if (v.getId() == R.id.order_all_lv && TestSupport.texts(v).contains(action)) {
            return (ListView) v;
        }
        // The instanceof check in the loop condition ends the search at leaf views, which have no
        // children to visit.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView found = withText(((android.view.ViewGroup) v).getChildAt(i), action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void arriveAndFinishWithPhotos() throws Exception {
        Backend b = TestSupport.backend();
        Map<String, Object> boss = AccountRoutes.register(b, "13900000211", "pw123456");
        Map<String, Object> work = WorkRoutes.post(b, (Integer) boss.get("id"), "粉刷阳台", 1, 120, 1, "116.40,39.91");
        WorkRoutes.paid(b, (String) work.get("workCode"));
        Map<String, Object> worker = AccountRoutes.register(b, "13900000212", "pw123456");
        Map<String, Object> order = WorkRoutes.signUp(b, (Integer) work.get("id"), (Integer) worker.get("id"));
        order.put("orderStatus", 1); // the boss confirmed
        MasterMainTabActivity main = login(b, "13900000212", 1, MasterMainTabActivity.class);
        ListView orders = orderRow(main, "确认到达");
        // the customer-service chat from the order's detail
        orders.performItemClick(orders.getChildAt(0), 0, 0);
        MasterOrderDetailActivity detail = open(main, MasterOrderDetailActivity.class);
        // The chat button is clicked only after the service id has been filled in UserInfo.
        waitFor("the service id", () -> !UserInfo.getInstance().rong_kefu_id.isEmpty());
        detail.findViewById(R.id.iv_5).performClick();
        Intent toChat = TestSupport.nextStarted(detail);
        // The intent is resolved through the package manager rather than read from its component,
        // and it must resolve to ConversationActivity.
        assertEquals(ConversationActivity.class.getName(), toChat.resolveActivity(detail.getPackageManager()).getClassName());
        View chat = Robolectric.buildActivity(ConversationActivity.class, toChat).setup().get().getWindow().getDecorView();
        // The send button is found by its text, and the message box is taken as the first child of
        // the same parent.
        View send = TestSupport.find(chat, "发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText("师傅几点到？");
        send.performClick();
        waitFor("the text in the chat", () -> TestSupport.texts(chat).contains("师傅几点到？"));
        // The orders list from before is reused: its first row's action button raises a dialog
        // whose button2 confirms the arrival.
        orders.getChildAt(0).findViewById(R.id.order_all_currency_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        waitFor("the arrival", () -> order.get("lastLocation") != null);
        // The arrival stores the located position, which differs from the coordinates the work was
        // posted with.
        assertEquals("116.3975,39.9087", order.get("lastLocation"));

        order.put("orderStatus", 2); // the boss confirmed the arrival
        // Status 2 shows only after this broadcast reloads the list; orderRow then waits for the
        // finish action.
        BroadcastManager.getInstance(main).sendBroadcast("SHUA_XIN_WOEK_WORK");
        orderRow(main, "提交完成").getChildAt(0).findViewById(R.id.order_all_currency_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        // The confirmed finish starts the photo screen, and this intent is kept so the result can
        // be routed back to main later.
        Intent toPhotos = TestSupport.nextStarted(main);
        MasterOrderCompleteImgsActivity photos = Robolectric.buildActivity(MasterOrderCompleteImgsActivity.class, toPhotos).setup().get();
        photos.findViewById(R.id.btn_complete_imgs_submit).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        photos.findViewById(R.id.tv_complete_imgs_add).performClick();
        Intent pick = shadowOf(photos).getNextStartedActivity();
        // A small temporary .jpg file gives the picker result a real path to upload.
        File jpg = File.createTempFile("done", ".jpg");
        Files.write(jpg.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = jpg.getPath();
        shadowOf(photos).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
        // Submit is clicked on every poll until the screen finishes, because the picked photo is
        // handled asynchronously and an early click may not finish it.
        waitFor("the upload", () -> {
            photos.findViewById(R.id.btn_complete_imgs_submit).performClick();
            return photos.isFinishing();
        });
        // receiveResult matches toPhotos to its request and hands main 153 as the result code,
        // together with the photo screen's result intent.
        shadowOf(main).receiveResult(toPhotos, 153, shadowOf(photos).getResultIntent());
        waitFor("the finish", () -> order.get("orderStatus").equals(3));
        // The finished order keeps exactly the one uploaded photo in orderImgList.
        assertEquals(1, ((List<?>) order.get("orderImgList")).size());
    }
}
