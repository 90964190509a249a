/*
 * Drives the seller's screens under Robolectric against a Backend whose tables (shops, goods,
 * orders, shopMessages) the tests seed and then read back. Each test registers fresh accounts. It
 * selects the acting account by writing "conid" to SPUtils, then walks from the shop dashboard
 * through the screens a tap would start, building each activity from the intent the previous one
 * started. The dashboard also stores "shopid" in SPUtils, and later screens depend on it. The idle
 * helper runs the main looper's queued tasks after each click. This means posted work and replies
 * have landed before the next check. The tall screen qualifier on the class keeps more list rows
 * laid out at once.
 */
package com.talvitro.yg.seller;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.texts;
import static com.talvitro.yg.TestSupport.toast;
import static com.talvitro.yg.TestSupport.find;
import static com.talvitro.yg.TestSupport.waitFor;
import static com.talvitro.yg.TestSupport.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.easybuy98.acitivty.*;
import com.talvitro.yg.ui.activity.MyInviteNewActivity;
import com.talvitro.yg.widget.JobWantedMemberTimeDialog;
import com.talvitro.yg.widget.MemberDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.SellerRoutes;

/** The seller side of the shop, each job from the dashboard ("我的店铺", MyShopNewActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SellerTest {

    /**
     * Counter for registration phone numbers. It is static, so it keeps counting from one login to
     * the next and no two accounts in the class share a number.
     */
    private static int phones;

    /**
     * Registers a new account and makes it the one the app acts as. Tests write into the returned
     * map (isLeagure, for one) and expect the screens to see the change. A second call switches
     * the session to the newer account.
     */
    static Map<String, Object> login(Backend b) {
        // The counter is bumped before formatting and padded to four digits, so the first call
        // registers 13900000001 and the third 13900000003.
        Map<String, Object> acc = AccountRoutes.register(b, String.format("1390000%04d", ++phones), "pw123456");
        // The id is cast to Integer because the session key holds an int. Every request the app
        // builds afterwards carries this account.
        SPUtils.getInstance().put("conid", (Integer) acc.get("id"));
        return acc;
    }

    /** A certified seller on the dashboard (which keeps the shop id for the other screens). */
    static MyShopNewActivity dashboard(Backend b, Map<String, Object> acc, String name) {
        // Seeds the shop already certified, with the given name at a fixed latitude and longitude,
        // so the dashboard opens unlocked instead of asking for certification.
        SellerRoutes.certifiedShop(b, (Integer) acc.get("id"), name, 39.99, 116.48);
        MyShopNewActivity shop = open(MyShopNewActivity.class, new Intent());
        // The dashboard loads the shop after it is built and only then stores its id. Returning
        // earlier would leave the other screens reading a missing shopid.
        waitFor("the shop", () -> SPUtils.getInstance().getInt("shopid") > 0);
        return shop;
    }

    /**
     * setup() takes the activity through create, start, resume and visible. A test can therefore
     * click its views at once, though data it loads may still be queued.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a dashboard entry and opens the screen it starts. */
    static <T extends Activity> T enter(Activity from, int id, Class<T> type) {
        // Runs pending work first, so the entry's click handler sees whatever state the screen has
        // loaded (certification, shop id) before it decides what to start.
        idle();
        from.findViewById(id).performClick();
        // Robolectric records the intent a click starts but launches nothing itself. The target is
        // therefore built from that recorded intent.
        return open(type, nextStarted(from));
    }

    static void idle() {
        // Robolectric's paused main looper holds posted tasks until it is idled. This runs them
        // now, including callbacks for network replies that have already arrived.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /** Taps the view that opens a wheel dialog, then its 确定 (the first row). */
    static void wheel(View opener) {
        click(opener);
        // The wheel dialog is the latest one shown. Its confirm button is found by its text within
        // the dialog's own view tree, not the activity's.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /** A picture the system picker hands back for the request the activity made. */
    static void pick(Activity a) throws Exception {
        // A real temporary file, so the screen can open and upload it like a picture from the
        // gallery.
        File f = File.createTempFile("pic", ".png");
        // Four header bytes, so the file is not empty.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Consumes the picker request the activity just made. Each photo slot therefore needs its
        // own pick call, in the order the requests were made.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    static void type(Object screen, int id, String text) {
        // Accepts either an activity or a view such as a dialog's decor view. Anything else fails
        // the cast.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Row i of a list, scrolled into view. */
    static View row(RecyclerView rv, int i) {
        // A RecyclerView only binds holders for positions it has laid out. Scrolling there and
        // idling repeat until position i has a holder, since the list's data may still be loading
        // when the wait starts.
        waitFor("row " + i, () -> {
            idle();
            rv.scrollToPosition(i);
            idle();
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        // Looked up again after the wait, because the holder found inside the condition is not
        // kept.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The fee gate; the form puts the shop under review; certified, it unlocks the dashboard and settings. */
    @Test
    public void certifyShop() throws Exception {
        // A fresh backend per test, so rows from other tests never show up in this shop's screens.
        Backend b = TestSupport.backend();
        Map<String, Object> acc = login(b);
        // No shop is seeded here, so the dashboard starts from an account that has neither paid
        // the fee nor certified.
        MyShopNewActivity shop = open(MyShopNewActivity.class, new Intent());
        click(shop.findViewById(R.id.my_shop_certify_td));
        Intent toCertify = nextStarted(shop);
        // Without the fee, the certify screen turns the seller away to the fee page at once. The
        // same intent is reopened below once the fee is marked paid.
        Intent toFee = nextStarted(open(ShopCertifyActivity.class, toCertify));
        assertEquals(MyInviteNewActivity.class.getName(), toFee.getComponent().getClassName());
        // buyTitle 1 is the value this certify screen passes when it sends the seller to pay the
        // fee.
        assertEquals(1, toFee.getIntExtra("buyTitle", 0));
        assertEquals("您还未交服务费不能设置", toast());

        acc.put("isLeagure", 1); // the fee paid on the fee page
        // The same intent as before. With isLeagure now 1 on the account, the screen stays open
        // and shows the shop's state instead of redirecting.
        ShopCertifyActivity certify = open(ShopCertifyActivity.class, toCertify);
        waitFor("the shop state", () -> "未认证".equals(text(certify, R.id.tvRenZheng)));
        ShopCertifyFirstActivity form = enter(certify, R.id.linRenZheng, ShopCertifyFirstActivity.class);
        // Submitting the empty form stops at its first check, the real name, so nothing is sent to
        // the backend.
        click(form.findViewById(R.id.btnTiJiao));
        assertEquals("认证姓名不能为空", toast());
        // ids and values are paired by index and have the same length of five: names, phone and a
        // delivery radius of 5.
        int[] ids = {R.id.et_real_name, R.id.etName, R.id.etShortName, R.id.etTel, R.id.etSendRadius};
        String[] values = {"张三", "张三水果店", "张三水果", "13900001111", "5"};
        for (int i = 0; i < ids.length; i++) {
            type(form, ids[i], values[i]);
        }
        click(form.findViewById(R.id.tvAddress));
        // Answers the place request the address view just made, so the form gets a position and an
        // address.
        TestSupport.pickPlace(form, shadowOf(form).getNextStartedActivityForResult().intent); // where the seller is
        // The type wheel's choices come from the backend. Tapping repeats until the tap actually
        // shows the MemberDialog, since an earlier tap may come before the list has loaded.
        waitFor("the wheel lists", () -> {
            click(form.findViewById(R.id.etType));
            return ShadowDialog.getLatestDialog() instanceof MemberDialog;
        });
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Time and the two discount wheels are each confirmed at their first row.
        for (int id : new int[]{R.id.etTime, R.id.etTGZK, R.id.etYHZK}) {
            wheel(form.findViewById(id));
        }
        // Each of the three photo slots starts its own picker request, which pick answers before
        // the next slot is tapped.
        for (int id : new int[]{R.id.ivYyz, R.id.ivDpz, R.id.ivTu1}) {
            click(form.findViewById(id));
            pick(form);
        }
        // ck has to be ticked before the second submit; the first submit above went out with it
        // unticked.
        click(form.findViewById(R.id.ck));
        click(form.findViewById(R.id.btnTiJiao));
        // The row may appear before its status is written, so both are waited for before the row
        // is read.
        waitFor("the form saved", () -> b.first("shops", "conid", acc.get("id")) != null
                && b.first("shops", "conid", acc.get("id")).get("status") != null);
        Map<String, Object> row = b.first("shops", "conid", acc.get("id"));
        assertEquals("张三水果店", row.get("shopName"));
        // Status 0 is the under-review state the form leaves. The dashboard stays locked until the
        // review below.
        assertEquals(0, row.get("status"));
        assertEquals(39.9087, (Double) row.get("lat"), 1e-6); // the located position, by default Beijing's

        // Approves the shop as a reviewer would, which makes it certified.
        SellerRoutes.review(b, row.get("id"), true);
        MyShopNewActivity dashboard = open(MyShopNewActivity.class, new Intent());
        waitFor("the shop name", () -> texts(dashboard.getWindow().getDecorView()).contains("张三水果店"));
        // The certified dashboard stores the shop's backend id as shopid, which the certify and
        // settings screens then use.
        assertEquals((int) row.get("id"), SPUtils.getInstance().getInt("shopid"));
        // The old certify intent again. This time the screen reports the shop as certified and
        // offers the settings entry.
        ShopCertifyActivity again = open(ShopCertifyActivity.class, toCertify);
        waitFor("certified", () -> "已认证".equals(text(again, R.id.tvRenZheng)));
        ShopSetActivity set = enter(again, R.id.linZheKouEdit, ShopSetActivity.class);
        type(set, R.id.etSendRadius, "8");
        type(set, R.id.etSendCost, "3");
        click(set.findViewById(R.id.confirm_bt));
        // The row map is the backend's own row, so waiting on it sees the saved values. Radius and
        // delivery cost are stored as the strings typed.
        waitFor("the settings saved", () -> "8".equals(row.get("deliveryRadius")));
        assertEquals("3", row.get("delivery"));
    }

    /** An uncertified shop's entries ask for certification; red-packet groups open once the feature is on. */
    @Test
    public void dashboardGates() {
        // Login only, with no shop seeded, so every shop entry meets the uncertified gate.
        login(TestSupport.backend());
        MyShopNewActivity shop = open(MyShopNewActivity.class, new Intent());
        click(shop.findViewById(R.id.my_shop_upload_td));
        assertEquals("请先认证商铺", toast());
        click(shop.findViewById(R.id.my_shop_red_package_td));
        // Red-packet groups are gated on rpkOpen, not on certification, so with the flag unset the
        // tap only toasts.
        assertEquals("当前功能尚未开启", toast());
        SPUtils.getInstance().put("rpkOpen", 1); // as the home page's flags leave them
        SPUtils.getInstance().put("isLeagure", 1);
        click(shop.findViewById(R.id.my_shop_red_package_td));
        // With both flags set, the same tap starts the group list without the shop being
        // certified.
        Intent groups = nextStarted(shop);
        assertEquals("com.talvitro.yg.redpackage.activity.GroupListActivity", groups.getComponent().getClassName());
        // isShopper 1 opens the group list in its shop-owner form.
        assertEquals(1, groups.getIntExtra("isShopper", 0));
    }

    /** A category, then a product with a spec and two photos, saved through the confirm screen. */
    @Test
    public void uploadGoods() throws Exception {
        Backend b = TestSupport.backend();
        // A certified shop, so the upload entry opens the categories instead of asking for
        // certification.
        MyShopNewActivity shop = dashboard(b, login(b), "李四超市");
        MyGoodsCateActivity cate = enter(shop, R.id.my_shop_upload_td, MyGoodsCateActivity.class);
        type(cate, R.id.my_goods_cate_et, "时令水果");
        // Creates the category on the backend. Row 0 of the list is then the new category, and it
        // must be selected before the upload screen is opened.
        click(cate.findViewById(R.id.my_goods_cate_create_tv));
        click(row(cate.findViewById(R.id.my_goods_cate_rv), 0));
        // The title bar's right button opens the upload form for the selected category.
        NBUploadGoodsActivity up = enter(cate, R.id.base_right_tv, NBUploadGoodsActivity.class);
        type(up, R.id.title_et, "苹果");
        type(up, R.id.des_et, "红富士");
        click(up.findViewById(R.id.confirm_info_tv)); // no discount picked yet
        assertEquals("请选择用户折扣", toast());
        // The discount wheel's choices load from the backend, so the tap repeats until the
        // MemberDialog is what it shows.
        waitFor("the discounts", () -> {
            click(up.findViewById(R.id.discount_tv));
            return ShadowDialog.getLatestDialog() instanceof MemberDialog;
        });
        // First row confirmed. That row's discount is the 9.8 asserted on the saved product.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(up.findViewById(R.id.add_spec_tv));
        // Kept because the unit wheel opened from this dialog becomes the latest dialog. The spec
        // dialog's confirm is then reached through this saved view.
        View spec = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(spec, R.id.dialog_size_et, "500");
        type(spec, R.id.dialog_price_et, "12.5");
        type(spec, R.id.dialog_storenum_et, "30");
        click(spec.findViewById(R.id.dialog_choose_spe_tv));
        // The unit wheel is a JobWantedMemberTimeDialog. Its first row supplies the unit that,
        // after size 500, gives the specsname 500g checked below.
        waitFor("the units", () -> ShadowDialog.getLatestDialog() instanceof JobWantedMemberTimeDialog);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(spec.findViewById(R.id.dialog_confirm_tv));
        click(up.findViewById(R.id.upload_pic_iv));
        // The picture screen is built from the for-result request the upload screen made, so its
        // result can be fed back below.
        NBUploadPicActivity pics = open(NBUploadPicActivity.class, shadowOf(up).getNextStartedActivityForResult().intent);
        for (int i = 0; i < 2; i++) {
            click(row(pics.findViewById(R.id.image_rv), i)); // the add tile
            pick(pics);
        }
        click(pics.findViewById(R.id.confirm_all_tv));
        // Returns the picture screen's result intent to the upload screen as if that screen had
        // finished, so the form receives both photos.
        shadowOf(up).receiveResult(new Intent(up, NBUploadPicActivity.class), Activity.RESULT_OK,
                shadowOf(pics).getResultIntent());
        // Keeps the first product on the upload screen and clears the form for another. Nothing
        // reaches the backend until the confirm screen submits.
        click(up.findViewById(R.id.confirm_info_tv));
        waitFor("the form cleared for the next product", () -> ((TextView) up.findViewById(R.id.title_et)).length() == 0);
        type(up, R.id.title_et, "香蕉");
        type(up, R.id.des_et, "海南");
        // Clears earlier toasts, so toast() reports the one the next tap raises and not the
        // identical one from before.
        org.robolectric.shadows.ShadowToast.reset();
        click(up.findViewById(R.id.confirm_info_tv)); // its discount is not picked again
        assertEquals("请选择用户折扣", toast());
        // Only the first, complete product is submitted from the confirm screen. The second one
        // never passed the discount check.
        NBConfirmUploadActivity confirm = enter(up, R.id.confirm_all_tv, NBConfirmUploadActivity.class);
        click(confirm.findViewById(R.id.confirm_all_tv));
        waitFor("the product saved", () -> b.first("goods", "prodName", "苹果") != null);
        Map<String, Object> g = b.first("goods", "prodName", "苹果");
        // The product is filed under the category created at the start, matched by the category's
        // backend id.
        assertEquals(b.first("shopCategories", "category", "时令水果").get("id"), g.get("categoryid"));
        assertEquals("9.8", g.get("discount"));
        // The spec name is the typed size followed by the chosen unit: 500 and the first unit row
        // give 500g.
        assertEquals("500g", g.get("specsname"));
        assertEquals("12.5", g.get("specsPrice"));
        // One image per pick on the picture screen, two in all.
        assertEquals(2, ((List<?>) g.get("imgs")).size());
    }

    /** The shop as buyers see it; "删除" on its menu lets the seller tick and delete goods. */
    @Test
    public void deleteGoodsFromMyShop() {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = login(b);
        MyShopNewActivity shop = dashboard(b, acc, "赵六果园");
        Map<String, Object> row = b.first("shops", "conid", acc.get("id"));
        // A product priced 8 seeded straight into the shop, bypassing the upload screens.
        Map<String, Object> pear = SellerRoutes.product(b, row, "雪梨", "8");
        // Files the product under a new category of the same shop before the shop page is opened.
        pear.put("categoryid", b.insert("shopCategories", Backend.row("shopid", row.get("id"), "category", "水果")).get("id"));
        // The shop's name on the dashboard opens the page buyers see, here with the seller's own
        // controls.
        NBEasyBuyShopDetailActivity detail = enter(shop, R.id.my_shop_name_ll, NBEasyBuyShopDetailActivity.class);
        RecyclerView goods = detail.findViewById(R.id.goods_fragment_right_rv);
        waitFor("the product listed", () -> texts(row(goods, 0)).contains("雪梨"));
        click(detail.findViewById(R.id.shop_more_iv));
        // The pop-up menu's item switches the goods list into ticking mode, which the delete
        // button's label confirms.
        click(shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_collect_shop_tv));
        assertEquals("删除", text(detail, R.id.delete_tv));
        click(row(goods, 0).findViewById(R.id.item_goods_cb));
        click(detail.findViewById(R.id.delete_tv));
        // The backend no longer finds the product's id.
        waitFor("the product deleted", () -> b.first("goods", "id", pear.get("id")) == null);
    }

    /** A promotional product: its form, a parameter, the end time and a photo. */
    @Test
    public void publishPromotion() throws Exception {
        Backend b = TestSupport.backend();
        MyShopNewActivity shop = dashboard(b, login(b), "吴九家电");
        // The promotion entry opens its own upload form, separate from the ordinary product
        // upload.
        UploadActivityGoodsActivity up = enter(shop, R.id.my_shop_activity_td, UploadActivityGoodsActivity.class);
        // Eight fields and eight values, paired by index: title, original price 299, promotional
        // price 199, stock 10 and four more counts.
        int[] ids = {R.id.upload_goods_title_et, R.id.upload_goods_origin_price_et, R.id.upload_goods_activity_price_et,
                R.id.upload_goods_activity_store_et, R.id.upload_goods_energy_et, R.id.upload_goods_energy_num_et,
                R.id.upload_goods_friend_help_et, R.id.upload_goods_day_limit_et};
        String[] values = {"电饭煲", "299", "199", "10", "5", "3", "2", "1"};
        for (int i = 0; i < ids.length; i++) {
            type(up, ids[i], values[i]);
        }
        click(up.findViewById(R.id.upload_goods_activity_time_et));
        // Accepts the time dialog at the value it opens with.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        click(up.findViewById(R.id.upload_goods_add_tv));
        // The parameter dialog is read through its decor view, so its fields are typed into
        // directly.
        View spec = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(spec, R.id.dialog_name_et, "容量");
        type(spec, R.id.dialog_des_et, "4L");
        click(spec.findViewById(R.id.dialog_confirm_tv));
        // The gallery button starts a picker request. The product is saved only once pick answers
        // it.
        click(up.findViewById(R.id.upload_goods_confirm_to_gallery_tv));
        pick(up);
        waitFor("the product saved", () -> b.first("goods", "prodName", "电饭煲") != null);
        Map<String, Object> g = b.first("goods", "prodName", "电饭煲");
        // mark 2 is the promotional kind. ShopTest's goods helper stores 1 for ordinary products,
        // and its activity-zone test sets 2.
        assertEquals(2, g.get("mark"));
        // The saved price is the promotional price typed, 199, not the original 299.
        assertEquals("199", g.get("prodPrice"));
        // The parameter is stored as the first entry of parmData, with the typed description as
        // specsDes.
        assertEquals("4L", ((Map<?, ?>) ((List<?>) g.get("parmData")).get(0)).get("specsDes"));
    }

    /** The order list of a tab (its fragment's "type"), once it holds n orders. */
    static RecyclerView tab(EasyBuyShopOrderActivity a, int page, int type, int n) {
        ((ViewPager) a.findViewById(R.id.shop_tab_vp)).setCurrentItem(page, false);
        // A one-slot array, because the lambda below can only assign into an effectively final
        // holder.
        RecyclerView[] rv = new RecyclerView[1];
        // Pager fragments are created as pages are selected and are not kept in page order, so the
        // fragment is found by its "type" argument, not by its index.
        waitFor("tab " + type, () -> {
            idle();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // getView is null until the fragment's view exists. Such fragments are skipped
                // until a later check.
                if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.person_order_rv);
                }
            }
            return rv[0] != null;
        });
        // The list fills after its request returns. Waiting for exactly n entries keeps row
        // indexes stable for the caller.
        waitForList("tab " + type + " with " + n, rv[0], () -> {
            idle();
            return ((BaseQuickAdapter<?, ?>) rv[0].getAdapter()).getData().size() == n;
        });
        return rv[0];
    }

    /** A paid order is accepted, delivered and confirmed, and is the shop's income; another is refused. */
    @Test
    public void handleOrders() {
        Backend b = TestSupport.backend();
        // The buyer logs in first and the seller second, so the session ends as the seller for
        // every screen below.
        Map<String, Object> buyer = login(b);
        Map<String, Object> acc = login(b);
        MyShopNewActivity shop = dashboard(b, acc, "王五便利店");
        // The product is priced 6.5. o1 orders 2 of it and o2 orders 1.
        Map<String, Object> g = SellerRoutes.product(b, b.first("shops", "conid", acc.get("id")), "牛奶", "6.5");
        Map<String, Object> o1 = SellerRoutes.paidOrder(b, buyer.get("id"), g, 2, 0);
        Map<String, Object> o2 = SellerRoutes.paidOrder(b, buyer.get("id"), g, 1, 0);
        EasyBuyShopOrderActivity orders = enter(shop, R.id.my_shop_order_td, EasyBuyShopOrderActivity.class);
        // Page 0 holds type 6, the orders waiting for acceptance. Both are there, newest first, so
        // row 1 is o1.
        View first = row(tab(orders, 0, 6, 2), 1); // newest first
        assertTrue(texts(first).contains("牛奶"));
        click(first.findViewById(R.id.item_bt_2)); // 确认接单
        // orderStatus 1 is accepted.
        waitFor("accepted", () -> Integer.valueOf(1).equals(o1.get("orderStatus")));
        EasyBuyShopOrderActivity all = enter(shop, R.id.my_shop_order_td, EasyBuyShopOrderActivity.class);
        // Page 5 is type -1, all orders. o1 is again row 1, and tapping it opens its detail.
        click(row(tab(all, 5, -1, 2), 1)); // 全部
        ShopOrderDetailActivity detail = open(ShopOrderDetailActivity.class, nextStarted(all));
        // The detail offers self-delivery once it has loaded the accepted order.
        waitFor("the order to ship", () -> "自己配送".equals(text(detail, R.id.order_detail_send_tv)));
        click(detail.findViewById(R.id.order_detail_send_tv));
        // orderStatus 2 is shipped.
        waitFor("shipped", () -> Integer.valueOf(2).equals(o1.get("orderStatus")));
        EasyBuyShopOrderActivity shipped = enter(shop, R.id.my_shop_order_td, EasyBuyShopOrderActivity.class);
        // Page 2 is type 2, shipped, and holds only o1.
        click(find(row(tab(shipped, 2, 2, 1), 0), "确认送达"));
        // orderStatus 5 is delivered and confirmed.
        waitFor("delivered", () -> Integer.valueOf(5).equals(o1.get("orderStatus")));
        RetailIncomeActivity income = enter(shop, R.id.my_shop_wallet_td, RetailIncomeActivity.class);
        // The shop's income is o1's total, 2 × 6.5 = 13.00.
        waitFor("the income", () -> "13.00".equals(text(income, R.id.cumulative_income_tv)));
        Activity deals = enter(income, R.id.see_detail_tv, com.talvitro.yg.ui.activity.ShopWalletDetailActivity.class);
        RecyclerView list = deals.findViewById(R.id.rv);
        // The wallet's detail lists one receipt, for o1 alone.
        waitFor("the receipt", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

        EasyBuyShopOrderActivity again = enter(shop, R.id.my_shop_order_td, EasyBuyShopOrderActivity.class);
        // With o1 handled, o2 is the only order left on page 0.
        click(row(tab(again, 0, 6, 1), 0));
        ShopOrderDetailActivity other = open(ShopOrderDetailActivity.class, nextStarted(again));
        waitFor("the order", () -> "拒绝接单".equals(text(other, R.id.order_detail_send_tv2)));
        click(other.findViewById(R.id.order_detail_send_tv2));
        // orderStatus 7 is refused.
        waitFor("refused", () -> Integer.valueOf(7).equals(o2.get("orderStatus")));
        // Refusing puts o2's 1 × 6.5 into the buyer's balance.
        assertEquals(6.5, (Double) buyer.get("balance"), 1e-9);
    }

    /** The pick-up place chosen on the address screen is saved for the shop. */
    @Test
    public void setSendAddress() {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = login(b);
        MyShopNewActivity shop = dashboard(b, acc, "孙七五金");
        // The send-address entry opens the screen that holds the shop's pick-up place.
        SetShopSendAddressActivity send = enter(shop, R.id.my_shop_set_send_address_td, SetShopSendAddressActivity.class);
        click(send.findViewById(R.id.send_address_tv));
        // Answers the place request with this address, found in the located city.
        TestSupport.pickPlace(send, shadowOf(send).getNextStartedActivityForResult().intent, "中关村大街2号");
        // The title bar's right button saves the chosen place to the shop.
        click(send.findViewById(R.id.base_right_tv));
        Map<String, Object> row = b.first("shops", "conid", acc.get("id"));
        // the place found in the located city (by default 北京市东城区), and its address
        waitFor("the place saved", () -> "北京市东城区中关村大街2号".equals(row.get("sendAddress")));
        // sendArea keeps the address on its own, while sendAddress prefixes it with the city and
        // district.
        assertEquals("中关村大街2号", row.get("sendArea"));
    }

    /** A buyer's reminder in the shop's messages; the buyer's purchase in the shop's records. */
    @Test
    public void messagesAndRecords() {
        Backend b = TestSupport.backend();
        Map<String, Object> buyer = login(b);
        Map<String, Object> acc = login(b);
        MyShopNewActivity shop = dashboard(b, acc, "周八茶庄");
        Map<String, Object> g = SellerRoutes.product(b, b.first("shops", "conid", acc.get("id")), "龙井", "88");
        // One paid order gives the message an order to refer to and the records a purchase to
        // list.
        Map<String, Object> o = SellerRoutes.paidOrder(b, buyer.get("id"), g, 1, 1);
        // The reminder is inserted straight into the seller's messages, unread, as a buyer's
        // reminder would leave it.
        b.insert("shopMessages", Backend.row("conid", acc.get("id"), "orderid", o.get("id"), "isread", 0,
                "content", "买家提醒您尽快发货", "creatime", System.currentTimeMillis()));
        EasyBuyMessageActivity messages = enter(shop, R.id.my_shop_message_td, EasyBuyMessageActivity.class);
        assertTrue(texts(row(messages.findViewById(R.id.message_rv), 0)).contains("买家提醒您尽快发货"));
        HistoryRecordActivity records = enter(shop, R.id.my_shop_record_td, HistoryRecordActivity.class);
        ((ViewPager) records.findViewById(R.id.shop_tab_vp)).setCurrentItem(1, false);
        waitFor("the purchase", () -> {
            idle();
            return texts(records.getWindow().getDecorView()).contains("龙井");
        });
    }

    /** A promoter claims a certified 98易购 shop and follows the week plan's goods and orders. */
    @Test
    public void claimAShopAndFollowTheWeekPlan() {
        Backend b = TestSupport.backend();
        Map<String, Object> seller = login(b);
        // The shop is seeded certified, with the returned row kept so a product can be added to
        // it.
        Map<String, Object> shop = SellerRoutes.certifiedShop(b, (Integer) seller.get("id"), "钱九粮油", 39.99, 116.48);
        // One product, counted below as one of the three the plan asks for.
        SellerRoutes.product(b, shop, "大米", "50");
        // A second login makes the promoter, not the seller, the session's account.
        login(b);
        // The plan's targets are passed as text: 3 products to upload and 2 deals to complete.
        ShoperSelectActivity select = open(ShoperSelectActivity.class, new Intent().putExtra("shopClaimProd", "上传3个商品")
                .putExtra("shopClaimOrder", "完成2单交易"));
        ShoperInfoActivity2 claim = enter(select, R.id.team_shoper_tv, ShoperInfoActivity2.class);
        View first = row(claim.findViewById(R.id.bus_list_rv), 0);
        assertTrue(texts(first).containsAll(java.util.Arrays.asList("钱九粮油", "易购商铺")));
        ((android.widget.CheckBox) first.findViewById(R.id.item_cb)).setChecked(true);
        click(claim.findViewById(R.id.claim_shop_tv));
        View[] yes = new View[1];
        // The confirmation may not be the latest dialog. Every shown dialog is searched, and the
        // confirm button of a showing one is stored from inside the condition.
        waitFor("the claim's confirmation", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && (yes[0] = find(d.getWindow().getDecorView(), "确定")) != null));
        click(yes[0]);
        // The claim screen finishes once the claim succeeds.
        waitFor("the claim", claim::isFinishing);
        MyWeekPlanActivity plan = open(MyWeekPlanActivity.class, new Intent());
        // A fresh claim starts the plan's full 7 days.
        waitFor("the plan", () -> "距离考核结束时间还有7天".equals(text(plan, R.id.plan_time_end_day_num_tv)));
        // 3 required minus 1 uploaded leaves 2 products to upload.
        assertEquals("已上传1个商品,还需要上传2个商品", text(plan, R.id.plan_shop_upload_num_tv));
        // No orders yet, so both of the 2 required deals remain.
        assertEquals("已有0单交易,还差2单交易", text(plan, R.id.plan_shop_deal_num_tv));
    }

    /** An order that changed meanwhile (here it timed out) can't be accepted any more. */
    @Test
    public void staleOrderIsRefused() {
        Backend b = TestSupport.backend();
        Map<String, Object> buyer = login(b);
        Map<String, Object> acc = login(b);
        MyShopNewActivity shop = dashboard(b, acc, "郑十面馆");
        Map<String, Object> g = SellerRoutes.product(b, b.first("shops", "conid", acc.get("id")), "拉面", "15");
        Map<String, Object> o = SellerRoutes.paidOrder(b, buyer.get("id"), g, 1, 1);
        EasyBuyShopOrderActivity orders = enter(shop, R.id.my_shop_order_td, EasyBuyShopOrderActivity.class);
        // The row is taken while the order still waits, so its accept button belongs to a row the
        // list showed before the change.
        View waiting = row(tab(orders, 0, 6, 1), 0);
        o.put("orderStatus", 8); // timed out before the seller's tap
        // The screen sends the accept for an order the backend now holds as timed out.
        click(waiting.findViewById(R.id.item_bt_2));
        waitFor("the refusal", () -> "订单状态已改变，请刷新".equals(toast()));
        // The refusal leaves the timed-out status in place.
        assertEquals(8, o.get("orderStatus"));
    }
}
