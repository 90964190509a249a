/*
 * Exercises App A's MainActivity against the in-memory backend. It covers goods and job tickers,
 * guest redirects to login and the web page's script bridge. It also covers specialty zones,
 * collecting goods, search history, the steps an old shop must redo, messages, the activity gift,
 * daily sign-in and the chat badge. Each test seeds backend rows, logs in by writing the account
 * into SPUtils (or conid 0 for a guest), and opens the page with home(). The helpers find views by
 * text, climb to a clickable parent, wait for a dialog holding a text and check the next started
 * screen. Each controller home() builds is kept in homes so closeHomes can destroy it.
 */
package com.talvitro.yg.home;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.texts;
import static com.talvitro.yg.TestSupport.toast;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopOrderActivity;
import com.talvitro.yg.easybuy98.acitivty.GuideShopCertificationActivity;
import com.talvitro.yg.easybuy98.acitivty.ShopDetailActivity;
import com.talvitro.yg.model.response.MainProdListItemBean;
import com.talvitro.yg.newui.activity.JobWantedActivity;
import com.talvitro.yg.redpackage.activity.GroupListActivity;
import com.talvitro.yg.ui.activity.JobHuntingDetailActivity;
import com.talvitro.yg.ui.activity.LoginActivity;
import com.talvitro.yg.ui.activity.MainActivity;
import com.talvitro.yg.ui.activity.MasterSignInActivity;
import com.talvitro.yg.ui.activity.MyAgentWebActivity;
import com.talvitro.yg.ui.activity.PerfectShopShortNameActivity;
import com.talvitro.yg.ui.activity.ShopCertifyAddAddressActivity;
import com.talvitro.yg.widget.SharePopWindow;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import backend.AccountRoutes;
import backend.Backend;
import backend.HomeRoutes;

