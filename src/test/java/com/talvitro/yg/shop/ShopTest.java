/*
 * Exercises the buyer side of the shop under Robolectric: browsing and filtering goods, the
 * activity zone, the cart, buying at once, settlement with delivery, wallet and WeChat payment,
 * refusals, order actions and the "my" page. Each test seeds shops, goods and orders straight into
 * Backend tables with the helpers at the end, or through post, which sends a request as the app
 * would. Which account acts is chosen by the SPUtils "conid" key, at login and when post runs.
 * Screens are built from the intents earlier screens started. The system properties set before
 * each test give the located position and address, and they are cleared afterwards.
 */
package com.talvitro.yg.shop;

import static com.talvitro.yg.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.amap.api.location.*;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.*;
import com.hjq.permissions.Permission;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.cache.EasyBuyCartCache;
import com.talvitro.yg.easybuy98.acitivty.AddAddressWithNameActivity;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyPersonMessageActivity;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopDetailActivity;
import com.talvitro.yg.easybuy98.acitivty.EmptyActivity;
import com.talvitro.yg.easybuy98.acitivty.EvaluateEditActivity;
import com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity;
import com.talvitro.yg.easybuy98.acitivty.MyCollectionShopActivity;
import com.talvitro.yg.easybuy98.acitivty.OrderPaySuccessActivity;
import com.talvitro.yg.easybuy98.acitivty.PersonHistoryActivity;
import com.talvitro.yg.easybuy98.acitivty.ShopDetailActivity;
import com.talvitro.yg.easybuy98.acitivty.ShopSettleAcitivity;
import com.talvitro.yg.easybuy98.fragment.EasyBuyOrderFragment;
import com.talvitro.yg.easybuy98.fragment.MoudleEasyBuyHomeFragment;
import com.talvitro.yg.model.response.ConfirmShopOrderBean;
import com.talvitro.yg.model.response.EasyBuy98ShopListResponse;
import com.talvitro.yg.ui.activity.AddressListWithNameActivity;
import com.talvitro.yg.ui.activity.SetPayPswActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.*;
import java.util.*;

import backend.AccountRoutes;
import backend.Backend;
import backend.ShopRoutes;

