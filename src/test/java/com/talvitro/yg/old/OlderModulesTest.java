/*
 * Opens the older search-result lists, the shop lists and the shop payment screen under
 * Robolectric. Each screen is started with the extras its starter would pass, against a backend
 * seeded in the test. Each search test clicks row 0 of a laid-out list, checks the extras of the
 * intent that was started, and often opens that intent to check what it shows. The payment test
 * seeds a balance and a pay password, then enters the password through the dialog's first text
 * field, which password and find locate.
 */
package com.talvitro.yg.old;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.ui.activity.CarDetailActivity;
import com.talvitro.yg.ui.activity.FaHuoDetailActivity;
import com.talvitro.yg.ui.activity.GoodsPersonInfoActivity;
import com.talvitro.yg.ui.activity.PayForShopActivity;
import com.talvitro.yg.ui.activity.RecruitmentDetailActivity;
import com.talvitro.yg.ui.activity.SearchAddressListActivity;
import com.talvitro.yg.ui.activity.SearchGoodsListActivity;
import com.talvitro.yg.ui.activity.SearchPersonListActivity;
import com.talvitro.yg.ui.activity.SearchSendForCarActivity;
import com.talvitro.yg.ui.activity.ShopListActivity;
import com.talvitro.yg.ui.activity.ShopListWithSearchActivity;
import com.talvitro.yg.ui.activity.ShopXiangQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.JobRoutes;
import backend.OldRoutes;

