/*
 * Inflates every layout defined in the app's own res/layout folder inside a themed
 * AppCompatActivity and gathers every failure, so one run reports every broken layout. Layouts
 * from libraries are skipped by checking for a matching XML file under src/main/res/layout. A
 * minimum count guards against that check silently matching nothing.
 */
package com.talvitro.yg.res;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talvitro.yg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the code uses (activities, fragments, rows, dialogs) inflates with the app's theme and views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before the inflater is taken, so theme attributes in the layouts
        // resolve.
        host.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> broken = new ArrayList<>();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The path is relative to the working directory; run from elsewhere, every layout is
            // skipped and the count check below fails.
            if (!new File("src/main/res/layout", layout.getName() + ".xml").exists()) {
                continue; // the libraries' own layouts
            }
            count++;
            try {
                // A parent is given for layout params but the view is not attached (false), so
                // each layout inflates on its own.
                inflater.inflate(layout.getInt(null), new FrameLayout(host), false);
            } catch (RuntimeException e) {
                // Walks to the innermost cause, the error that named the bad view or attribute.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                broken.add(layout.getName() + ": " + cause);
            }
        }
        // More than 360 own layouts must have been found, so an empty or misread folder cannot
        // pass.
        assertTrue(count > 360);
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}