/** App A's home page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final List<ActivityController<MainActivity>> homes = new ArrayList<>();

    /** Closes the home pages (their keyboard listener would otherwise outlive the test). */
    @After
    public void closeHomes() {
        homes.forEach(h -> h.pause().stop().destroy());
    }

    private static Map<String, Object> login(Backend b) {
        // The phone is 139 followed by nanoTime modulo 100000000, so logins in one run rarely
        // clash; a remainder like 1234567 gives a 10-digit phone, because no zeros are padded.
        Map<String, Object> acc = AccountRoutes.register(b, "139" + System.nanoTime() % 100000000, "123456");
        // The new account's id and phone go under conid and conphone, the same keys the guest
        // tests set to 0.
        SPUtils.getInstance().put("conid", (Integer) acc.get("id"));
        SPUtils.getInstance().put("conphone", (String) acc.get("conPhone"));
        return acc;
    }

    /** The home page once its modules show (the user granted the permissions it asks for). */
    private MainActivity home() {
        // The permissions are granted before the activity is built, so none is pending when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // setup() runs create through resume, and the controller is kept so the After method can
        // destroy this home.
        homes.add(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity main = homes.get(homes.size() - 1).get();
        RecyclerView grid = main.findViewById(R.id.moudle_cate_rv);
        waitFor("the modules", () -> grid.getChildCount() > 0);
        return main;
    }

    /** The view whose text holds (or, for a "=" prefix, is) the text. */
    private static View find(View root, String text) {
        String shown = root instanceof TextView ? ((TextView) root).getText().toString() : null;
        // A leading = asks for the whole text: find(root, "=确认") matches a view reading exactly
        // that, but not one whose text only contains it.
        if (shown != null && (text.startsWith("=") ? shown.equals(text.substring(1)) : shown.contains(text))) {
            return root;
        }
        View found = null;
        // Children are searched depth-first, and the loop stops at the first match in child order.
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = find(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    /** Clicks the view showing this text (or its clickable row) once it shows. */
    private static void click(View root, String text) {
        View[] v = new View[1];
        waitFor(text, () -> (v[0] = find(root, text)) != null);
        // Climbs from the matched text to its nearest clickable ancestor; if none is clickable,
        // the topmost view reached is clicked.
        while (!v[0].isClickable() && v[0].getParent() instanceof View) {
            v[0] = (View) v[0].getParent();
        }
        v[0].performClick();
    }

    /** The shown dialog that holds this text. */
    private static View dialog(String holding) {
        Dialog[] d = new Dialog[1];
        // Only dialogs still showing count. The assignment inside anyMatch keeps the first one
        // that holds the text, and its non-null check is always true once reached.
        waitFor(holding, () -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .anyMatch(x -> find(x.getWindow().getDecorView(), holding) != null && (d[0] = x) != null));
        return d[0].getWindow().getDecorView();
    }

    /** The next screen the activity started, checking it is this one. */
    private static Intent next(Activity from, Class<?> type) {
        Intent intent = nextStarted(from);
        // Fails the test when the next started screen is of another class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }

    @Test
    public void browseHomeShowsStoredGoodsTickersAndNewVersion() {
        Backend b = TestSupport.backend();
        SPUtils.getInstance().put("conid", 0); // a guest, as the splash leaves the first run
        b.insert("goods", Backend.row("prodName", "五常大米", "specsPrice", "39.9", "shopid", 1));
        b.insert("jobWanted", Backend.row("conid", 1, "content", "电焊工"));
        b.insert("versions", Backend.row("appVersion", 2, "appUpMessage", "修复了登录问题", "isforce", 1));
        View root = home().getWindow().getDecorView();
        // The good's name must show on the page, and the job ticker row is found by its text.
        waitFor("goods and ticker", () -> texts(root).contains("五常大米") && find(root, "电焊工") != null);
        click(dialog("修复了登录问题"), "稍后询问");
    }

    @Test
    public void guestsLogInFirstAndTilesPassTheirName() throws Exception {
        TestSupport.backend().insert("jobWanted", Backend.row("conid", 1, "content", "木工"));
        SPUtils.getInstance().put("conid", 0);
        MainActivity main = home();
        RecyclerView grid = main.findViewById(R.id.moudle_cate_rv);
        // The shop tile, a ticker row and the sign-in icon each send a guest to LoginActivity,
        // while the timed-activity tile opens the web page.
        click(grid, "我的店铺");
        next(main, LoginActivity.class);
        click(main.findViewById(R.id.main_job_wanted_info_rv), "木工");
        next(main, LoginActivity.class);
        main.findViewById(R.id.go_sign_iv).performClick();
        next(main, LoginActivity.class);
        click(grid, "限时活动");
        MyAgentWebActivity web = open(main, MyAgentWebActivity.class);
        assertEquals("限时活动", ((TextView) web.findViewById(R.id.base_title_tv)).getText().toString());
        // the page's script calls come on the bridge thread; only a page of the opened host opens a screen
        TestSupport.weChatInstalled();
        // JsObject is an inner class, so it is made on the web activity; shareWchat runs on a
        // thread of its own here.
        MyAgentWebActivity.JsObject script = web.new JsObject();
        FutureTask<Void> share = new FutureTask<>(script::shareWchat, null);
        new Thread(share).start();
        // get() blocks until shareWchat returns on that thread, and it rethrows anything
        // shareWchat threw.
        share.get();
        waitFor("the share pop-up", () -> shadowOf(web.getApplication()).getLatestPopupWindow() instanceof SharePopWindow);
        WebView page = web.findViewById(R.id.my_web_view);
        // A page start on another host comes first, and the skip call must then start nothing.
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://elsewhere.example/", null);
        script.skipDiffPage(LoginActivity.class.getName());
        assertNull(shadowOf(web).getNextStartedActivity());
        // A page start on the url the activity was opened with makes the same skip call start
        // MainActivity.
        shadowOf(page).getWebViewClient().onPageStarted(page, web.getIntent().getStringExtra("url"), null);
        script.skipDiffPage(MainActivity.class.getName());
        assertEquals(MainActivity.class.getName(), nextStarted(web).getComponent().getClassName());
    }

    @Test
    public void specialtyBranchListsItsGoodsAndOpensOne() {
        Backend b = TestSupport.backend();
        login(b);
        Map<String, Object> zone = b.insert("zones", Backend.row("cgName", "东北"));
        // The child zone belongs to 东北 through masterid, and its cgQuery matches the zone field of
        // the rice row, which links the chosen zone to its goods.
        b.insert("zones", Backend.row("masterid", zone.get("id"), "cgName", "五常", "cgQuery", "wuchang"));
        Map<String, Object> rice = b.insert("goods", Backend.row("prodName", "稻花香", "zone", "wuchang"));
        MainActivity main = home();
        click(main.findViewById(R.id.main_fresh_veg_rv), "东北");
        click(dialog("五常"), "五常");
        click(main.findViewById(R.id.main_fresh_list_rv), "稻花香");
        assertEquals(rice.get("id"), next(main, ShopDetailActivity.class).getIntExtra("goodsid", 0));
    }

    @Test
    public void heartCollectsThenUncollects() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        b.insert("goods", Backend.row("prodName", "红富士", "shopid", 3));
        RecyclerView grid = home().findViewById(R.id.main_latest_shop_goods_rv);
        waitFor("the goods", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.item_collect_iv).performClick();
        waitFor("collected", () -> "收藏成功".equals(toast()));
        assertEquals(1, b.where("collections", "conid", me.get("id")).size());
        // The second click waits until the reloaded first item reports iscollect 1, so it acts on
        // the collected state and removes the row.
        waitFor("the grid reloads",
                () -> ((MainProdListItemBean) ((BaseQuickAdapter) grid.getAdapter()).getData().get(0)).getIscollect() == 1);
        grid.getChildAt(0).findViewById(R.id.item_collect_iv).performClick();
        waitFor("uncollected", () -> "取消收藏成功".equals(toast()));
        assertTrue(b.where("collections", "conid", me.get("id")).isEmpty());
    }

    @Test
    public void tickerRowSavesTheBrowseAndOpensTheResume() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        Map<String, Object> other = AccountRoutes.register(b, "13700000002", "123456");
        Map<String, Object> post = b.insert("jobWanted", Backend.row("conid", other.get("id"), "content", "瓦工"));
        MainActivity main = home();
        click(main.findViewById(R.id.main_job_wanted_info_rv), "瓦工");
        Intent detail = next(main, JobHuntingDetailActivity.class);
        // The detail gets the post's id as a string extra and the poster's account id as workerid.
        assertEquals(String.valueOf(post.get("id")), detail.getStringExtra("content"));
        assertEquals(other.get("id"), detail.getIntExtra("workerid", 0));
        // Opening the ticker saves a browse record from this user with browType 13; String.valueOf
        // lets the check pass whether that is stored as a number or as text.
        assertEquals("13", String.valueOf(b.first("browseRecords", "fromid", me.get("id")).get("browType")));
    }

    @Test
    public void searchOpensTheModuleAndKeepsHistory() throws Exception {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        MainActivity main = home();
        ((EditText) main.findViewById(R.id.moudle_search_et)).setText("电工");
        main.findViewById(R.id.main_select_moule_tv).performClick();
        // The = prefix picks the entry reading exactly 求职 in the module dialog, not a longer label
        // that contains it.
        click(dialog("招聘"), "=求职");
        assertEquals("电工", next(main, JobWantedActivity.class).getStringExtra("searchStr"));
        waitFor("the search saved", () -> b.first("browseRecords", "fromid", me.get("id")) != null);
        // the soft keyboard opening loads the history (no keyboard under Robolectric)
        java.lang.reflect.Method m = MainActivity.class.getDeclaredMethod("getSearchList");
        m.setAccessible(true);
        m.invoke(main);
        waitFor("the history label", () -> find(main.findViewById(R.id.labels), "电工") != null);
        main.findViewById(R.id.clear_search_record_tv).performClick();
        // Clearing sets ishow to 0 on the saved record, so the same record is still found
        // afterwards.
        waitFor("history cleared", () -> "0".equals(String.valueOf(b.first("browseRecords", "fromid", me.get("id")).get("ishow"))));
    }

    @Test
    public void upgradedShopMustRedoItsDetails() {
        Backend b = TestSupport.backend();
        // HomeRoutes.oldShop gives the new account a shop, and the home then asks for its details,
        // its short name and its location in turn, one dialog after another.
        Map<String, Object> shop = HomeRoutes.oldShop(b, login(b).get("id"), "老王超市");
        MainActivity main = home();
        click(dialog("请完善您的店铺信息"), "=确认");
        GuideShopCertificationActivity guide = open(main, GuideShopCertificationActivity.class);
        guide.findViewById(R.id.confirm_bt).performClick();
        // Confirming an empty form is refused with a toast.
        waitFor("the empty name refused", () -> "商家姓名不能为空".equals(toast()));
        ((EditText) guide.findViewById(R.id.etShopName)).setText("王力");
        ((EditText) guide.findViewById(R.id.etSendRadius)).setText("3");
        guide.findViewById(R.id.confirm_bt).performClick();
        // Saving the details sets isPerfect to 0 and stores the radius as the text 3.
        waitFor("details saved", () -> "0".equals(String.valueOf(shop.get("isPerfect"))) && "3".equals(shop.get("deliveryRadius")));
        click(dialog("需要完善商铺简称"), "=确认");
        PerfectShopShortNameActivity name = open(main, PerfectShopShortNameActivity.class);
        ((EditText) name.findViewById(R.id.input_short_name_et)).setText("老王");
        name.findViewById(R.id.base_right_tv).performClick();
        // The short name is saved and perfectOpen drops to 0, after which the location dialog
        // appears.
        waitFor("short name saved", () -> "老王".equals(shop.get("shortName")) && "0".equals(String.valueOf(shop.get("perfectOpen"))));
        click(dialog("的定位"), "=确认");
        Intent toMap = next(main, ShopCertifyAddAddressActivity.class);
        ActivityController<ShopCertifyAddAddressActivity> left = Robolectric.buildActivity(ShopCertifyAddAddressActivity.class, toMap).setup();
        ((TextView) left.get().findViewById(R.id.map_search_address_et)).setText("人民路");
        left.get().findViewById(R.id.map_search_icon_iv).performClick();
        left.pause().stop().destroy(); // the user leaves before the search answers: the answer is dropped
        TestSupport.pickPlace(null, toMap); // located: by default Beijing
        waitFor("location saved", () -> "0".equals(String.valueOf(shop.get("upShopLocaOpen"))));
        // The stored latitude is that of the default located place, compared within 1e-6.
        assertEquals(39.9087, (Double) shop.get("lat"), 1e-6);
    }

    @Test
    public void messagesAreMarkedReadAndOrderNewsOpensTheOrders() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        Map<String, Object> note = b.insert("messages", Backend.row("conid", me.get("id"), "messageContent", "认证已通过"));
        Map<String, Object> order = b.insert("shopMessages", Backend.row("conid", me.get("id")));
        MainActivity main = home();
        // The message dialog's read button sets isread to 1 on the note.
        dialog("认证已通过").findViewById(R.id.home_msg_read_tv).performClick();
        waitFor("message read", () -> "1".equals(String.valueOf(note.get("isread"))));
        // The order-news dialog opens the shop orders screen and marks its shopMessages row read.
        click(dialog("新的订单消息"), "=前往查看");
        next(main, EasyBuyShopOrderActivity.class);
        waitFor("order news read", () -> "1".equals(String.valueOf(order.get("isread"))));
    }

    @Test
    public void activityGiftGoesToTheWallet() {
        Map<String, Object> me = login(TestSupport.backend());
        me.put("isReceiveActivity", 0);
        // isReceiveActivity 0 leaves the gift untaken, and isReceiveMoney is stored as the text
        // 8.8.
        me.put("isReceiveMoney", "8.8");
        home();
        View[] go = new View[1];
        // Any shown dialog with a go_iv view is taken as the gift dialog, and that view is kept
        // for the click.
        waitFor("the gift dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> (go[0] = d.findViewById(R.id.go_iv)) != null));
        go[0].performClick();
        dialog("恭喜您获得8.8元");
        // The text 8.8 becomes a balance of 8.8 as a number, and the flag turns to 1.
        assertEquals(8.8, (Double) me.get("balance"), 1e-9);
        assertEquals(1, me.get("isReceiveActivity"));
    }

    @Test
    public void dailySignInContinuesTheStreakOncePerDay() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        // The account starts with a streak of 1, so signing in today shows 2 days.
        HomeRoutes.signedIn(b, me.get("id"), 1);
        MainActivity main = home();
        main.findViewById(R.id.go_sign_iv).performClick();
        MasterSignInActivity sign = open(main, MasterSignInActivity.class);
        View root = sign.getWindow().getDecorView();
        waitFor("yesterday's streak", () -> texts(root).contains("1 天"));
        sign.findViewById(R.id.tv_sign_in).performClick();
        waitFor("signed in", () -> texts(root).contains("2 天") && texts(root).contains("已签到"));
        // Today's sign-in pays 0.2 into the balance.
        assertEquals(0.2, (Double) me.get("balance"), 1e-9);
        sign.findViewById(R.id.tv_sign_in).performClick();
        waitFor("already signed", () -> "当前已签到".equals(toast()));
        // After the refused second click, this account has 2 signIns rows.
        assertEquals(2, b.where("signIns", "conid", me.get("id")).size());
    }

    @Test
    public void chatBadgeShowsUnreadAndOpensGroups() {
        Map<String, Object> me = login(TestSupport.backend());
        me.put("rpkOpen", 1);
        // The IM state is reset and the device brand is set before the home opens; the wait below
        // needs both the IM login as this account's id and an offline push token.
        TIMManager.reset();
        ShadowBuild.setBrand("vivo");
        MainActivity main = home();
        waitFor("IM log-in and push token", () -> String.valueOf(me.get("id")).equals(TIMManager.getInstance().getLoginUser())
                && TIMManager.getInstance().getOfflinePushToken() != null);
        TIMTextElem text = new TIMTextElem();
        text.setText("在吗");
        // A one-to-one text from friend plus this account's id is delivered, and the badge must
        // then show a non-zero count.
        TIMManager.deliver(TIMConversationType.C2C, "friend" + me.get("id"), "friend" + me.get("id"), text);
        TextView badge = main.findViewById(R.id.message_count_tv);
        waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE && !"0".equals(badge.getText().toString()));
        main.findViewById(R.id.move_iv).performClick();
        next(main, GroupListActivity.class);
    }
}