/**
 * App A's older modules, started as their (unreached) starters would: search result lists, the shop list and
 * scan-to-pay.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderModulesTest {

    /**
     * Registers the phone and makes that account the caller. The returned live row lets the test
     * change fields such as balance before screens read them.
     */
    private static Map<String, Object> signIn(Backend b, String phone) {
        Map<String, Object> me = AccountRoutes.register(b, phone, "pw123456");
        SPUtils.getInstance().put("conid", (Integer) me.get("id"));
        return me;
    }

    /**
     * The search result screens share one list id, so this is the default.
     */
    private static RecyclerView list(android.app.Activity a) {
        return list(a, R.id.search_good_list_rv);
    }

    private static RecyclerView list(android.app.Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Waits for the asynchronous load, then lays the list out by hand so its rows exist for
        // getChildAt.
        waitFor("the search results", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void searchedGoodsOpenTheirPublisherAndVehiclesTheirRecord() {
        Backend b = TestSupport.backend();
        Map<String, Object> seller = AccountRoutes.register(b, "13700000001", "pw123456");
        Map<String, Object> ware = OldRoutes.ware(b, (Integer) seller.get("id"), "二手钢管", "88");
        Map<String, Object> car = OldRoutes.vehicle(b, (Integer) seller.get("id"), "蓝色货车", "北京", "天津");
        signIn(b, "13700000002");

        SearchGoodsListActivity goods = Robolectric.buildActivity(SearchGoodsListActivity.class,
                new Intent().putExtra("content", "钢管")).setup().get();
        // Opening a found ware also records a browse record keyed by the ware's id.
        list(goods).getChildAt(0).performClick();
        Intent detail = nextStarted(goods);
        assertEquals(GoodsPersonInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The profile screen gets the seller's id as "content" and the ware's as "opid".
        assertEquals(seller.get("id"), detail.getIntExtra("content", 0));
        assertEquals(ware.get("id"), detail.getIntExtra("opid", 0));
        assertNotNull(b.first("browseRecords", "objectId", ware.get("id")));
        GoodsPersonInfoActivity profile = Robolectric.buildActivity(GoodsPersonInfoActivity.class, detail).setup().get();
        // The profile shows the seller's phone with its middle digits masked.
        waitFor("the seller's profile", () -> TestSupport.texts(profile.getWindow().getDecorView()).contains("137****0001"));

        SearchSendForCarActivity cars = Robolectric.buildActivity(SearchSendForCarActivity.class,
                new Intent().putExtra("content", "货车")).setup().get();
        list(cars).getChildAt(0).performClick();
        Intent carDetail = nextStarted(cars);
        assertEquals(CarDetailActivity.class.getName(), carDetail.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of matching id 0.
        assertEquals(car.get("id"), carDetail.getIntExtra("content", -1));

        // The post sits at latitude 39.91 and the search comes from 39.90 at the same longitude.
        // 0.01 degrees of latitude is about 1.11 km, shown as "1.1km".
        JobRoutes.recruit(b, (Integer) seller.get("id"), "氩弧焊工", "8000", "116.40,39.91");
        SearchPersonListActivity people = Robolectric.buildActivity(SearchPersonListActivity.class, new Intent().putExtra(
                "content", "氩弧焊").putExtra("type", 2).putExtra("longitude", "116.40").putExtra("latitude", "39.90")).setup().get();
        View person = list(people).getChildAt(0);
        assertTrue(TestSupport.texts(person).contains("1.1km"));
        person.performClick();
        Intent recruiter = nextStarted(people);
        assertEquals(RecruitmentDetailActivity.class.getName(), recruiter.getComponent().getClassName());
        assertEquals(seller.get("id"), recruiter.getIntExtra("workerid", 0));

        b.insert("shipments", Backend.row("conid", seller.get("id"), "identity", 0, "carname", "平板车", "startplace", "石家庄",
                "endplace", "太原", "startcoordinate", "114.50,38.04", "createTime", System.currentTimeMillis() - 86400000L));
        // Only this post's start place contains the searched start phrase, and only its end place
        // matches the searched end.
        b.insert("shipments", Backend.row("conid", seller.get("id"), "identity", 0, "carname", "冷藏车", "startplace", "北京顺义",
                "endplace", "天津港", "startcoordinate", "116.40,39.91", "createTime", System.currentTimeMillis()));
        SearchAddressListActivity places = Robolectric.buildActivity(SearchAddressListActivity.class, new Intent()
                .putExtra("startPlace", "顺义").putExtra("endPlace", "天津港")).setup().get();
        list(places).getChildAt(0).performClick();
        Intent shipment = nextStarted(places);
        assertEquals(FaHuoDetailActivity.class.getName(), shipment.getComponent().getClassName());
        // The detail is handed "start-end" as its content: the two place names joined by a hyphen.
        assertEquals("北京顺义-天津港", shipment.getStringExtra("content"));
        FaHuoDetailActivity post = Robolectric.buildActivity(FaHuoDetailActivity.class, shipment).setup().get();
        // The detail shows the publisher's newest post. This one is stamped now and the other one
        // day, 86400000 ms, earlier, so the refrigerated one appears.
        waitFor("the publisher's newest post", () -> "冷藏车".equals(((TextView) post.findViewById(R.id.car_type_tv)).getText().toString()));
    }

    @Test
    public void payingAShopNeedsAnAmountAndThePayPasswordAndMovesTheMoney() {
        Backend b = TestSupport.backend();
        Map<String, Object> owner = AccountRoutes.register(b, "13700000003", "pw123456");
        // 110 m from the located position (the location stand-in's default), paid within 3 km
        Map<String, Object> shop = b.insert("shops", Backend.row("conid", owner.get("id"), "shopName", "老王五金",
                "status", 1, "lat", 39.9097, "lng", 116.3975, "deliveryRadius", "3", "userdis", "9.5", "shopImgs", new ArrayList<>()));
        Map<String, Object> me = signIn(b, "13700000004");
        me.put("balance", 100.0);
        me.put("payPassword", "123456");
        // Marks the caller as having a pay password, so paying asks for it.
        SPUtils.getInstance().put("isPaypwd", 1);
        // The located position is 39.9087, 0.001 degrees of latitude south of the shop at 39.9097.
        // That is about 0.111 km, so the list shows "0.11公里".
        SPUtils.getInstance("cannotdelete").put("latitude", "39.9087");
        SPUtils.getInstance("cannotdelete").put("longtitude", "116.3975");

        ShopListActivity shops = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        assertTrue(TestSupport.texts(list(shops, R.id.bus_list_rv)).contains("0.11公里"));
        ShopListWithSearchActivity search = Robolectric.buildActivity(ShopListWithSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.baseTitleTv)).setText("王五金");
        list(search, R.id.shop_search_rv).getChildAt(0).performClick();
        ShopXiangQingActivity detail = Robolectric.buildActivity(ShopXiangQingActivity.class, nextStarted(search)).setup().get();
        // Reads the private field lat by reflection. It stays 0 until the detail screen has its
        // location, and the pay button needs both the shop and the position.
        waitFor("the shop and the located position", () -> TestSupport.texts(detail.getWindow().getDecorView()).contains("老王五金")
                && (double) ReflectionHelpers.getField(detail, "lat") != 0);
        detail.findViewById(R.id.btnOK).performClick();
        Intent toPay = nextStarted(detail);
        assertEquals(String.valueOf(shop.get("id")), toPay.getStringExtra("shopid"));

        PayForShopActivity pay = Robolectric.buildActivity(PayForShopActivity.class, toPay).setup().get();
        waitFor("the shop's name", () -> TestSupport.texts(pay.getWindow().getDecorView()).contains("老王五金"));
        View payButton = pay.findViewById(R.id.immediately_pay_btn);
        payButton.performClick();
        // Paying with an empty amount is refused before any password is asked.
        waitFor("the empty amount's message", () -> "请输入金额".equals(TestSupport.toast()));

        ((EditText) pay.findViewById(R.id.pay_money_et)).setText("30");
        payButton.performClick();
        // Setting the text is enough for the dialog to check the password, with no further tap. A
        // wrong one is refused and the balance stays 100.
        password(ShadowDialog.getLatestDialog()).setText("654321");
        waitFor("the refusal", () -> "支付密码错误".equals(TestSupport.toast()));
        assertEquals(100.0, (Double) me.get("balance"), 0.001);

        payButton.performClick();
        password(ShadowDialog.getLatestDialog()).setText("123456");
        waitFor("the payment", () -> "支付成功".equals(TestSupport.toast()));
        assertTrue(pay.isFinishing());
        // 30 moves from the payer's 100, leaving 70, and reaches the owner, whose balance ends at
        // 30.
        assertEquals(70.0, (Double) me.get("balance"), 0.001);
        assertEquals(30.0, (Double) owner.get("balance"), 0.001);
    }

    /**
     * The dialog's first text field, found depth-first, is taken to be the password entry.
     */
    private static EditText password(Dialog dialog) {
        return find((ViewGroup) dialog.getWindow().getDecorView());
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null when the
     * tree holds none.
     */
    private static EditText find(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            EditText e = v instanceof EditText ? (EditText) v : v instanceof ViewGroup ? find((ViewGroup) v) : null;
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
