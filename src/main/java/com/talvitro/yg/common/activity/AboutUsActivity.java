/*
 * Shows the installed version name under the about-us title bar. The version name is read from the
 * package manager for this app's own package.
 */
package com.talvitro.yg.common.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;

/**
 * 关于我们: the app's logo, name and installed version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initTitle("关于我们", true, false);

        TextView tvVersion = (TextView) findViewById(R.id.tv_about_us_version);
        try {
            // Flag 0 asks for no extra package details, since only versionName is read. If the
            // lookup throws, the stack trace is printed and tvVersion keeps its layout text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
