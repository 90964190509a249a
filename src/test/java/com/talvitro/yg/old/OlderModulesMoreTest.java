/*
 * Drives the app's older screens under Robolectric against an in-memory backend, opening each
 * screen with the intent or host its starter would give. Every test first seeds backend rows and
 * signs in by registering an account and storing its id in the shared preferences under "conid".
 * It then clicks through the screens, waits for toasts or loaded text, and checks the backend rows
 * the screens wrote. The helpers share one rule: list clicks need laidOut first, and taps that
 * reach a double-tap guard must go through tap, which records the time of the last tap in a static
 * field.
 */
package com.talvitro.yg.old;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.newui.activity.InfoQActivity;
import com.talvitro.yg.newui.activity.SearchActivity;
import com.talvitro.yg.newui.fragment.InfoQFragment;
import com.talvitro.yg.newui.fragment.QiuZhiShiPinFragment;
import com.talvitro.yg.ui.activity.AddBusActivity;
import com.talvitro.yg.ui.activity.AddGoodsActivity;
import com.talvitro.yg.ui.activity.BusListActivity;
import com.talvitro.yg.ui.activity.CarDetailActivity;
import com.talvitro.yg.ui.activity.CarListActivity;
import com.talvitro.yg.ui.activity.DriverActivity;
import com.talvitro.yg.ui.activity.FaHuoDetailActivity;
import com.talvitro.yg.ui.activity.GoodsDetailActivity;
import com.talvitro.yg.ui.activity.GoodsListActivity;
import com.talvitro.yg.ui.activity.MainActivity;
import com.talvitro.yg.ui.activity.MoreModuleActivity;
import com.talvitro.yg.ui.activity.MyPublishedActivity;
import com.talvitro.yg.ui.activity.OtherActivity;
import com.talvitro.yg.ui.activity.PayForShopActivity;
import com.talvitro.yg.ui.activity.PaymentCodeActivity;
import com.talvitro.yg.ui.activity.RecruitmentDetailActivity;
import com.talvitro.yg.ui.activity.SendActivity;
import com.talvitro.yg.ui.activity.ShopFuWuActivity;
import com.talvitro.yg.ui.activity.ShopRenZhengDealisActivity;
import com.talvitro.yg.ui.activity.ShopSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.JobRoutes;
import backend.OldRoutes;
import backend.VideoRoutes;

/** App A's older modules, started as their (unreached) starters or hosts would. */
@RunWith(RobolectricTestRunner.class)
public class OlderModulesMoreTest {

