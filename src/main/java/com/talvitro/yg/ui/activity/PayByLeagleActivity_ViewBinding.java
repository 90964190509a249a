/*
 * Generated ButterKnife binder. It assigns the activity's two annotated views from the layout and
 * sets them to null on unbind. The one-argument constructor looks them up in the window's decor
 * view.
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

public class PayByLeagleActivity_ViewBinding implements Unbinder {
    private PayByLeagleActivity target;

    @UiThread
    public PayByLeagleActivity_ViewBinding(PayByLeagleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayByLeagleActivity_ViewBinding(PayByLeagleActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayByLeagleActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
    }
}
