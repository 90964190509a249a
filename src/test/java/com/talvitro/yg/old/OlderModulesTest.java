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

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.ui.activity.CarDetailActivity;
import com.talvitro.yg.ui.activity.GoodsPersonInfoActivity;
import com.talvitro.yg.ui.activity.PayForShopActivity;
import com.talvitro.yg.ui.activity.SearchGoodsListActivity;
import com.talvitro.yg.ui.activity.SearchSendForCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.OldRoutes;

/** App A's older modules, started as their (unreached) starters would: search result lists and scan-to-pay. */
@RunWith(RobolectricTestRunner.class)
public class OlderModulesTest {

    private static Map<String, Object> signIn(Backend b, String phone) {
        Map<String, Object> me = AccountRoutes.register(b, phone, "pw123456");
        SPUtils.getInstance().put("conid", (Integer) me.get("id"));
        return me;
    }

    private static RecyclerView list(android.app.Activity a) {
        RecyclerView rv = a.findViewById(R.id.search_good_list_rv);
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
        list(goods).getChildAt(0).performClick();
        Intent detail = nextStarted(goods);
        assertEquals(GoodsPersonInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(seller.get("id"), detail.getIntExtra("content", 0));
        assertEquals(ware.get("id"), detail.getIntExtra("opid", 0));
        assertNotNull(b.first("browseRecords", "objectId", ware.get("id")));

        SearchSendForCarActivity cars = Robolectric.buildActivity(SearchSendForCarActivity.class,
                new Intent().putExtra("content", "货车")).setup().get();
        list(cars).getChildAt(0).performClick();
        Intent carDetail = nextStarted(cars);
        assertEquals(CarDetailActivity.class.getName(), carDetail.getComponent().getClassName());
        assertEquals(car.get("id"), carDetail.getIntExtra("content", -1));
    }

    @Test
    public void payingAShopNeedsAnAmountAndThePayPasswordAndMovesTheMoney() {
        Backend b = TestSupport.backend();
        Map<String, Object> owner = AccountRoutes.register(b, "13700000003", "pw123456");
        Map<String, Object> shop = b.insert("shops", Backend.row("conid", owner.get("id"), "shopName", "老王五金",
                "status", 1));
        Map<String, Object> me = signIn(b, "13700000004");
        me.put("balance", 100.0);
        me.put("payPassword", "123456");
        SPUtils.getInstance().put("isPaypwd", 1);

        PayForShopActivity pay = Robolectric.buildActivity(PayForShopActivity.class,
                new Intent().putExtra("shopid", String.valueOf(shop.get("id")))).setup().get();
        waitFor("the shop's name", () -> TestSupport.texts(pay.getWindow().getDecorView()).contains("老王五金"));
        View payButton = pay.findViewById(R.id.immediately_pay_btn);
        payButton.performClick();
        waitFor("the empty amount's message", () -> "请输入金额".equals(TestSupport.toast()));

        ((EditText) pay.findViewById(R.id.pay_money_et)).setText("30");
        payButton.performClick();
        password(ShadowDialog.getLatestDialog()).setText("654321");
        waitFor("the refusal", () -> "支付密码错误".equals(TestSupport.toast()));
        assertEquals(100.0, (Double) me.get("balance"), 0.001);

        payButton.performClick();
        password(ShadowDialog.getLatestDialog()).setText("123456");
        waitFor("the payment", () -> "支付成功".equals(TestSupport.toast()));
        assertTrue(pay.isFinishing());
        assertEquals(70.0, (Double) me.get("balance"), 0.001);
        assertEquals(30.0, (Double) owner.get("balance"), 0.001);
    }

    private static EditText password(Dialog dialog) {
        return find((ViewGroup) dialog.getWindow().getDecorView());
    }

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
