/*
 * Drives the red-packet screens end to end against the test backend, one device standing in for
 * several users in turn. Users are registered with a shopper flag and a balance, then signed in by
 * storing "conid" and logging into IM. Each screen is built from the intent its predecessor
 * started (nextStarted), so the tests follow the app's own navigation. Assertions read both the
 * backend tables and the user maps that the backend routes update. The text-based click and find
 * helpers locate views by their shown text, and waitFor polls for asynchronous results such as
 * toasts, dialogs and loaded hints.
 */
package com.talvitro.yg.redpackage;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.model.response.MapRedPackageListBean;
import com.talvitro.yg.redpackage.activity.GroupChatActivity;
import com.talvitro.yg.ui.activity.MainActivity;
import com.talvitro.yg.redpackage.activity.GroupInfoActivity;
import com.talvitro.yg.redpackage.activity.GroupListActivity;
import com.talvitro.yg.redpackage.activity.RedPackageDetailListActivity;
import com.talvitro.yg.redpackage.activity.RedPackageMapActivity;
import com.talvitro.yg.redpackage.activity.SendRedPackageActivity;
import com.talvitro.yg.redpackage.activity.SelectionNewActivity;
import com.talvitro.yg.redpackage.activity.SendNextRedPackageActivity;
import com.talvitro.yg.redpackage.activity.SendRedPackageInGroupActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;
import backend.RedPacketRoutes;