/** The buyer side of the 98 shop, each job from the screen the program reaches it by. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * One counter for phone numbers, shop names, category names and spec ids. Each use bumps it,
     * so values stay distinct even though numbers are skipped.
     */
    private static int seq = 0;

    /**
     * Set before any activity is built, so the location and address the screens read are in place
     * from their first request.
     */
    @Before
    public void atTheShops() {
        // the location stand-in reports the shops' area, the geocoder its address
        System.setProperty("yg.lat", "36.456");
        System.setProperty("yg.lng", "115.98");
        System.setProperty("yg.province", "山东省");
        System.setProperty("yg.city", "聊城市");
        System.setProperty("yg.address", "山东省聊城市东昌府区幸福小区3号楼");
    }

    /**
     * System properties are shared by the whole JVM. Clearing them keeps this position from
     * leaking into tests that rely on the default one.
     */
    @After
    public void tearDown() {
        for (String setting : new String[]{"yg.lat", "yg.lng", "yg.province", "yg.city", "yg.address"}) {
            System.clearProperty(setting);
        }
    }

    @Test
    public void industrialModeOpensWithFourTabs() {
        login(TestSupport.backend());
        // Host opened with skiptoWitch 3. The host stores shopmark 1 when opened this way.
        MoudleEasyBuyActivity host = openHost(3);
        assertEquals(1, SPUtils.getInstance().getInt("shopmark"));
        // Tab 3 switches the host to the buyer's order fragment, whose first tab is unpaid orders.
        host.findViewById(R.id.tab_tv_3).performClick();
        idle();
        assertTrue(visible(host) instanceof EasyBuyOrderFragment);
        assertTrue(texts(host.getWindow().getDecorView()).containsAll(Arrays.asList("首页", "活动", "订单", "我的", "待付款")));
    }

    @Test
    public void drawerFiltersTheGoodsAndTheMapFindsShops() {
        Backend b = TestSupport.backend();
        login(b);
        // Latitude 36.46 against the located 36.456 is about 0.45 km away, well inside the shop's
        // 10 km delivery radius.
        Map<String, Object> shop = shop(b, owner(b), 36.46);
        // Priced 777.50 and 12.00. A price range of 777 to 778 keeps only the first.
        goods(b, shop, "filter-in", "777.50");
        goods(b, shop, "filter-out", "12.00");
        MoudleEasyBuyActivity host = openHost(0);
        MoudleEasyBuyHomeFragment home = (MoudleEasyBuyHomeFragment) visible(host);
        RecyclerView list = host.findViewById(R.id.shop_goods_rv);
        // The home fragment's latitude field stays 0 until a fix arrives. Goods are listed only
        // after that.
        waitFor("the goods near the located position", () -> (double) ReflectionHelpers.getField(home, "latitude") != 0
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        host.findViewById(R.id.choose_select_item).performClick();
        ((EditText) host.findViewById(R.id.input_price_left_et)).setText("777");
        ((EditText) host.findViewById(R.id.input_price_right_et)).setText("778");
        // Applies the drawer's price range. The list is asked again and should hold the one
        // product.
        host.findViewById(R.id.confirm_tv).performClick();
        waitFor("the filtered goods", () -> texts(list).contains("filter-in") && shown(list) == 1);
        list.getChildAt(0).performClick();
        // Tapping a product opens its shop's page with the shop's id.
        assertEquals(shop.get("id"), nextStarted(host).getIntExtra("shopid", -1));
        // shop mode: the map's markers come from the shops the search finds (read from the screen's list:
        // the map renders nothing off a device)
        host.findViewById(R.id.change_goods_or_shop_td).performClick();
        // Switching to shop mode fills the fragment's list field with the nearby shops.
        waitFor("all shops", () -> ReflectionHelpers.getField(home, "list") != null);
        EditText search = host.findViewById(R.id.moudle_search_et);
        search.setText(String.valueOf(shop.get("shopName")));
        // Fires the field's editor-action listener as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the shop on the map", () -> ReflectionHelpers.getField(home, "list") != null
                && Collections.singletonList(shop.get("shopName")).equals(mapShops(home)));
        search.setText("no-such-shop");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name that matches nothing leaves the list alone and only toasts.
        waitFor("no shop found", () -> "没有检索到您要的商铺".equals(toast()));
    }

    @Test
    public void activityZoneSearchOpensTheShopAtTheCategory() {
        Backend b = TestSupport.backend();
        login(b);
        Map<String, Object> shop = shop(b, owner(b), 36.46);
        // The name is suffixed with the counter's current value, read before goods bumps it, so it
        // differs from other tests' goods.
        Map<String, Object> act = goods(b, shop, "act-goods" + seq, "9.90");
        // mark 2 makes it a promotional product, which the activity zone lists.
        act.put("mark", 2);
        MoudleEasyBuyActivity host = openHost(0);
        host.findViewById(R.id.tab_tv_2).performClick();
        idle();
        Fragment zone = visible(host);
        // The zone fragment takes the fix itself as an AMap listener, so it is fed one directly
        // rather than waiting on the location service.
        locate((AMapLocationListener) zone);
        EditText search = zone.getView().findViewById(R.id.moudle_search_et);
        // An empty search is refused before any request is made.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty-search message", () -> "搜索内容不能为空".equals(toast()));
        search.setText(String.valueOf(act.get("prodName")));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = zone.getView().findViewById(R.id.new_year_activity_rv);
        waitForList("the promotional goods", list, () -> texts(list).contains(act.get("prodName")) && shown(list) == 1);
        list.getChildAt(0).performClick();
        Intent open = nextStarted(host);
        assertEquals(shop.get("id"), open.getIntExtra("shopid", -1));
        // The shop page opens at the product's category, so the buyer lands on its section.
        assertEquals(act.get("categoryid"), open.getIntExtra("cateid", -1));
    }

    @Test
    public void cartOfAShopGoesToSettlement() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        Map<String, Object> shop = shop(b, owner(b), 36.46);
        goods(b, shop, "cart-goods", "8.50");
        EasyBuyShopDetailActivity page = Robolectric.buildActivity(EasyBuyShopDetailActivity.class,
                new Intent().putExtra("shopid", (int) shop.get("id"))).setup().get();
        RecyclerView goods = page.findViewById(R.id.goods_fragment_right_rv);
        waitFor("the shop's goods", () -> texts(goods).contains("cart-goods"));
        // Two taps on the same row add one each, giving one cart line with num 2.
        goods.getChildAt(0).findViewById(R.id.item_add_iv).performClick();
        goods.getChildAt(0).findViewById(R.id.item_add_iv).performClick();
        waitFor("the cart in the store", () -> b.where("carts", "conid", me.get("id")).size() == 1
                && b.where("carts", "conid", me.get("id")).get(0).get("num").equals(2));
        // 2 × 8.50 = 17.00 shown as the cart total.
        assertTrue(texts(page.getWindow().getDecorView()).contains("¥17.00"));
        page.findViewById(R.id.shop_settle_tv).performClick();
        // Settlement receives the cart as a ConfirmShopOrderBean in "proinfo", priced and counted
        // as in the cart.
        ConfirmShopOrderBean bean = (ConfirmShopOrderBean) nextStarted(page).getSerializableExtra("proinfo");
        assertEquals("17.00", bean.getSelfProdPrice());
        assertEquals("2", bean.getProdList().get(0).getNum());
    }

    /** Minus takes the tapped product's own line, and with no reserve a discount deducts nothing. */
    @Test
    public void minusChangesItsOwnLineAndNoReserveDeductsNothing() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        Map<String, Object> shop = shop(b, owner(b), 36.46);
        Map<String, Object> first = goods(b, shop, "reserve-goods", "10.00");
        // A 0.1 discount on the first product, which the totals below must not deduct.
        first.put("discount", "0.1");
        // Moved into the first product's category, so both appear in the same list, in rows 0 and
        // 1.
        goods(b, shop, "other-goods", "5.00").put("categoryid", first.get("categoryid"));
        EasyBuyShopDetailActivity page = Robolectric.buildActivity(EasyBuyShopDetailActivity.class,
                new Intent().putExtra("shopid", (int) shop.get("id"))).setup().get();
        RecyclerView goods = page.findViewById(R.id.goods_fragment_right_rv);
        waitFor("the shop's goods", () -> texts(goods).contains("other-goods"));
        goods.getChildAt(0).findViewById(R.id.item_add_iv).performClick();
        goods.getChildAt(1).findViewById(R.id.item_add_iv).performClick();
        // One of each: 10.00 + 5.00 = 15.00, with no discount taken off.
        waitFor("both in the cart", () -> texts(page.getWindow().getDecorView()).contains("¥15.00"));
        goods.getChildAt(0).findViewById(R.id.item_minus_iv).performClick();
        // Minus on row 0 removes that row's product, not the last one added, leaving 5.00.
        waitFor("the first taken out", () -> texts(page.getWindow().getDecorView()).contains("¥5.00"));
        // Leaving the shop page drops the cart both on the backend and in the local cache.
        page.onBackPressed();
        waitFor("the cart left behind", () -> b.where("carts", "conid", me.get("id")).isEmpty()
                && EasyBuyCartCache.getSingleInstance().getmLocalPrams().isEmpty());
    }

    @Test
    public void buyNowFromTheProductPage() {
        Backend b = TestSupport.backend();
        login(b);
        Map<String, Object> g = goods(b, shop(b, owner(b), 36.46), "detail-goods", "6.00");
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("goodsid", (int) g.get("id"))).setup().get();
        waitFor("the product", () -> texts(detail.getWindow().getDecorView()).contains("detail-goods"));
        detail.findViewById(R.id.buy_now_tv).performClick();
        // The quantity dialog starts at 1, and plus raises it to 2, so 2 × 6.00 = 12.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_plus_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        Intent settle = nextStarted(detail);
        assertEquals(ShopSettleAcitivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("12.00", ((ConfirmShopOrderBean) settle.getSerializableExtra("proinfo")).getSelfProdPrice());
    }

    @Test
    public void checkoutDeliversToANewAddressWithTheShopsFee() {
        Backend b = TestSupport.backend();
        login(b);
        Map<String, Object> shop = shop(b, owner(b), 36.46);
        Map<String, Object> g = goods(b, shop, "settle-goods", "10.00");
        // Settlement for 2 × 10.00 = 20.00 of the goods, as the shop page would open it.
        ShopSettleAcitivity settle = Robolectric.buildActivity(ShopSettleAcitivity.class, settleIntent(b, shop, g)).setup().get();
        settle.findViewById(R.id.settle_choose_address_tv).performClick();
        Intent toList = nextStarted(settle);
        AddressListWithNameActivity list = Robolectric.buildActivity(AddressListWithNameActivity.class, toList).setup().get();
        list.findViewById(R.id.add_address_bt).performClick();
        Intent toForm = nextStarted(list);
        AddAddressWithNameActivity form = Robolectric.buildActivity(AddAddressWithNameActivity.class, toForm).setup().get();
        form.findViewById(R.id.receive_address_tv).performClick();
        // The form's place request is answered with the located address from the system
        // properties.
        pickPlace(form, nextStarted(form));
        ((EditText) form.findViewById(R.id.receive_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.receive_phone_et)).setText("13800001111");
        idle();
        form.findViewById(R.id.base_right_tv).performClick();
        // The form saves to the backend and then sets RESULT_OK. That is what the list waits for
        // before reloading.
        waitFor("the address saved", () -> shadowOf(form).getResultCode() == Activity.RESULT_OK);
        // Returns the form's result to the address list, which then loads the new address.
        shadowOf(list).receiveResult(toForm, Activity.RESULT_OK, null);
        RecyclerView rows = list.findViewById(R.id.address_list_rv);
        waitFor("the new address", () -> texts(rows).contains("幸福小区3号楼-聊城市东昌府区幸福小区3号楼"));
        rows.getChildAt(0).performClick();
        // The list's result after the tap carries the chosen address to settlement.
        shadowOf(settle).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        ((CheckBox) settle.findViewById(R.id.settle_shop_take_cb)).setChecked(true);
        // Ticking the box adds the shop's 5.00 fee: 20.00 + 5.00 = 25.00.
        waitFor("the delivery fee", () -> "25.00".equals(text(settle, R.id.settle_total_amount_tv)));
        assertEquals("5.00元", text(settle, R.id.settle_goods_send_cost_tv));
        settle.findViewById(R.id.settle_pay_tv).performClick();
        Intent pay = nextStarted(settle);
        assertEquals(EmptyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("25.00", pay.getStringExtra("realMoney"));
        // The products go to the pay sheet as specId:quantity, here with quantity 2.
        assertEquals(spec(g) + ":2", pay.getStringExtra("prodIfno"));
    }

    @Test
    public void walletPaymentNeedsThePayPasswordThenPays() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        // A balance of 100 against the pay sheet's 20.00.
        me.put("balance", 100.0);
        Map<String, Object> shop = shop(b, owner(b), 36.46);
        EmptyActivity pay = pay(shop, goods(b, shop, "pay-goods", "10.00"));
        SPUtils.getInstance().put("isPaypwd", 0); // none set, as the home page stored it
        // Method 0 leaves the wallet selected. With no pay password set, the sheet sends the buyer
        // to set one.
        confirm(pay, 0);
        assertEquals(SetPayPswActivity.class.getName(), nextStarted(pay).getComponent().getClassName());
        me.put("payPassword", "123456"); // set there
        SPUtils.getInstance().put("isPaypwd", 1);
        confirm(pay, 0);
        // Setting the text is enough to submit; no button is pressed. A wrong password is refused
        // and creates no order.
        password().setText("654321");
        waitFor("the refusal", () -> "支付密码错误".equals(toast()));
        assertTrue(b.where("orders", "conid", me.get("id")).isEmpty());
        confirm(pay, 0);
        password().setText("123456");
        Intent done = nextStarted(pay);
        assertEquals(OrderPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        // Wallet payment creates the order already paid, status 6, and hands its id to the success
        // screen.
        assertEquals(6, b.first("orders", "id", Integer.parseInt(done.getStringExtra("orderid"))).get("orderStatus"));
        // 100 − 20.00 = 80.
        assertEquals(80.0, (double) me.get("balance"), 1e-9);
        // The wallet record is the payment, negative: −20.
        assertEquals(-20.0, (double) b.where("walletRecords", "conid", me.get("id")).get(0).get("amount"), 1e-9);
    }

    @Test
    public void weChatPaymentStaysUnpaidUntilThePaymentServiceAnswers() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        Map<String, Object> shop = shop(b, owner(b), 36.46);
        weChatInstalled();
        EmptyActivity pay = pay(shop, goods(b, shop, "wx-goods", "10.00"));
        // Ticking the WeChat box before confirming creates the order unpaid, status 0, until the
        // payment is reported.
        confirm(pay, R.id.wechat_sum_cb);
        waitFor("the order", () -> b.where("orders", "conid", me.get("id")).size() == 1);
        Map<String, Object> order = b.where("orders", "conid", me.get("id")).get(0);
        assertEquals(0, order.get("orderStatus"));
        // Marks the order paid on the backend by its order number, as the payment service's notice
        // would.
        ShopRoutes.paid(b, String.valueOf(order.get("orderNo")));
        // The app's payment callback runs only after the backend has recorded the payment, so the
        // success screen opens for an order that is already paid.
        weChatAnswersPay(pay, 0);
        Intent done = nextStarted(pay);
        assertEquals(OrderPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(order.get("id"), Integer.parseInt(done.getStringExtra("orderid")));
        assertEquals(6, order.get("orderStatus"));
    }

    @Test
    public void refusalsOutsideTheRadiusAndWithoutEnoughBalance() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        me.put("payPassword", "123456");
        SPUtils.getInstance().put("isPaypwd", 1);
        // Latitude 30.0 is about 6.46° south of the buyer's address, hundreds of km, far beyond
        // the 10 km radius.
        Map<String, Object> shop = shop(b, owner(b), 30.0);
        Map<String, Object> g = goods(b, shop, "far-goods", "10.00");
        // A default address with coordinates near the located position, so settlement picks it up
        // without the address screens.
        b.insert("addresses", Backend.row("conid", me.get("id"), "name", "李四", "phone", "13800002222", "address", "远处",
                "detailAddress", "1号", "lat", 36.458, "lng", 115.985, "isDefault", 1));
        ShopSettleAcitivity settle = Robolectric.buildActivity(ShopSettleAcitivity.class, settleIntent(b, shop, g)).setup().get();
        ((CheckBox) settle.findViewById(R.id.settle_shop_take_cb)).setChecked(true);
        // The fee is still added, 25.00. The radius is only checked when paying.
        waitFor("the delivery fee", () -> "25.00".equals(text(settle, R.id.settle_total_amount_tv)));
        settle.findViewById(R.id.settle_pay_tv).performClick();
        waitFor("the radius refusal", () -> "不在配送范围,无法下单".equals(toast()));
        // The pay sheet opened directly. This account was given no balance here, unlike the wallet
        // test's 100.
        confirm(pay(shop, g), 0);
        password().setText("123456");
        waitFor("the balance refusal", () -> "余额不足".equals(toast()));
        // Neither refusal leaves an order behind.
        assertTrue(b.where("orders", "conid", me.get("id")).isEmpty());
    }

    @Test
    public void myOrdersCancelRemindReceiveReviewDelete() {
        Backend b = TestSupport.backend();
        login(b);
        Map<String, Object> seller = owner(b);
        Map<String, Object> shop = shop(b, seller, 36.46);
        Map<String, Object> g = goods(b, shop, "order-goods", "4.00");
        // One order left unpaid and one paid, at the same shop, so each shows on its own tab.
        Map<String, Object> unpaid = order(b, shop, g, false);
        Map<String, Object> paid = order(b, shop, g, true);
        MoudleEasyBuyActivity host = openHost(0);
        host.findViewById(R.id.tab_tv_3).performClick();
        idle();
        ViewPager pager = host.findViewById(R.id.shop_tab_vp);
        // Tab 0 lists the unpaid order. Its first button cancels it, which sets status 4 and
        // empties the list.
        RecyclerView rows = orderTab(pager, 0, unpaid);
        rows.getChildAt(0).findViewById(R.id.item_bt_1).performClick();
        waitForList("the cancelled order", rows, () -> unpaid.get("orderStatus").equals(4) && shown(rows) == 0);
        // Tab 1 lists paid orders. The second button reminds the seller, which adds a message to
        // the seller's shopMessages.
        orderTab(pager, 1, paid).getChildAt(0).findViewById(R.id.item_bt_2).performClick();
        waitFor("the reminder", () -> "提醒成功".equals(toast()));
        assertTrue(b.where("shopMessages", "conid", seller.get("id")).stream().anyMatch(m -> String.valueOf(m.get("content")).contains("提醒")));
        paid.put("orderStatus", 2); // shipped on the seller's order screens
        // Tab 2 lists shipped orders. The second button confirms receipt, which sets status 3.
        orderTab(pager, 2, paid).getChildAt(0).findViewById(R.id.item_bt_2).performClick();
        waitFor("the received order", () -> paid.get("orderStatus").equals(3));
        // Tab 3 lists received orders. The second button starts the review screen.
        orderTab(pager, 3, paid).getChildAt(0).findViewById(R.id.item_bt_2).performClick();
        EvaluateEditActivity review = Robolectric.buildActivity(EvaluateEditActivity.class, nextStarted(host)).setup().get();
        ((EditText) review.findViewById(R.id.evalute_text_et)).setText("很新鲜");
        review.findViewById(R.id.publish_evalute_tv).performClick();
        waitFor("the review", review::isFinishing);
        // Publishing the review marks the order as appraised and stores the text under the order's
        // id.
        assertEquals(1, paid.get("isAppraise"));
        assertEquals("很新鲜", b.first("appraises", "orderid", paid.get("id")).get("content"));
        // Tab 2 is selected first, so orderTab's move to tab 3 is a fresh page change.
        pager.setCurrentItem(2);
        RecyclerView done = orderTab(pager, 3, paid);
        // The first button on the reviewed order deletes it for the buyer only, setting delByBuyer
        // to 1.
        done.getChildAt(0).findViewById(R.id.item_bt_1).performClick();
        waitForList("the deleted order", done, () -> paid.get("delByBuyer").equals(1) && shown(done) == 0);
    }

    /** The buyer's "my" page lists what the shops did with the orders, the shops visited and those collected. */
    @Test
    public void myPageListsOrderNewsVisitedAndCollectedShops() {
        Backend b = TestSupport.backend();
        Map<String, Object> me = login(b);
        Map<String, Object> seller = owner(b);
        Map<String, Object> shop = shop(b, seller, 36.46);
        Map<String, Object> g = goods(b, shop, "my-goods", "3.00");
        Map<String, Object> o = order(b, shop, g, true);
        // post sends the session's conid, so the session briefly becomes the seller's to accept
        // the order as the shop.
        SPUtils.getInstance().put("conid", (Integer) seller.get("id"));
        post(b, "shopsorder/recruitRider.htm", "\"orderids\":\"" + o.get("id") + "\""); // the shop accepts it
        SPUtils.getInstance().put("conid", (Integer) me.get("id"));
        // Back as the buyer, the shop is collected through the same request the app sends.
        post(b, "wares/collectShops.htm", "\"shopid\":" + shop.get("id"));
        ShopDetailActivity product = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("goodsid", (int) g.get("id"))).setup().get();
        waitFor("the product", () -> texts(product.getWindow().getDecorView()).contains("my-goods"));
        product.findViewById(R.id.into_shop_tv).performClick();
        // The visit is recorded when the shop is entered from the product page. The started intent
        // is only consumed here.
        nextStarted(product); // the shop's page opens once the visit is kept
        MoudleEasyBuyActivity host = openHost(0);
        host.findViewById(R.id.tab_tv_4).performClick();
        idle();
        View my = visible(host).getView();
        // Each entry pairs a view on the "my" page with the screen it must start and a text that
        // screen must show: the acceptance notice, and the shop's name in the visited and
        // collected lists.
        Object[][] entries = {{R.id.tvMessage, EasyBuyPersonMessageActivity.class, "您的订单" + o.get("orderNo") + "商家已接单"},
                {R.id.my_recorde_tv, PersonHistoryActivity.class, shop.get("shopName")},
                {R.id.my_collect_tv, MyCollectionShopActivity.class, shop.get("shopName")}};
        for (Object[] e : entries) {
            my.findViewById((Integer) e[0]).performClick();
            Intent next = nextStarted(host);
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            Activity list = Robolectric.buildActivity(((Class<?>) e[1]).asSubclass(Activity.class), next).setup().get();
            waitFor(String.valueOf(e[2]), () -> texts(list.getWindow().getDecorView()).contains(e[2]));
        }
    }

    // ---- helpers ----

    static Map<String, Object> login(Backend b) {
        // The same registration as owner, plus setting the session, so the returned account is the
        // one the app acts as.
        Map<String, Object> acc = owner(b);
        SPUtils.getInstance().put("conid", (Integer) acc.get("id"));
        return acc;
    }

    static Map<String, Object> owner(Backend b) {
        // The counter is shared with shop, category and spec names, so phone suffixes skip numbers
        // but never repeat.
        return AccountRoutes.register(b, "1381200" + String.format("%04d", ++seq), "pw123456");
    }

    /** A certified shop (as the seller's certification leaves it): 5 yuan delivery within 10 km. */
    static Map<String, Object> shop(Backend b, Map<String, Object> owner, double lat) {
        // Status 1, isEntry 0 and shopmark 0 give a certified shop. Delivery and radius are
        // strings, "5" and "10", as the certification stores them.
        return b.insert("shops", Backend.row("conid", owner.get("id"), "shopName", "店" + ++seq + "号", "lat", lat, "lng", 115.99,
                "industryid", 1, "status", 1, "isEntry", 0, "shopmark", 0, "delivery", "5", "deliveryRadius", "10",
                "shopImgs", new ArrayList<>()));
    }

    /** A product with one spec (as the seller's upload leaves it). */
    static Map<String, Object> goods(Backend b, Map<String, Object> shop, String name, String price) {
        // A new category per product, so each product is listed on its own unless a test moves it,
        // as the minus test does.
        Map<String, Object> cate = b.insert("shopCategories", Backend.row("shopid", shop.get("id"), "category", "c" + ++seq));
        // One spec whose id is 90000 plus the counter, priced like the product and with 9 in
        // stock.
        List<Object> specs = Collections.singletonList(Backend.row("specsId", String.valueOf(90000 + ++seq),
                "specsName", "份", "specsPrice", price, "specsStock", "9"));
        // mark 1 is an ordinary product with no discount. Its single image points at the backend's
        // own url.
        return b.insert("goods", Backend.row("shopid", shop.get("id"), "conid", shop.get("conid"), "prodName", name,
                "categoryid", cate.get("id"), "mark", 1, "isFreeShipping", 0, "discount", "0", "specs", specs,
                "specsPrice", price, "imgs", Collections.singletonList(Backend.row("id", 1, "url", b.url + "p.png")),
                "saleCount", 0, "shopmark", 0));
    }

    static String spec(Map<String, Object> g) {
        // Returns the first spec's id. Requests name products as specId:quantity, for example
        // 90007:2.
        return String.valueOf(((Map<?, ?>) ((List<?>) g.get("specs")).get(0)).get("specsId"));
    }

    static MoudleEasyBuyActivity openHost(int skiptoWitch) {
        // The location permission group is granted before the host is built, so its location
        // request is already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.LOCATION);
        return Robolectric.buildActivity(MoudleEasyBuyActivity.class, new Intent().putExtra("skiptoWitch", skiptoWitch))
                .setup().get();
    }

    /**
     * The first visible fragment, or null if none is visible yet. Callers idle after switching
     * tabs so the new one counts as visible.
     */
    static Fragment visible(MoudleEasyBuyActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** The AMap location service reports a fix to the screen. */
    static void locate(AMapLocationListener listener) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(36.456);
        fix.setLongitude(115.98);
        // Error code 0 is AMap's success code. Without it the listener would handle the fix as a
        // failure.
        fix.setErrorCode(0);
        listener.onLocationChanged(fix);
    }

    static List<Object> mapShops(MoudleEasyBuyHomeFragment home) {
        List<Object> names = new ArrayList<>();
        // Reads the home fragment's shop list by reflection, because the map renders no markers
        // off a device. Each entry is a ListBean whose name is collected.
        for (Object o : (List<?>) ReflectionHelpers.getField(home, "list")) {
            names.add(((EasyBuy98ShopListResponse.ListBean) o).getShopname());
        }
        return names;
    }

    /** What the shop page hands the settlement screen for two of the goods (confirmShopsOrder's answer). */
    static Intent settleIntent(Backend b, Map<String, Object> shop, Map<String, Object> g) {
        // Asks the backend for the confirmation of 2 of the goods, the same answer the shop page
        // passes to settlement.
        JsonObject r = post(b, "shopsorder/confirmShopsOrder.htm", "\"shopid\":" + shop.get("id") + ",\"prodInfo\":\"" + spec(g) + ":2\"");
        // The answer's data becomes the bean settlement reads from "proinfo". tempIsFreeShipping 0
        // means the shop's fee applies.
        return new Intent().putExtra("proinfo", new Gson().fromJson(r.get("data"), ConfirmShopOrderBean.class))
                .putExtra("tempIsFreeShipping", 0);
    }

    /** The pay sheet as settlement opens it for self pick-up of two of the goods. */
    static EmptyActivity pay(Map<String, Object> shop, Map<String, Object> g) {
        // realMoney 20.00 matches 2 × 10.00 of the goods these tests price at 10.00. The empty
        // orderid makes the sheet place a new order.
        return Robolectric.buildActivity(EmptyActivity.class, new Intent().putExtra("shopid", (int) shop.get("id"))
                .putExtra("realMoney", "20.00").putExtra("prodIfno", spec(g) + ":2").putExtra("remarks", "")
                .putExtra("way", 1).putExtra("shopName", "店").putExtra("orderid", "").putExtra("flag", 1)).setup().get();
    }

    /** Picks a pay method on the sheet (0: wallet) and confirms. */
    static void confirm(EmptyActivity pay, int method) {
        View sheet = null;
        // Several dialogs may be showing, so every one is checked and the last one holding the pay
        // button is kept. If none has it, the sheet stays null and the next line fails.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            sheet = d.findViewById(R.id.confirm_to_py_tv) != null ? d.getWindow().getDecorView() : sheet;
        }
        // Method 0 keeps the sheet's default, the wallet. Any other value is the checkbox id to
        // tick.
        if (method != 0) {
            ((CheckBox) sheet.findViewById(method)).setChecked(true);
        }
        sheet.findViewById(R.id.confirm_to_py_tv).performClick();
    }

    /** The pay-password sheet's field (title, sub-title, money, field). */
    static EditText password() {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The field has no id, so it is reached by position: the fourth child of the content's
        // first child. A layout change would break this lookup.
        return (EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(3);
    }

    /** An order placed at the shop through the pay sheet (WeChat), paid or not. */
    static Map<String, Object> order(Backend b, Map<String, Object> shop, Map<String, Object> g, boolean paid) {
        // Places the order as the pay sheet would with WeChat: dealType 4, payType 0, pick-up way
        // 1 and one of the goods.
        JsonObject r = post(b, "thirdpay/thirdPayMent.htm", "\"dealType\":4,\"payType\":0,\"orderid\":\"\",\"shopid\":"
                + shop.get("id") + ",\"way\":1,\"prodInfo\":\"" + spec(g) + ":1\"");
        // The returned order id is a string, and the stored row is looked up by it.
        Map<String, Object> o = b.first("orders", "id", r.getAsJsonObject("data").get("orderid").getAsString());
        if (paid) {
            // Paid orders are marked paid by order number, as the payment service's notice would,
            // so they reach status 6 like a real payment.
            ShopRoutes.paid(b, String.valueOf(o.get("orderNo")));
        }
        return o;
    }

    /** A request to the stand-in as the app sends it (with the session's conid). */
    static JsonObject post(Backend b, String path, String fields) {
        try {
            // Sent over HTTP to the backend's url, exactly as the app sends it.
            HttpURLConnection con = (HttpURLConnection) new URL(b.url + path).openConnection();
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json");
            // fields must be JSON members without braces. With conid 3, "\"shopid\":7" is sent as
            // {"data":{"conid":3,"shopid":7}}.
            con.getOutputStream().write(("{\"data\":{\"conid\":" + SPUtils.getInstance().getInt("conid") + "," + fields + "}}")
                    .getBytes("UTF-8"));
            return new JsonParser().parse(new InputStreamReader(con.getInputStream(), "UTF-8")).getAsJsonObject();
        } catch (java.io.IOException e) {
            // An I/O failure fails the test with the cause attached.
            throw new AssertionError(e);
        }
    }

    static RecyclerView orderTab(ViewPager pager, int tab, Map<String, Object> order) {
        // Smooth scroll stays on, so idling lets the page change settle before the fragment is
        // fetched.
        pager.setCurrentItem(tab);
        idle();
        // instantiateItem returns the fragment the adapter already holds for this position instead
        // of a new one.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        RecyclerView rows = f.getView().findViewById(R.id.person_order_rv);
        // Waits for exactly the one order on the tab, recognised by its money in the row's text.
        waitForList("the order in tab " + tab, rows, () -> shown(rows) == 1 && texts(rows).contains(order.get("orderMoney")));
        return rows;
    }

    static int shown(RecyclerView rows) {
        // Counts the adapter's data, not the laid-out rows, so entries scrolled out of view still
        // count.
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
