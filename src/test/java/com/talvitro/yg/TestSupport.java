package com.talvitro.yg;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.Permission;
import com.talvitro.yg.wxapi.WXPayEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import wechat.WeChat;

/** What the tests share: the backend stand-in, waiting for answers, reading and saving a screen. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in (once per process) and forgets the stored session. */
    public static Backend backend() {
        Backend backend = Backend.start();
        SPUtils.getInstance().clear();
        SPUtils.getInstance("cannotdelete").clear();
        return backend;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // the main looper's clock keeps pace with the wall clock, so posted delays run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Like waitFor, for a list that loads more than once (on resume, when shown, after a change): an answer can be
     * appended to the wrong page or come before the views are bound, so while the condition fails the user pulls the
     * list's SwipeRefreshLayout to refresh, once a second.
     */
    public static void waitForList(String what, View list, BooleanSupplier condition) {
        long[] pulled = {System.currentTimeMillis()};
        waitFor(what, () -> {
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() - pulled[0] > 1000) {
                pulled[0] = System.currentTimeMillis();
                View v = list;
                while (!(v instanceof SwipeRefreshLayout)) {
                    v = (View) v.getParent();
                }
                ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(v, "mListener").onRefresh();
            }
            return false;
        });
    }

    /** The next Activity the given one started (waits for it). */
    public static Intent nextStarted(Activity activity) {
        Intent[] found = new Intent[1];
        waitFor("an activity to start", () -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * The user lets the map picker that the screen started (AddAddressActivity or ShopCertifyAddAddressActivity, with
     * location allowed) settle on the located position, whose address the geocoder fills in, or searches a place of
     * that name (search not null) and takes the first found, then confirms; the picker's answer goes back to the
     * screen (null: a screen that waits for none). Returns the finished picker.
     */
    public static Activity pickPlace(Activity screen, Intent toMap, String search) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.LOCATION);
        Activity map;
        try {
            map = Robolectric.buildActivity(Class.forName(toMap.getComponent().getClassName())
                    .asSubclass(Activity.class), toMap).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        TextView place = map.findViewById(R.id.map_solide_address_tv);
        waitFor("the located place's address", () -> place.length() > 0);
        if (search != null) {
            ((TextView) map.findViewById(R.id.map_search_address_et)).setText(search);
            map.findViewById(R.id.map_search_icon_iv).performClick();
            RecyclerView[] found = new RecyclerView[1];
            waitFor("the places found", () -> ShadowDialog.getLatestDialog() != null && (found[0] = ShadowDialog
                    .getLatestDialog().findViewById(R.id.home_comment_pop_rv)) != null && found[0].getChildCount() > 0);
            found[0].getChildAt(0).performClick();
        }
        map.findViewById(R.id.base_right_tv).performClick();
        waitFor("the picker to close", map::isFinishing);
        if (screen != null) {
            shadowOf(screen).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        }
        return map;
    }

    /** The located place (see pickPlace above). */
    public static Activity pickPlace(Activity screen, Intent toMap) {
        return pickPlace(screen, toMap, null);
    }

    /** WeChat as the phone has it: the SDK finds it installed and sends it sign-in and pay requests. */
    public static void weChatInstalled() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(WeChat.packageInfo());
    }

    /**
     * WeChat answers the pay request the screen sent (errCode 0: its user paid) by starting the app's
     * WXPayEntryActivity, as on a phone. Whether the order is paid is the payment service's (a test's own call).
     */
    public static void weChatAnswersPay(Activity screen, int errCode) {
        Intent[] request = new Intent[1];
        waitFor("the pay request to WeChat", () -> {
            request[0] = shadowOf(screen).getNextStartedActivity();
            return request[0] != null && request[0].getComponent() != null
                    && WeChat.PAY_ENTRY.equals(request[0].getComponent().getClassName());
        });
        WeChat.answerPay(screen, request[0], errCode);
        Robolectric.buildActivity(WXPayEntryActivity.class, nextStarted(screen)).setup();
    }

    /** The text of the latest toast (utilcode's ToastUtils shows its text in a view of its own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> shown = toast.getView() == null ? new ArrayList<>() : texts(toast.getView());
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** The shown view whose text is this text (null if none). */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The NumberPicker wheels in a view, in layout order. */
    public static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && !(v instanceof NumberPicker) && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The visible texts of a screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Prints the screen's visible texts and saves it as target/NAME.png. */
    public static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }
}