/** Red packets: a leader sends one on the map and sees it listed; a group packet is sent in the chat and grabbed once. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    /**
     * Registers a user and sets isShopper (1 = leader) and balance directly on the returned map;
     * the tests later read balances from this same map, expecting the backend routes to change it.
     */
    private static Map<String, Object> user(Backend b, String phone, int shopper, double balance) {
        Map<String, Object> u = AccountRoutes.register(b, phone, "pw123456");
        u.put("isShopper", shopper);
        u.put("balance", balance);
        return u;
    }

    /** Signs the user in on this device: the app's session and the IM log-in. */
    private static void signIn(Map<String, Object> u) {
        // Both the session id and the IM login are needed; screens that read "conid" and chat
        // screens that use IM would otherwise act as a different user.
        SPUtils.getInstance().put("conid", (Integer) u.get("id"));
        TIMManager.getInstance().login(String.valueOf(u.get("id")), "sig", null);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void leaderSendsARedPacketOnTheMapAndSeesItInTheSentList() {
        Backend b = TestSupport.backend();
        Map<String, Object> nobody = user(b, "13600000009", 0, 0);
        signIn(nobody);
        // The extra is the same for both users, so the refusal comes from the signed-in user's own
        // isShopper of 0.
        RedPackageMapActivity refused = Robolectric.buildActivity(RedPackageMapActivity.class,
                new Intent().putExtra("isShopper", 1)).setup().get();
        refused.findViewById(R.id.red_package_move_iv).performClick();
        waitFor("the leader gate's refusal", () -> String.valueOf(TestSupport.toast()).contains("团长"));

        // The leader starts with 100 so the 10 sent later leaves 90.
        Map<String, Object> leader = user(b, "13600000001", 1, 100.0);
        signIn(leader);
        RedPackageMapActivity map = Robolectric.buildActivity(RedPackageMapActivity.class,
                new Intent().putExtra("isShopper", 1)).setup().get();
        map.findViewById(R.id.red_package_move_iv).performClick();
        Intent next = nextStarted(map);
        assertEquals(SendRedPackageActivity.class.getName(), next.getComponent().getClassName());

        SendRedPackageActivity send = Robolectric.buildActivity(SendRedPackageActivity.class, next).setup().get();
        // The amount hint holds the limits once they have loaded, so the wait for "2000" keeps the
        // checks below from running against missing limits.
        waitFor("the limits", () -> ((EditText) send.findViewById(R.id.input_amount_et)).getHint().toString().contains("2000"));
        send.findViewById(R.id.put_money_into_red_tv).performClick();
        // An empty amount is checked first, before any field is filled.
        waitFor("the empty amount's message", () -> "红包金额未填写".equals(TestSupport.toast()));
        type(send, R.id.input_amount_et, "10");
        type(send, R.id.input_red_num_et, "2");
        type(send, R.id.input_time_et, "24");
        type(send, R.id.input_group_name_et, "老王群");
        type(send, R.id.input_radius_et, "5");
        send.findViewById(R.id.select_red_package_address_tv).performClick();
        TestSupport.pickPlace(send, nextStarted(send)); // the located position, by default Beijing's
        // 0.5 is below the lower bound of 1, so the limit toast is expected instead of a
        // confirmation.
        type(send, R.id.input_amount_et, "0.5");
        send.findViewById(R.id.put_money_into_red_tv).performClick();
        waitFor("the amount's limits", () -> ShadowToast.showedToast("金额只能设置在1到2000之间"));
        type(send, R.id.input_amount_et, "10");
        send.findViewById(R.id.put_money_into_red_tv).performClick();
        // The valid amount brings up a confirmation dialog, and the packet is only placed after
        // "确定".
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the red packet to be placed", () -> send.isFinishing());

        Map<String, Object> rpk = b.first("redPackets", "fromid", leader.get("id"));
        // The location is stored as "lng,lat" with six decimals.
        assertEquals("116.397500,39.908700", rpk.get("location"));
        // 100 minus the 10 sent gives 90.
        assertEquals(90.0, (Double) leader.get("balance"), 0.001);

        RedPackageDetailListActivity sent = sentList();
        // The sent list's total equals the single 10 sent.
        waitFor("the sent total", () -> "10".equals(((TextView) sent.findViewById(R.id.red_amount_tv)).getText().toString()));
    }

    @Test
    public void aGroupRedPacketSentInTheChatIsGrabbedOncePerMember() {
        Backend b = TestSupport.backend();
        // Balance 50 covers the 5 sent now and the 3 booked next, leaving 42.
        Map<String, Object> leader = user(b, "13600000002", 1, 50.0);
        Map<String, Object> member = user(b, "13600000003", 0, 0);
        // Creates the leader's group and adds the member, so both users see it in their group
        // lists.
        RedPacketRoutes.group(b, leader, "李姐团");
        RedPacketRoutes.join(b, (Integer) leader.get("id"), (Integer) member.get("id"));

        signIn(leader);
        GroupChatActivity chat = openGroup("李姐团");
        // "+" opens the chat's extra panel; "红包" there starts the group send screen.
        click(chat.getWindow().getDecorView(), "+");
        click(chat.getWindow().getDecorView(), "红包");
        Intent sendIntent = nextStarted(chat);
        assertEquals(SendRedPackageInGroupActivity.class.getName(), sendIntent.getComponent().getClassName());
        SendRedPackageInGroupActivity send = Robolectric.buildActivity(SendRedPackageInGroupActivity.class, sendIntent)
                .setup().get();
        waitFor("the limits", () -> ((EditText) send.findViewById(R.id.input_amount_et)).getHint().toString().contains("2000"));
        type(send, R.id.input_amount_et, "5");
        type(send, R.id.input_red_num_et, "1");
        type(send, R.id.input_time_et, "24");
        type(send, R.id.input_red_remark_et, "开工红包");
        send.findViewById(R.id.put_money_into_red_tv).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // After the first confirmation the app asks whether to book the next packet, and that
        // dialog is confirmed too.
        waitFor("the appointment question", () -> TestSupport.texts(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView()).contains("是否预约发送下一个红包"));
        // the next packet is booked for an hour later
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        SendNextRedPackageActivity next = Robolectric.buildActivity(SendNextRedPackageActivity.class, nextStarted(send))
                .setup().get();
        waitFor("the limits", () -> ((EditText) next.findViewById(R.id.input_amount_et)).getHint().toString().contains("2000"));
        type(next, R.id.input_amount_et, "3");
        type(next, R.id.input_red_num_et, "1");
        // The start time is still empty, so the missing-time toast is expected instead of a
        // dialog.
        next.findViewById(R.id.put_money_into_red_tv).performClick(); // no start time yet
        waitFor("the missing start time's message", () -> "红包开始时间未填写".equals(TestSupport.toast()));
        // Sets the start an hour ahead with seconds zeroed, the same format the start-time field
        // is given below.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(new Date(System.currentTimeMillis() + 3600000));
        ((TextView) next.findViewById(R.id.input_start_time_et)).setText(start); // what its date-time wheel hands back
        type(next, R.id.input_end_time_et, "24");
        next.findViewById(R.id.put_money_into_red_tv).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the booked packet", next::isFinishing);
        // Both packets are charged when created: 50 − 5 − 3 = 42.
        assertEquals(42.0, (Double) leader.get("balance"), 0.001);
        RedPackageDetailListActivity sent = sentList();
        // The sent list shows the start with each '-' of the date turned into ':'.
        String booked = start.replace('-', ':');
        waitFor("the booked packet's start in the sent list", () -> TestSupport.texts(sent.getWindow().getDecorView()).contains(booked));

        // Switches the device to the member, who sees the leader's packet message in the same
        // group.
        signIn(member);
        GroupChatActivity memberChat = openGroup("李姐团");
        waitFor("the red packet message", () -> TestSupport.texts(memberChat.getWindow().getDecorView()).contains("开工红包"));
        // One share of 5 means the member gets the whole amount.
        grab(memberChat);
        waitFor("the grabbed amount", () -> TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("5"));
        assertEquals(5.0, (Double) member.get("rpkBalance"), 0.001);
        // A second grab of the same packet is refused and the balance stays 5.
        grab(memberChat);
        waitFor("the second grab's refusal", () -> TestSupport.texts(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView()).contains("您已领取过该红包"));
        assertEquals(5.0, (Double) member.get("rpkBalance"), 0.001);
    }

    @Test
    public void groupInfoChangesMyNicknameAndLetsTheOwnerDissolveTheGroup() {
        Backend b = TestSupport.backend();
        Map<String, Object> leader = user(b, "13600000004", 1, 0);
        RedPacketRoutes.group(b, leader, "王哥团");
        // Adds a second user so the group info shows two members.
        RedPacketRoutes.join(b, (Integer) leader.get("id"), (Integer) user(b, "13600000005", 0, 0).get("id"));
        signIn(leader);
        GroupChatActivity chat = openGroup("王哥团");
        click(chat.getWindow().getDecorView(), "···");
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, nextStarted(chat)).setup().get();
        waitFor("the member count", () -> TestSupport.texts(info.getWindow().getDecorView()).contains("群成员：2人"));

        info.findViewById(R.id.group_nick_tv).performClick();
        ActivityController<SelectionNewActivity> editing = Robolectric.buildActivity(SelectionNewActivity.class, nextStarted(info)).setup();
        SelectionNewActivity nick = editing.get();
        // Runs a full pause-to-resume cycle mid-edit; the entries below must still work
        // afterwards.
        editing.pause().stop().restart().start().resume(); // the screen turned off and on while editing
        // An empty nickname is submitted first and must be refused with a toast.
        type(nick, R.id.edit_content_et, "");
        nick.findViewById(R.id.base_right_tv).performClick();
        waitFor("the empty nickname's message", () -> "没有输入昵称，请重新填写".equals(TestSupport.toast()));
        type(nick, R.id.edit_content_et, "老李");
        nick.findViewById(R.id.base_right_tv).performClick();
        // Saving returns to the info screen, which must show the new nickname.
        waitFor("the new nickname", () -> "我的群昵称：老李".equals(((TextView) info.findViewById(R.id.group_nick_tv)).getText().toString()));

        info.findViewById(R.id.destroy_group_tv).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the group to be dissolved", info::isFinishing);
        // Groups are looked up by the leader's id, so a missing row means the group was dissolved.
        assertEquals(null, b.first("rpkGroups", "id", leader.get("id")));
    }

    /**
     * The home page offers the packets; one on the map near the user is tapped, opened and grabbed once; it joins
     * the leader's group.
     */
    @Test
    public void aNearbyMapRedPacketIsGrabbedOnceAndJoinsTheGroupButAFarOneIsOutOfRange() {
        Backend b = TestSupport.backend();
        Map<String, Object> leader = user(b, "13600000021", 1, 0);
        Map<String, Object> grabber = user(b, "13600000022", 0, 0);
        // about 300 m and 8.5 km from the located position, each with a 1 km radius
        Map<String, Object> near = RedPacketRoutes.mapPacket(b, leader, "赵哥团", "10", 2, "116.4150,39.9140", "1");
        RedPacketRoutes.mapPacket(b, leader, "赵哥团", "4", 1, "116.5123,39.9123", "1");
        // These properties set the located position; they are cleared in finally so other tests
        // keep the default one.
        System.setProperty("yg.lat", "39.9123");
        System.setProperty("yg.lng", "116.4123");
        // Granted up front so the home page's permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        ActivityController<MainActivity> home = null;
        try {
            signIn(grabber);
            // the home page offers the packets (rpk/checkCanGrapRpk.htm) and opens the map
            home = Robolectric.buildActivity(MainActivity.class).setup();
            // A one-slot array lets the lambda hand back the view it found, since it cannot assign
            // a local.
            View[] offer = new View[1];
            waitFor("the red-packet offer", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && (offer[0] = d.findViewById(R.id.main_iv)) != null));
            offer[0].performClick();
            Intent toMap = nextStarted(home.get());
            assertEquals(RedPackageMapActivity.class.getName(), toMap.getComponent().getClassName());
            RedPackageMapActivity map = Robolectric.buildActivity(RedPackageMapActivity.class, toMap).setup().get();
            MapView view = map.findViewById(R.id.red_map);
            LatLng here = new LatLng(39.9123, 116.4123);
            // Waits until both markers are drawn and the camera is centred within 1 m of the
            // located position.
            waitFor("the packets as markers around the located position", () -> marker(view, "116.4150,39.9140") != null
                    && marker(view, "116.5123,39.9123") != null
                    && AMapUtils.calculateLineDistance(view.getMap().getCameraPosition().target, here) < 1);
            // The near packet lies inside its 1000 m radius.
            assertTrue(AMapUtils.calculateLineDistance(((Marker) marker(view, "116.4150,39.9140").getTag()).getPosition(),
                    here) < 1000);

            marker(view, "116.5123,39.9123").performClick();
            waitFor("the far packet refused", () -> "您当前位置超出了商家设置的范围".equals(TestSupport.toast()));

            marker(view, "116.4150,39.9140").performClick();
            // Opening the grab dialog grabs the packet and starts the group list.
            ShadowDialog.getLatestDialog().findViewById(R.id.open_ll).performClick();
            Intent groups = nextStarted(map);
            assertEquals(GroupListActivity.class.getName(), groups.getComponent().getClassName());
            // Exactly one grab row exists; its money is positive and equals the grabber's
            // rpkBalance.
            List<Map<String, Object>> grabs = b.where("rpkGrabs", "rpkid", near.get("id"));
            assertEquals(1, grabs.size());
            double share = (Double) grabs.get(0).get("money");
            assertTrue(share > 0);
            assertEquals(share, (Double) grabber.get("rpkBalance"), 0.001);
            // The dialog shows the share with two decimals, e.g. 3.5 as "3.50"; setScale(2)
            // without a rounding mode needs the share to have at most two decimals.
            assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains(new BigDecimal(String.valueOf(share)).setScale(2).toPlainString()));
            // Grabbing also adds the grabber to the leader's group members.
            assertTrue(((List<?>) b.first("rpkGroups", "id", leader.get("id")).get("members")).contains(grabber.get("id")));
            GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class, groups).setup().get();
            waitFor("the group in the list", () -> TestSupport.texts(list.findViewById(R.id.conversation_layout))
                    .contains("赵哥团"));

            // Reads the map activity's "list" field by reflection and waits until the near packet
            // is marked received (isReceive 1) and its marker is drawn again.
            waitFor("the packet marked as received", () -> {
                List<?> shown = ReflectionHelpers.getField(map, "list");
                return shown != null && shown.stream().anyMatch(p -> ((MapRedPackageListBean.ActRpkListBean) p).getId()
                        == (Integer) near.get("id") && ((MapRedPackageListBean.ActRpkListBean) p).getIsReceive() == 1)
                        && marker(view, "116.4150,39.9140") != null;
            });
            // A second tap on the same packet is refused and changes no grab count or balance.
            marker(view, "116.4150,39.9140").performClick();
            waitFor("the second grab refused", () -> "红包已经领取过了".equals(TestSupport.toast()));
            assertEquals(1, b.where("rpkGrabs", "rpkid", near.get("id")).size());
            assertEquals(share, (Double) grabber.get("rpkBalance"), 0.001);
        } finally {
            System.clearProperty("yg.lat");
            System.clearProperty("yg.lng");
            if (home != null) {
                // Destroying the home page ends its listener so it does not carry into other
                // tests.
                home.pause().stop().destroy(); // its keyboard listener would outlive the test
            }
        }
    }

    /** The map marker (its clickable view in the MapView) at the packet's "lng,lat", if shown. */
    private static View marker(MapView map, String location) {
        // The location string is "lng,lat"; marker positions must equal the parsed numbers
        // exactly, e.g. "116.4150" parses to 116.415.
        String[] lngLat = location.split(",");
        // Only the MapView's direct children are scanned, and the first matching marker view is
        // returned, or null if none matches.
        for (int i = 0; i < map.getChildCount(); i++) {
            View v = map.getChildAt(i);
            if (v.getTag() instanceof Marker) {
                LatLng p = ((Marker) v.getTag()).getPosition();
                if (p.longitude == Double.parseDouble(lngLat[0]) && p.latitude == Double.parseDouble(lngLat[1])) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Opens the group from the group list, as its row's tap does. */
    private static GroupChatActivity openGroup(String name) {
        // A fresh list is built for the signed-in user; the wait covers rows that load
        // asynchronously before the tap.
        GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        ViewGroup rows = list.findViewById(R.id.conversation_layout);
        waitFor("the group in the list", () -> TestSupport.texts(rows).contains(name));
        click(rows, name);
        return Robolectric.buildActivity(GroupChatActivity.class, nextStarted(list)).setup().get();
    }

    private static void grab(GroupChatActivity chat) {
        // Taps the message showing the remark "开工红包", so it only finds the packet sent with that
        // remark.
        click(chat.getWindow().getDecorView(), "开工红包");
        View open = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.open_ll);
        open.performClick();
    }

    /** Taps the view showing the text (or the nearest parent that takes taps). */
    private static void click(View root, String text) {
        // Fails with the missing text instead of a null pointer.
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        // Climbs to the first ancestor with a click listener; if none has one, it stops at the
        // root and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Depth-first in child order; invisible views and their subtrees are skipped, and only an
     * exact text match counts.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The signed-in user's sent red packets, opened from the group list's title button. */
    private static RedPackageDetailListActivity sentList() {
        // The isShopper extra shows the title button that opens the sent list.
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class,
                new Intent().putExtra("isShopper", 1)).setup().get();
        groups.findViewById(R.id.base_right_tv).performClick();
        return Robolectric.buildActivity(RedPackageDetailListActivity.class, nextStarted(groups)).setup().get();
    }
}
