package com.talvitro.yg;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import backend.Backend;

/**
 * Before each test's set-up (which clears the main looper), lets the answers to an earlier test's requests arrive, so
 * that none reaches the main looper while the next test's application is still being made.
 */
public class SettleBetweenTests implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Backend.settle(300);
    }
}
