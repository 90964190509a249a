/*
 * Drives app A's launch flow under Robolectric with native graphics. Each test builds one
 * activity, makes the user's move, then reads the intent that activity started and builds the next
 * screen from that same intent. The first run goes splash, guide, home. Storing the guide flag in
 * the "cannotdelete" preferences makes the splash open home directly. Every test calls
 * TestSupport.backend() before it builds any activity, so that the screens have data to load.
 */
package com.talvitro.yg.ui;

import static com.talvitro.yg.TestSupport.nextStarted;
import static com.talvitro.yg.TestSupport.texts;
import static com.talvitro.yg.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.TestSupport;
import com.talvitro.yg.newui.activity.JobWantedActivity;
import com.talvitro.yg.ui.activity.GuideActivity;
import com.talvitro.yg.ui.activity.MainActivity;
import com.talvitro.yg.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * App A's start: splash → guide on the first run → home page; after the first run splash → home page.
 * start() is also the README's start command: it prints what the user sees and saves screenshots in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppATest {

    @Test
    public void start() throws Exception {
        // Comes before the splash is built so that the splash, and later the home page, load from
        // this backend.
        TestSupport.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.show("app-a-splash", splash);
        // the 5-second countdown runs on its own; on the first run it opens the guide
        Intent toGuide = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        TestSupport.show("app-a-guide", guide);
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        // Jumps to index 2, the last page, with no animation; waitFor then holds until the pager
        // reports that position.
        pager.setCurrentItem(2, false);
        waitFor("the last guide page", () -> pager.getCurrentItem() == 2);
        // A ViewPager child index is not its page position, so tapping every child is how the test
        // reaches the last page wherever it sits.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick(); // only the last page answers a tap
        }
        Intent toMain = nextStarted(guide);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Home is only shown once text from the backend's modules is on screen, so the screenshot
        // holds the module list and not an empty page.
        waitFor("the modules from the backend", () -> texts(main.getWindow().getDecorView()).contains("求职"));
        TestSupport.show("app-a-home", main);
    }

    @Test
    public void afterTheFirstRunSplashOpensHome() {
        TestSupport.backend();
        // Stores 1 under "guidePage" so the splash skips the guide, as the MainActivity assertion
        // below requires.
        SPUtils.getInstance("cannotdelete").put("guidePage", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Tapping skip replaces the countdown, so the test does not wait for the timer.
        splash.findViewById(R.id.skip_ll).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void homeModuleTileOpensItsModuleHost() {
        TestSupport.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.moudle_cate_rv);
        // The grid fills after the backend answers, so the first child exists only once waitFor
        // passes.
        waitFor("the module grid", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent next = nextStarted(main);
        assertEquals(JobWantedActivity.class.getName(), next.getComponent().getClassName());
        // Besides naming JobWantedActivity, the intent must carry "skiptoWitch".
        assertTrue(next.hasExtra("skiptoWitch"));
    }
}
