/*
 * Drives the shop certification form with no extras, from filling it in to the saved record, and
 * checks that the shop lands in the backend under review. An account is registered and marked as
 * having paid, then its id is stored as the "conid" session. The place, the four pickers and the
 * three image slots are all answered by the test. The test polls the backend until the row has a
 * status. The click and ok helpers idle the main looper after each tap, so posted work runs before
 * the next step.
 */
package com.talvitro.yg.old;

import static com.talvitro.yg.TestSupport.find;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.ui.activity.ShopRenZhengActivity;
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

/** The form ShopFuWuActivity starts (no extras) puts the shop under review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ShopCertificateTest {

    @Test
    public void certify() throws Exception {
        Backend b = TestSupport.backend();
        Map<String, Object> acc = AccountRoutes.register(b, "13911112222", "pw123456");
        // The fee flag is set on the map the registration returned, so later backend reads see it.
        acc.put("isLeagure", 1); // the fee paid (ShopFuWuActivity checks it)
        SPUtils.getInstance().put("conid", (Integer) acc.get("id"));
        ShopRenZhengActivity form = Robolectric.buildActivity(ShopRenZhengActivity.class, new Intent()).setup().get();
        ((EditText) form.findViewById(R.id.etName)).setText("老李面馆");
        ((EditText) form.findViewById(R.id.etTel)).setText("13911112222");
        click(form.findViewById(R.id.tvAddress));
        // The address tap starts an activity for a result; pickPlace answers that request with the
        // located place, which the lat assertion below checks.
        TestSupport.pickPlace(form, shadowOf(form).getNextStartedActivityForResult().intent); // located: Beijing
        // The click is retried inside the wait until the latest dialog is a MemberDialog, so the
        // type picker is only used once its lists have arrived.
        waitFor("the lists", () -> {
            click(form.findViewById(R.id.etType));
            return ShadowDialog.getLatestDialog() instanceof MemberDialog;
        });
        // Confirms the type dialog with whatever it has selected by default.
        ok();
        // The time and the two discount pickers are each opened and confirmed with their default
        // choice.
        for (int id : new int[]{R.id.etTime, R.id.etTGZK, R.id.etYHZK}) {
            click(form.findViewById(id));
            ok();
        }
        // A file holding only a few header bytes, not a full image; each picker result carries
        // just its Uri.
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Each image slot starts an activity for a result, and the test answers each request with
        // RESULT_OK and the temp file's Uri.
        for (int id : new int[]{R.id.ivYyz, R.id.ivDpz, R.id.ivTu1}) {
            click(form.findViewById(id));
            Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
            shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        }
        click(form.findViewById(R.id.ck));
        click(form.findViewById(R.id.btnTiJiao));
        // The row may exist before it is complete, so the wait also needs a non-null status.
        waitFor("saved", () -> b.first("shops", "conid", acc.get("id")) != null
                && b.first("shops", "conid", acc.get("id")).get("status") != null);
        Map<String, Object> row = b.first("shops", "conid", acc.get("id"));
        assertEquals("老李面馆", row.get("shopName"));
        // Status 0 is the "under review" state that the class comment names.
        assertEquals(0, row.get("status"));
        assertEquals(39.9087, (Double) row.get("lat"), 1e-6);
        // Of the three images sent, only one is expected in shopImgs.
        assertEquals(1, ((List<?>) row.get("shopImgs")).size());
    }

    /**
     * Idling the main looper runs any posted work, such as dialogs and callbacks, before the test
     * goes on.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps "确定" in the most recently shown dialog; it fails with an exception if no dialog has
     * been shown.
     */
    private static void ok() {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }
}
