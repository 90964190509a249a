/*
 * Fills MyTeamListActivity's back button and title fields from its layout, and clears them once in
 * unbind(). No listeners are attached here.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyTeamListActivity_ViewBinding implements Unbinder {
    private MyTeamListActivity target;

    @UiThread
    public MyTeamListActivity_ViewBinding(MyTeamListActivity target) {
        // Searches the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTeamListActivity_ViewBinding(MyTeamListActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTeamListActivity target = this.target;
        // A second call finds the target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
    }
}
