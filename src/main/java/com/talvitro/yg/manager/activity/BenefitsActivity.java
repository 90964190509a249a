/*
 * Shows a static screen inflated from its layout under a fixed title, and the left title-bar
 * button simply closes it.
 */
package com.talvitro.yg.manager.activity;

import android.os.Bundle;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;

public class BenefitsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benfits);
        setTitle("保险金");
    }

    @Override
    public void onLeftClick() {
        finish();
    }
}
