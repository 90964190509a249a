/*
 * Exercises the short-video screens against an in-process Backend. Each test seeds accounts,
 * shops, jobs and videos through the route helpers and stores the viewer's id under "conid". It
 * then builds an activity, drives it, and checks both the views and the backend rows. The helpers
 * find views by predicate, reach into the latest dialog, map a list's adapter data to titles and
 * wait until a titled row is bound. Anything that arrives asynchronously is read through waitFor
 * with a condition rather than at once.
 */
package com.talvitro.yg.video;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.texts;
import static com.talvitro.yg.TestSupport.toast;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopDetailActivity;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.newui.activity.MyShiPinActivity;
import com.talvitro.yg.newui.activity.PersonInfomationForOtherActivity;
import com.talvitro.yg.newui.activity.ShiPinFaBuActivity;
import com.talvitro.yg.newui.activity.TheVideoActivity;
import com.talvitro.yg.newui.fragment.VideoCommonFragment;
import com.talvitro.yg.service.VideoUploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.AccountRoutes;
import backend.Backend;
import backend.JobRoutes;
import backend.VideoRoutes;

/** Short videos, on a phone-sized screen (the default 470dp leaves the feed list no room). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VideoTest {

    /**
     * Registers with the fixed password "123456" and sets "conName" on the returned map; the id is
     * cast to Integer, so any other type there throws ClassCastException.
     */
    private static int user(Backend b, String phone, String name) {
        Map<String, Object> acc = AccountRoutes.register(b, phone, "123456");
        acc.put("conName", name);
        return (Integer) acc.get("consumerId");
    }

    /**
     * Depth-first, root before children: a matching root skips the loop and is returned. Otherwise
     * children are searched in order and the first match wins. A non-matching leaf gives null.
     */
    private static View find(View root, Predicate<View> test) {
        for (int i = 0; !test.test(root) && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return test.test(root) ? root : null;
    }

    /**
     * Compares the whole text exactly through toString, so a label with extra spaces or a prefix
     * does not match.
     */
    private static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /**
     * The one-slot array carries the match out of the lambda. Only the latest dialog is searched,
     * and waiting continues until a dialog exists and holds a matching view.
     */
    private static View dialogView(Predicate<View> test) {
        View[] v = new View[1];
        waitFor("a dialog's view", () -> ShadowDialog.getLatestDialog() != null
                && (v[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), test)) != null);
        return v[0];
    }

    private static void tap(String text) {
        // text(v, text) returns v itself only when v is the matching TextView, so this predicate
        // picks that TextView and not one of its ancestors.
        View target = dialogView(v -> text(v, text) == v);
        // Climbs to the nearest clickable ancestor, since a label inside a row or button often has
        // no listener of its own; the climb stops at the root, whose parent is not a View.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /**
     * Clicks the item at that position, passing the position as id, in the first ListView of the
     * latest dialog.
     */
    private static void select(int position) {
        ((ListView) dialogView(v -> v instanceof ListView)).performItemClick(null, position, position);
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Casts the adapter to BaseQuickAdapter and each item to VideoListsBean, so a list with
        // any other adapter or item type throws here.
        for (Object v : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            out.add(((GetVideoListsBean.VideoListsBean) v).getTitle());
        }
        return out;
    }

    private static View row(RecyclerView rv, String title) {
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        waitFor("the row of " + title, () -> rv.getAdapter() != null
                && (h[0] = rv.findViewHolderForAdapterPosition(titles(rv).indexOf(title))) != null);
        return h[0].itemView;
    }

    /** Opens the label's tab and answers its list. */
    private static RecyclerView feed(TheVideoActivity activity, String label) {
        View[] tab = new View[1];
        // The tab is found by its label text, not by position.
        waitFor("the tab " + label, () -> (tab[0] = text(activity.getWindow().getDecorView(), label)) != null);
        tab[0].performClick();
        RecyclerView[] rv = new RecyclerView[1];
        // Scans the fragments for a VideoCommonFragment whose "type" argument equals the label and
        // whose view exists. If several match, the last one scanned wins.
        waitFor("the list " + label, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof VideoCommonFragment && label.equals(f.getArguments().getString("type"))
                        && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.person_order_rv);
                }
            }
            return rv[0] != null;
        });
        return rv[0];
    }

    @Test
    public void feedByLabelLikeAndOpenShopAndAuthor() {
        Backend b = TestSupport.backend();
        int author = user(b, "13900000101", "阿强");
        // The shop belongs to the author, and its id must come back as the "shopid" extra when the
        // row's shop icon is tapped.
        Map<String, Object> shop = b.insert("shops", Backend.row("conid", author, "shopName", "强修", "status", 1));
        VideoRoutes.video(b, author, "修水管", "维修", 1);
        VideoRoutes.video(b, author, "招聘里的", "维修", 0);
        int me = user(b, "13900000102", "我");
        SPUtils.getInstance().put("conid", me);

        TheVideoActivity activity = Robolectric.buildActivity(TheVideoActivity.class).setup().get();
        RecyclerView rv = feed(activity, "维修");
        View row = row(rv, "修水管");
        assertTrue(texts(row).contains("阿强"));
        assertFalse(titles(rv).contains("招聘里的"));

        // ivStart toggles: the first tap adds one videoPraises row for the viewer, and the second
        // removes it again.
        row.findViewById(R.id.ivStart).performClick();
        waitFor("the collect", () -> "收藏成功".equals(toast()));
        assertEquals(1, b.where("videoPraises", "conid", me).size());
        row.findViewById(R.id.ivStart).performClick();
        waitFor("the cancel", () -> "取消收藏成功".equals(toast()));
        assertTrue(b.where("videoPraises", "conid", me).isEmpty());
        row.findViewById(R.id.jubao_video_iv).performClick();
        // The report dialog is read straight after the click, with no wait, as the latest dialog.
        View report = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) report.findViewById(R.id.dialog_input_et)).setText("广告");
        report.findViewById(R.id.dialog_confirm_tv).performClick();
        waitFor("the report", () -> "举报成功".equals(toast()));
        assertEquals("广告", b.first("videoReports", "conid", me).get("content"));

        row.findViewById(R.id.shop_iv).performClick();
        Intent toShop = nextStarted(activity);
        assertEquals(EasyBuyShopDetailActivity.class.getName(), toShop.getComponent().getClassName());
        // The default of -1 makes a missing "shopid" extra fail against the shop's id.
        assertEquals(shop.get("id"), toShop.getIntExtra("shopid", -1));

        row.findViewById(R.id.civHead).performClick();
        Intent toAuthor = nextStarted(activity);
        assertEquals(PersonInfomationForOtherActivity.class.getName(), toAuthor.getComponent().getClassName());
        assertEquals(String.valueOf(author), toAuthor.getStringExtra("id"));
    }

    @Test
    public void publishUploadsInTheBackgroundAndTheFeedShowsItOnceReviewed() throws Exception {
        Backend b = TestSupport.backend();
        int me = user(b, "13900000201", "小李");
        SPUtils.getInstance().put("conid", me);
        // CAMERA is granted before the ivShiPin tap opens its chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TheVideoActivity videos = Robolectric.buildActivity(TheVideoActivity.class).setup().get();
        videos.findViewById(R.id.ivShiPin).performClick();
        // Item 0 of the chooser must start an ACTION_PICK intent. No pick result is delivered; the
        // publish screen is built by hand below.
        select(0); // 选择本地视频
        assertEquals(Intent.ACTION_PICK, nextStarted(videos).getAction());

        // as the fragment opens it with the picked video
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File clip = new File(dir, "clip.mp4");
        // 2048 zero bytes, which come back as the video's "size".
        Files.write(clip.toPath(), new byte[2048]);
        File thumb = new File(dir, "thumb.png");
        Files.write(thumb.toPath(), new byte[64]);
        Intent start = new Intent().putExtra("path", clip.getPath()).putExtra("time", "12")
                .putExtra("img", thumb.getPath()).putExtra("tag", "1");
        ShiPinFaBuActivity fabu = Robolectric.buildActivity(ShiPinFaBuActivity.class, start).setup().get();
        // The label data is loaded once the sheet shown at start is no longer showing.
        waitFor("the labels", () -> !ShadowDialog.getLatestDialog().isShowing()); // the sheet shows what has loaded
        fabu.findViewById(R.id.btnFaBu).performClick();
        // With an empty title, publish is refused at once with this toast, before any dialog.
        assertEquals("标题不能为空", toast());

        ((EditText) fabu.findViewById(R.id.etBiaoTi)).setText("换灯泡");
        fabu.findViewById(R.id.video_label_tv).performClick();
        tap("技术");
        fabu.findViewById(R.id.video_publish_deal_cb).performClick();
        fabu.findViewById(R.id.btnFaBu).performClick();
        // Publishing asks twice, so "确认" is tapped in each of the two dialogs.
        tap("确认");
        tap("确认");
        // The activity finishes before anything is uploaded; Robolectric does not run started
        // services, so the test builds VideoUploadService from the next started service intent and
        // calls onStartCommand with flags 0 and startId 1.
        assertTrue(fabu.isFinishing());
        Robolectric.buildService(VideoUploadService.class, shadowOf(fabu).getNextStartedService()).create().startCommand(0, 1);
        waitFor("the upload", () -> b.first("videos", "title", "换灯泡") != null);
        Map<String, Object> video = b.first("videos", "title", "换灯泡");
        // The label tapped earlier, the viewer's id, the clip's 2048 bytes and state 1. The next
        // two tests show that state 1 marks a video as still under review.
        assertEquals(Arrays.asList("技术", me, 2048, 1), Arrays.asList(video.get("lable"), video.get("conid"),
                video.get("size"), video.get("state")));
        assertTrue(String.valueOf(video.get("videocover")).endsWith("thumb.png"));

        // Until passed, the video stays out of the feed; a fresh activity then has to list it
        // under its label.
        VideoRoutes.pass(b, (Integer) video.get("id"));
        TheVideoActivity again = Robolectric.buildActivity(TheVideoActivity.class).setup().get();
        row(feed(again, "技术"), "换灯泡");
    }

    @Test
    public void myVideosShowTheReviewAndSetWhoMaySee() {
        Backend b = TestSupport.backend();
        int me = user(b, "13900000301", "老王");
        SPUtils.getInstance().put("conid", me);
        Map<String, Object> shown = VideoRoutes.video(b, me, "砌墙", "技术", 1);
        // Setting state 1 on the live row puts this video under review, so its review_wait_tv
        // shows, while the other video keeps the state it was created with.
        VideoRoutes.video(b, me, "贴砖", "技术", 1).put("state", 1);

        MyShiPinActivity activity = Robolectric.buildActivity(MyShiPinActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.shipin_list_rv);
        assertEquals(View.VISIBLE, row(rv, "贴砖").findViewById(R.id.review_wait_tv).getVisibility());
        View row = row(rv, "砌墙");
        assertTrue(row.findViewById(R.id.review_wait_tv).getVisibility() != View.VISIBLE);
        row.findViewById(R.id.tvMore).performClick();
        // The map kept from VideoRoutes.video is checked after the menu choice, so the scope
        // change must reach that same row.
        select(1); // 仅自己可见
        waitFor("the scope", () -> "已设为仅自己可见".equals(toast()));
        assertEquals(1, shown.get("scope"));
    }

    @Test
    public void anotherUsersProfileShowsTheResumeAndVideos() {
        Backend b = TestSupport.backend();
        int other = user(b, "13900000401", "张师傅");
        // The summary goes on the account row and must appear on the profile.
        b.first("accounts", "consumerId", other).put("conSummary", "持证上岗");
        JobRoutes.wanted(b, other, "电工", "6000", "");
        VideoRoutes.video(b, other, "接线", "技术", 1);
        SPUtils.getInstance().put("conid", user(b, "13900000402", "小赵"));

        // as a feed row's avatar opens it
        Intent start = new Intent().putExtra("id", String.valueOf(other)).putExtra("tag", 1)
                .putExtra("shopid", "").putExtra("industryid", "");
        PersonInfomationForOtherActivity activity =
                Robolectric.buildActivity(PersonInfomationForOtherActivity.class, start).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor("the résumé", () -> texts(screen).contains("电工") && texts(screen).contains("张师傅"));
        // The job strings passed to JobRoutes.wanted and the summary all have to be on screen.
        assertTrue(texts(screen).containsAll(Arrays.asList("6000", "是", "持证上岗")));

        ((TabLayout) activity.findViewById(R.id.my_publish_tab)).getTabAt(1).select();
        waitFor("the videos tab", () -> activity.findViewById(R.id.shipin_list_rv) != null);
        row(activity.findViewById(R.id.shipin_list_rv), "接线");
        // a refresh that fails stops the spinner
        SwipeRefreshLayout pull = activity.findViewById(R.id.fragment_shipin_srfl);
        // Keeps the working route so that the finally block can put it back for the rotation check
        // below.
        Backend.Route videos = b.route("video/getOtherConsumerVideoList.htm");
        b.route("video/getOtherConsumerVideoList.htm", c -> {
            throw new Backend.Fail(500, "网络错误");
        });
        try {
            pull.setRefreshing(true);
            // setRefreshing does not notify the listener, so the private mListener is fetched by
            // reflection and called to start a real refresh.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
            waitFor("the spinner to stop", () -> !pull.isRefreshing());
        } finally {
            b.route("video/getOtherConsumerVideoList.htm", videos);
        }

        // a boss's profile that the system makes again (a rotation) gets its tabs back for the same user
        ActivityController<PersonInfomationForOtherActivity> boss = Robolectric.buildActivity(
                PersonInfomationForOtherActivity.class, new Intent(start).putExtra("tag", 0)).setup();
        ((TabLayout) boss.get().findViewById(R.id.my_publish_tab)).getTabAt(1).select();
        waitFor("the videos tab", () -> boss.get().findViewById(R.id.shipin_list_rv) != null);
        // recreate builds a new activity instance, and its video tab must again list this user's
        // video.
        PersonInfomationForOtherActivity again = boss.recreate().get();
        row(again.findViewById(R.id.shipin_list_rv), "接线");
    }

    @Test
    public void guestsCannotCollectAndHiddenOrUnreviewedVideosStayOutOfTheFeed() {
        Backend b = TestSupport.backend();
        int author = user(b, "13900000501", "阿花");
        VideoRoutes.video(b, author, "救猫", "救助", 1);
        VideoRoutes.video(b, author, "只给自己", "救助", 1).put("scope", 1);
        VideoRoutes.video(b, author, "审核中的", "救助", 1).put("state", 1);

        TheVideoActivity activity = Robolectric.buildActivity(TheVideoActivity.class).setup().get();
        RecyclerView rv = feed(activity, "救助");
        // No "conid" is stored in this test, and the tap must be refused with a login toast.
        row(rv, "救猫").findViewById(R.id.ivStart).performClick();
        waitFor("the refusal", () -> "请先登录".equals(toast()));
        // The refused tap must leave no videoPraises row under conid -1.
        assertTrue(b.where("videoPraises", "conid", -1).isEmpty());
        assertEquals(Arrays.asList("救猫"), titles(rv));
    }
}
