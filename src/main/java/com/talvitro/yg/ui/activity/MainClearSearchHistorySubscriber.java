/*
 * Handles the result of a clear request for MainActivity: success calls back into the activity it
 * was built with, and failure is ignored.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.response.NoDataBean;

class MainClearSearchHistorySubscriber extends CommonSubscriber<NoDataBean> {
    /**
     * Held for the whole life of the subscriber so that success can call back into this activity.
     */
    final MainActivity activity;

    MainClearSearchHistorySubscriber(MainActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    /**
     * Shows the cleared message and hides the keyboard. Failure shows nothing to the user.
     */
    @Override
    protected void success(NoDataBean  s) {
        activity.showDefaultMsg("清空成功");
        KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    protected void failed(String msg) {

    }
}
