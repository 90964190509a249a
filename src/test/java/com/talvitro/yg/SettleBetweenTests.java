package com.talvitro.yg;

import android.view.View;
import android.view.WindowManagerGlobal;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * Before each test's set-up (which clears the main looper): lets the answers to an earlier test's requests arrive, and
 * takes the earlier test's windows off the screen, so that nothing of it runs while the next application is made
 * (a window left on would lay itself out again then, and its listeners would find no application).
 */
public class SettleBetweenTests implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Backend.settle(300);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View view : new ArrayList<>(ReflectionHelpers.<List<View>>getField(windows, "mViews"))) {
            windows.removeView(view, true);
        }
    }
}
