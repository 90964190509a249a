package com.talvitro.yg.common.activity;

import com.talvitro.yg.ui.activity.MyWebViewActivity;

/**
 * App B's page viewer for agreements: shows the page of the "url" extra under the "title" extra,
 * as ui.activity.MyWebViewActivity does.
 */
public class MyBrowsersActivity extends MyWebViewActivity {
}
