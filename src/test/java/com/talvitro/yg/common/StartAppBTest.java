/*
 * Starts SplashActivity under Robolectric and checks which screen it opens next. With an empty
 * stored account and password it opens the login screen. With stored credentials of a registered
 * account whose row has conIdentity 1 and workerApproveStatus 2, it opens the worker main tabs.
 */
package com.talvitro.yg.common;

import static com.talvitro.yg.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talvitro.yg.TestSupport;
import com.talvitro.yg.common.activity.LoginActivity;
import com.talvitro.yg.common.activity.SplashActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.util.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;

/**
 * App B's start: with stored credentials of a registered worker the splash logs in and opens the worker's main
 * tabs; without, it opens the login screen. start() is also the README's start command for App B.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppBTest {

    @Test
    public void start() throws Exception {
        TestSupport.backend();
        // An empty account and password are stored, so the splash finds no usable credentials
        // whatever an earlier test left.
        SpHelper.getInstance().putAccountPassword("", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is built from the splash's own intent and passed to TestSupport.show
        // under the name app-b-login.
        TestSupport.show("app-b-login", Robolectric.buildActivity(LoginActivity.class, next).setup().get());
    }

    @Test
    public void storedWorkerCredentialsOpenWorkerTabs() {
        Backend backend = TestSupport.backend();
        Map<String, Object> worker = AccountRoutes.register(backend, "13900000001", "pw123456");
        // Both fields are set on the registered row before the splash runs, so its login sees a
        // worker.
        worker.put("conIdentity", 1);
        worker.put("workerApproveStatus", 2);
        SpHelper.getInstance().putAccountPassword("13900000001", "pw123456");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MasterMainTabActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
