/*
 * Connects MyPublishedActivity's back button, title views, tab layout and fragment container to
 * its fields, and routes back_iv clicks to onViewClicked(). unbind() reverses this exactly once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyPublishedActivity_ViewBinding implements Unbinder {
    private MyPublishedActivity target;
    /**
     * Keeps the back_iv view so its listener can be removed in unbind() after target.backIv is
     * cleared.
     */
    private View view2131296362;

    @UiThread
    public MyPublishedActivity_ViewBinding(MyPublishedActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPublishedActivity_ViewBinding(final MyPublishedActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first so the same object can be both cast into backIv and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each required lookup throws an exception naming the quoted field when the ID is missing
        // or has the wrong type.
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.myPublishTab = Utils.findRequiredViewAsType(source, R.id.my_publish_tab, "field 'myPublishTab'", TabLayout.class);
        target.myPublishContainerFl = Utils.findRequiredViewAsType(source, R.id.my_publish_container_fl, "field 'myPublishContainerFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPublishedActivity target = this.target;
        // A null target means unbind() already ran. The local copy lets the fields be cleared
        // after this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
        target.baseRightTv = null;
        target.myPublishTab = null;
        target.myPublishContainerFl = null;

        // Removes the debounced listener so the view no longer calls back into the activity.
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
    }
}