    /**
     * Registers the phone with a fixed password and makes that account the caller by storing its
     * id where the screens read the signed-in user. The returned map is the live backend row, so
     * later puts on it change what the screens see.
     */
    private static Map<String, Object> signIn(Backend b, String phone) {
        Map<String, Object> me = AccountRoutes.register(b, phone, "pw123456");
        SPUtils.getInstance().put("conid", (Integer) me.get("id"));
        return me;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible, so the views are inflated before any
        // caller looks them up.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        waitFor("the list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Robolectric does not lay out views by itself, so getChildAt would return null without
        // this. The width is exactly 1080 and the height spec 0 is UNSPECIFIED, then a 1080 by
        // 1920 layout creates the rows that fit on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Taps a view after the screens' 700 ms double-tap guard (and ButterKnife's) has passed. */
    private static void tap(Activity a, int id) {
        // Runs pending main-looper work one second ahead first, so delayed posts and guards based
        // on the looper clock have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // lastTap starts at 0, so the first tap in a run never waits. Each later tap blocks in
        // real time until 700 ms after the previous one.
        waitFor("the double-tap guard", () -> System.currentTimeMillis() - lastTap >= 700); // wall-clock time
        a.findViewById(id).performClick();
        lastTap = System.currentTimeMillis();
    }

    /**
     * Static, so the guard spans every test in the class and not just one activity.
     */
    private static long lastTap;

    /** A picture the system picker hands back for the request the activity made. */
    private static void pick(Activity a) throws Exception {
        File f = File.createTempFile("pic", ".png");
        // The file holds only the first four bytes of the PNG signature. That is enough for code
        // that goes by the file's content rather than its name.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Uses the request code of the activity's latest startActivityForResult, so
        // onActivityResult takes the same branch the real picker's answer would.
        int asked = shadowOf(a).getNextStartedActivityForResult().requestCode;
        shadowOf(a).callOnActivityResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The place of this name that the user searches for on AddAddressActivity, for the field tapped. */
    private static void place(Activity a, int id, String name) {
        tap(a, id);
        // Answers the place-search screen that the tapped field started, using its own intent, so
        // the result reaches the field that asked.
        TestSupport.pickPlace(a, shadowOf(a).getNextStartedActivityForResult().intent, name);
    }

    private static FragmentActivity host(Fragment f) {
        FragmentActivity host = open(AppCompatActivity.class, new Intent());
        // commitNow runs the transaction at once, so the fragment's views exist when the caller
        // looks up its list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    private static void toastIs(String text) {
        // Polls the latest toast, because the message appears only after the backend call returns.
        waitFor(text, () -> text.equals(TestSupport.toast()));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aVehicleUploadedFromMyVehiclesListsAndOpensItsDetail() throws Exception {
        Backend b = TestSupport.backend();
        signIn(b, "13700000011");
        BusListActivity list = open(BusListActivity.class, new Intent());
        // The title bar's right text opens the add screen, and nextStarted hands back that intent
        // to build it.
        list.findViewById(R.id.base_right_tv).performClick();
        AddBusActivity add = open(AddBusActivity.class, nextStarted(list));
        // A plain click with no tap before it, so no guard delay applies. With no type chosen,
        // saving is refused with the first message.
        add.findViewById(R.id.add_bus_bt).performClick();
        toastIs("请选择车辆类型");

        tap(add, R.id.etName);
        // The same intent builds the type list and later delivers its result, because
        // receiveResult matches the answer to the request by this intent.
        Intent typesAsked = shadowOf(add).getNextStartedActivityForResult().intent;
        CarListActivity types = open(CarListActivity.class, typesAsked);
        // The type in row 1 is the one the detail screen shows below as the vehicle's name.
        laidOut(types, R.id.bus_list_rv).getChildAt(1).performClick();
        shadowOf(add).receiveResult(typesAsked, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        place(add, R.id.etShi, "北京");
        place(add, R.id.etZhong, "天津");
        type(add, R.id.etHao, "京A12345");
        // Row 0 of the photo grid starts the picker, which pick then answers.
        laidOut(add, R.id.recycler).getChildAt(0).performClick();
        pick(add);
        tap(add, R.id.add_bus_bt);
        toastIs("上传成功");

        // A new list instance loads the vehicles again from the backend, so the saved vehicle
        // appears in row 0.
        BusListActivity again = open(BusListActivity.class, new Intent());
        laidOut(again, R.id.bus_list_rv).getChildAt(0).performClick();
        CarDetailActivity detail = open(CarDetailActivity.class, nextStarted(again));
        waitFor("the vehicle", () -> "京A12345".equals(text(detail, R.id.car_no_tv)));
        assertEquals("链板车", text(detail, R.id.car_name_tv));
        assertEquals("13700000011", text(detail, R.id.phone_num_tv));
    }

    @Test
    public void aGoodsPostIsSavedTakenOffSaleAndShown() throws Exception {
        Backend b = TestSupport.backend();
        signIn(b, "13700000012");
        GoodsListActivity list = open(GoodsListActivity.class, new Intent());
        list.findViewById(R.id.base_right_tv).performClick();
        AddGoodsActivity add = open(AddGoodsActivity.class, nextStarted(list));
        type(add, R.id.etName, "螺纹钢");
        type(add, R.id.etNum, "12.5");
        tap(add, R.id.ivImg);
        pick(add);
        tap(add, R.id.add_address_bt);
        toastIs("上传成功");
        // The amount typed as "12.5" is stored with two decimals, "12.50".
        Map<String, Object> ware = b.first("wares", "namess", "螺纹钢");
        assertEquals("12.50", ware.get("price"));

        GoodsListActivity again = open(GoodsListActivity.class, new Intent());
        RecyclerView rv = laidOut(again, R.id.goods_list_rv);
        rv.getChildAt(0).findViewById(R.id.tvXia).performClick();
        toastIs("下架成功");
        // ware is the live row, so the take-off-sale call shows up here with state "1" and no new
        // lookup.
        assertEquals("1", ware.get("state"));
        // Laid out again because the take-off-sale refreshes the list's rows.
        laidOut(again, R.id.goods_list_rv).getChildAt(0).findViewById(R.id.tvXaingQing).performClick();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, nextStarted(again));
        waitFor("the goods", () -> "螺纹钢".equals(text(detail, R.id.good_name_tv)));
        // The detail shows the stored two-decimal price with a currency sign before it and a unit
        // after it.
        assertEquals("￥12.50/箱", text(detail, R.id.jiage_tv));
    }

    @Test
    public void myPaymentCodeShowsMyShopAndOpensItsPaymentAndDiscounts() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = signIn(b, "13700000013");
        // promdis 8.5 sets the floor for the user discount, and the settings screen refuses any
        // user discount below it.
        Map<String, Object> shop = b.insert("shops", Backend.row("conid", me.get("id"), "shopName", "老李百货",
                "status", 1, "shopstatus", 1, "userdis", "9", "promdis", "8.5"));
        // The screens read the shop's discount from the preferences the home page writes, so the
        // home page must run before the payment code opens.
        reopenTheApp("9");
        PaymentCodeActivity code = open(PaymentCodeActivity.class, new Intent().putExtra("shopid", (Integer) shop.get("id")));
        waitFor("the shop", () -> "老李百货".equals(text(code, R.id.shop_name)));
        // A long press on the QR code opens the payment screen for this shop. The shop id is
        // passed as a string, unlike the integer extra this screen received.
        code.findViewById(R.id.qr_code_iv).performLongClick();
        Intent pay = nextStarted(code);
        assertEquals(PayForShopActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(String.valueOf(shop.get("id")), pay.getStringExtra("shopid"));

        code.findViewById(R.id.base_right_tv).performClick(); // the discounts, first visit
        ShopSettingActivity settings = open(ShopSettingActivity.class, nextStarted(code));
        assertEquals("9", text(settings, R.id.consumer_discount_tv));
        // 8 is below the promoter discount of 8.5, so the choice is refused and the displayed
        // value stays 9.
        pickOnWheel(settings.findViewById(R.id.consumer_discount_tv), "8");
        toastIs("用户的折扣不能小于推广员的折扣");
        pickOnWheel(settings.findViewById(R.id.consumer_discount_tv), "9");
        assertEquals("9", text(settings, R.id.consumer_discount_tv));
    }

    /** The home page run again, until it has stored the flags of the caller's shop (its user discount). */
    private static void reopenTheApp(String userdis) {
        // A full setup runs the home page's loading. Its result is awaited in the preferences, not
        // on screen.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the home page's flags", () -> userdis.equals(SPUtils.getInstance().getString("userdis", null)));
        // The home page is taken down so it leaves no running work behind.
        home.pause().stop().destroy();
    }

    /** Opens the wheel dialog from the view once its items have loaded, turns it to the item and confirms. */
    private static void pickOnWheel(View opener, String item) {
        // A one-element array lets the polling lambda hand the found wheel back out.
        NumberPicker[] wheel = new NumberPicker[1];
        waitFor("the wheel's items", () -> {
            // Each poll opens the dialog afresh. When its items are not loaded yet, the dialog is
            // dismissed so the next poll rebuilds it with fresh data.
            opener.performClick();
            wheel[0] = TestSupport.wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
            if (wheel[0].getDisplayedValues() == null) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            return wheel[0].getDisplayedValues() != null;
        });
        // The wheel's value is the index of the item in its displayed values.
        wheel[0].setValue(Arrays.asList(wheel[0].getDisplayedValues()).indexOf(item));
        TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Runs the confirm callbacks, so the view text and the toast are updated before the caller
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMoreModuleOpensTheScreenItsLinkNamesAndIsCounted() {
        Backend b = TestSupport.backend();
        signIn(b, "13700000014");
        // Module 40 names BusListActivity as its target. The tile must start that class and pass
        // 40 as typeId.
        Map<String, Object> module = OldRoutes.module(b, 40, "车辆信息", "BusListActivity");
        MoreModuleActivity more = open(MoreModuleActivity.class, new Intent());
        RecyclerView rv = laidOut(more, R.id.more_module_rv);
        // The test takes the module it added to be the last tile in the grid.
        View tile = rv.getChildAt(rv.getAdapter().getItemCount() - 1);
        tile.performClick();
        Intent opened = nextStarted(more);
        assertEquals(BusListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(40, opened.getIntExtra("typeId", 0));
        // The backend row's number counts opens, so one click makes it 1.
        assertEquals(1, module.get("number"));
        b.table("modules").remove(module); // the home page's grid reads the same table
    }

    @Test
    public void aNewsItemChosenInTheListOpensWithItsTextAndIsCountedAsRead() {
        Backend b = TestSupport.backend();
        signIn(b, "13700000015");
        Map<String, Object> first = OldRoutes.news(b, "钢材价格上涨", "<p>本周钢材价格上涨</p>");
        OldRoutes.news(b, "物流新规", "<p>新规</p>");
        FragmentActivity host = host(InfoQFragment.newInstance());
        // Row 1 holds the first news item inserted, as the title awaited below shows, so the later
        // item sits at row 0.
        laidOut(host, R.id.info_rv).getChildAt(1).performClick();
        InfoQActivity detail = open(InfoQActivity.class, nextStarted(host));
        waitFor("the news", () -> "钢材价格上涨".equals(text(detail, R.id.tvTitle)));
        // One open raises the read count from 0 to 1, both on screen and in the row.
        assertEquals("阅读 1", text(detail, R.id.tvNum));
        assertEquals(1, first.get("readCount"));
    }

    @Test
    public void theGlobalSearchKeepsThePhraseAndOpensTheFoundPost() {
        Backend b = TestSupport.backend();
        // With only this test's post in the table, row 0 of the results is that post.
        b.table("recruit").clear(); // the results list the nearest posts first
        Map<String, Object> boss = AccountRoutes.register(b, "13700000016", "pw123456");
        Map<String, Object> post = JobRoutes.recruit(b, (Integer) boss.get("id"), "电焊工", "8000", "116.4,39.9");
        signIn(b, "13700000017");
        // browType 3 is carried over into the stored search record, as checked below.
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("browType", 3));
        // An empty phrase is refused before any search runs.
        tap(search, R.id.go_search_tv);
        toastIs("检索内容不能为空");

        type(search, R.id.moudle_search_et, "焊工");
        tap(search, R.id.go_search_tv);
        // Searching stores the phrase as a browse record, which the polling waits for.
        waitFor("the phrase kept", () -> b.first("browseRecords", "browContent", "焊工") != null);
        assertEquals(3, b.first("browseRecords", "browContent", "焊工").get("browType"));
        View found = laidOut(search, R.id.person_order_rv).getChildAt(0);
        assertEquals("1.0km", ((TextView) found.findViewById(R.id.pop_item_distance)).getText().toString()); // from the fix
        found.performClick();
        Intent detail = nextStarted(search);
        assertEquals(RecruitmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the post's id as a string under "content".
        assertEquals(String.valueOf(post.get("id")), detail.getStringExtra("content"));
    }

    @Test
    public void shopServicesAreForMembersAndHideTheShopAndOpenItsCertificate() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = signIn(b, "13700000018");
        // The account is not yet a member, so the screen refuses with the service-fee message.
        open(ShopFuWuActivity.class, new Intent());
        toastIs("您还未交服务费不能设置");

        // Marking the live account row as a member changes what the next open of the screen loads.
        me.put("isLeagure", 1);
        ShopFuWuActivity noShop = open(ShopFuWuActivity.class, new Intent());
        // With no shop yet, the certification line shows the uncertified text.
        waitFor("no shop yet", () -> "未认证".equals(text(noShop, R.id.tvRenZheng)));
        Map<String, Object> shop = b.insert("shops", Backend.row("conid", me.get("id"), "shopName", "老张五金",
                "status", 1, "shopstatus", 1, "address", "工业园2号", "lng", 116.4, "lat", 39.9, "userdis", "9", "promdis", "9"));
        // The screen finds the caller's shop through the shopid preference, not through a query by
        // owner.
        SPUtils.getInstance().put("shopid", (Integer) shop.get("id"));
        ShopFuWuActivity services = open(ShopFuWuActivity.class, new Intent());
        waitFor("the certified state", () -> "已认证".equals(text(services, R.id.tvRenZheng)));
        // The shop starts shown, so the tap hides it and stores 0 in ishow.
        services.findViewById(R.id.show_shop_switch).performClick();
        toastIs("设置成功");
        assertEquals(0, shop.get("ishow"));
        services.findViewById(R.id.show_voice_switch).performClick(); // on until first set: the tap turns it off
        waitFor("orders no longer read aloud", () -> Integer.valueOf(0).equals(shop.get("isvoice")));
        // Toggling the switches leaves the discount untouched.
        assertEquals("9", shop.get("userdis"));
        tap(services, R.id.linRenZheng);
        ShopRenZhengDealisActivity details = open(ShopRenZhengDealisActivity.class, nextStarted(services));
        waitFor("the certificate", () -> text(details, R.id.etName).trim().equals("老张五金"));
        assertEquals("老张五金", text(details, R.id.etName)); // as stored, so a save without edits keeps it
        // After the home page runs again, a fresh services screen shows the shop switch off, which
        // matches ishow 0.
        reopenTheApp("9");
        assertFalse(((CompoundButton) open(ShopFuWuActivity.class, new Intent()).findViewById(R.id.show_shop_switch)).isChecked());
    }

    @Test
    public void theOldJobVideoFeedListsTheLabelsVideosAndCollectsOne() {
        Backend b = TestSupport.backend();
        Map<String, Object> author = AccountRoutes.register(b, "13700000019", "pw123456");
        // Uses the first label stored in the backend, so the video falls under a label the feed
        // lists.
        String label = String.valueOf(b.table("videoLabels").get(0).get("typeName"));
        Map<String, Object> video = VideoRoutes.video(b, (Integer) author.get("id"), "焊接演示", label, 1);
        Map<String, Object> me = signIn(b, "13700000020");
        FragmentActivity host = host(QiuZhiShiPinFragment.newInstance(0));
        // The icon on row 0 collects the video, and the praise row then links the video to the
        // caller.
        laidOut(host, R.id.shipin_list_rv).getChildAt(0).findViewById(R.id.ivStart).performClick();
        toastIs("收藏成功");
        assertEquals(me.get("id"), b.first("videoPraises", "videoid", video.get("id")).get("conid"));
        b.table("videos").remove(video); // the video area's feeds read the same table
    }

    @Test
    public void aDriverPostWithMyVehicleIsPublishedAndShownToOthers() {
        Backend b = TestSupport.backend();
        Map<String, Object> driver = signIn(b, "13700000021");
        // The driver's own vehicle is what the car-type dialog offers.
        Map<String, Object> car = OldRoutes.vehicle(b, (Integer) driver.get("id"), "平板车", "北京", "天津");
        DriverActivity post = open(DriverActivity.class, new Intent());
        // Publishing with nothing picked is refused with the vehicle-type message.
        tap(post, R.id.confirm_go_tv); // nothing picked yet
        toastIs("车辆类型必须填写");
        post.findViewById(R.id.car_type_et).performClick();
        waitFor("my vehicles", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView cars = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 is the only vehicle seeded, and choosing it fills the car-type field with its
        // name.
        cars.performItemClick(cars.getAdapter().getView(0, null, cars), 0, 0);
        assertEquals("平板车", text(post, R.id.car_type_et));
        tap(post, R.id.confirm_go_tv);
        toastIs("始发地必须填写");
        place(post, R.id.start_place_tv, "北京");
        post.findViewById(R.id.bulk_rb).performClick();
        type(post, R.id.transport_range_et, "京津冀");
        tap(post, R.id.confirm_go_tv);
        toastIs("发布成功");
        Map<String, Object> shipment = b.first("shipments", "conid", driver.get("id"));
        // The post stores the id of the chosen vehicle, not only its name.
        assertEquals(car.get("id"), shipment.get("voitureid"));
        // publishid loads an existing post into the form. Publishing it again adds a second row
        // and does not edit the first.
        DriverActivity again = open(DriverActivity.class, new Intent().putExtra("publishid", (Integer) shipment.get("id")));
        waitFor("the post to publish again", () -> "京津冀".equals(text(again, R.id.transport_range_et)));
        tap(again, R.id.confirm_go_tv);
        waitFor("published again", () -> b.where("shipments", "conid", driver.get("id")).size() == 2);
        // The second row, at index 1, keeps the same vehicle.
        assertEquals(car.get("id"), b.where("shipments", "conid", driver.get("id")).get(1).get("voitureid"));

        // Switches to another user so the detail screen shows the post as others see it.
        signIn(b, "13700000022");
        FaHuoDetailActivity detail = open(FaHuoDetailActivity.class, new Intent().putExtra("id", (Integer) shipment.get("id"))
                .putExtra("workerid", (Integer) driver.get("id")));
        waitFor("the post", () -> "北京".equals(text(detail, R.id.start_address_tv)));
        // Others see the phone with its middle four digits masked: 13700000021 becomes
        // 137****0021.
        assertEquals("137****0021", text(detail, R.id.phone_num_tv));
    }

    @Test
    public void aShipperPostIsListedInMyPostsAndDeletedThere() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = signIn(b, "13700000023");
        // SendActivity publishes shipper posts, which are stored with identity 0, as checked
        // below.
        SendActivity send = open(SendActivity.class, new Intent().putExtra("typeId", 41)); // a module tile's extras
        tap(send, R.id.confirm_go_tv);
        toastIs("车辆类型必须填写");
        type(send, R.id.car_type_et, "冷藏车");
        place(send, R.id.start_place_tv, "上海");
        send.findViewById(R.id.bulk_rb).performClick();
        type(send, R.id.transport_range_et, "长三角");
        tap(send, R.id.confirm_go_tv);
        toastIs("发布成功");
        assertEquals(0, b.first("shipments", "conid", me.get("id")).get("identity"));

        MyPublishedActivity mine = open(MyPublishedActivity.class, new Intent());
        ((TabLayout) mine.findViewById(R.id.my_publish_tab)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        View row = laidOut(mine, R.id.send_rv).getChildAt(0);
        assertEquals("冷藏车", ((TextView) row.findViewById(R.id.send_item_car_name)).getText().toString());
        row.findViewById(R.id.btnDel).performClick();
        toastIs("删除成功");
        // Deleting removes the row, so no shipment of the caller is left.
        assertEquals(null, b.first("shipments", "conid", me.get("id")));
    }

    @Test
    public void anOtherPostIsOpenedFromMyPostsAndPublishedAgain() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = signIn(b, "13700000024");
        b.insert("otherPosts", Backend.row("conid", me.get("id"), "content", "收购废钢",
                "desc", "长期", "createTime", System.currentTimeMillis()));
        MyPublishedActivity mine = open(MyPublishedActivity.class, new Intent());
        ((TabLayout) mine.findViewById(R.id.my_publish_tab)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(mine, R.id.other_list_rv).getChildAt(0).findViewById(R.id.linInfo).performClick();
        OtherActivity other = open(OtherActivity.class, nextStarted(mine));
        // The stored desc is shown in the content field once the post loads.
        waitFor("the post", () -> "长期".equals(text(other, R.id.tvContent)));
        // Only the name changes. Publishing adds a new row with the old desc, so the caller then
        // owns 2 posts.
        type(other, R.id.tvName, "收购废铜");
        tap(other, R.id.bt);
        toastIs("发布成功");
        assertEquals("长期", b.first("otherPosts", "content", "收购废铜").get("desc"));
        assertEquals(2, b.where("otherPosts", "conid", me.get("id")).size());
    }
}
