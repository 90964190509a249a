/*
 * When the share request succeeds, opens a SharePopWindow anchored on MainActivity's
 * mainFreshListRv and fills it with the returned url, title and content. A failure is ignored.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;

import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.response.ZoneShareBean;
import com.talvitro.yg.widget.SharePopWindow;

class MainZoneShareSubscriber extends CommonSubscriber<ZoneShareBean> {
    final MainActivity activity;

    MainZoneShareSubscriber(MainActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    protected void success(ZoneShareBean s) {


        SharePopWindow sharePopWindow = new SharePopWindow(activity);
        sharePopWindow.showPopupWindow(activity.mainFreshListRv,activity);
        // The data is set after the window is shown, passed in the order url, title, content.
        sharePopWindow.setData(s.getUrl(),s.getTitle(),s.getContent());

    }

    @Override
    protected void failed(String msg) {

    }
}
