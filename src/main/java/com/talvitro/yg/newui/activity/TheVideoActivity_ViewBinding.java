/*
 * Fills TheVideoActivity's one bound field, moudlesContainerFl, from the given view tree. It
 * throws if the id is missing or the view is not a FrameLayout. unbind clears the field and may
 * run only once.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class TheVideoActivity_ViewBinding implements Unbinder {
    private TheVideoActivity target;

    @UiThread
    public TheVideoActivity_ViewBinding(TheVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TheVideoActivity_ViewBinding(TheVideoActivity target, View source) {
        this.target = target;

        target.moudlesContainerFl = Utils.findRequiredViewAsType(source, R.id.moudles_container_fl, "field 'moudlesContainerFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TheVideoActivity target = this.target;
        // Throws on a second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moudlesContainerFl = null;
    }
}
