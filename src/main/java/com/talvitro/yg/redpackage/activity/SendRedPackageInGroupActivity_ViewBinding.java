/*
 * Wires SendRedPackageInGroupActivity's bound fields to its layout views and sends back-icon
 * clicks to onViewClicked. unbind clears every field and the click listener, and calling it a
 * second time throws.
 */
package com.talvitro.yg.redpackage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;

public class SendRedPackageInGroupActivity_ViewBinding implements Unbinder {
    private SendRedPackageInGroupActivity target;

    private View view2131296362;

    @UiThread
    public SendRedPackageInGroupActivity_ViewBinding(SendRedPackageInGroupActivity target) {
        // The search root defaults to the window's decor view, which holds the whole content view
        // set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendRedPackageInGroupActivity_ViewBinding(final SendRedPackageInGroupActivity target, View source) {
        this.target = target;

        View view;
        // The field and the click handler share this one view, so it is looked up once and kept in
        // view2131296362 for unbind.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup also checks the view's type and throws with the quoted field name if the id
        // is missing or the type differs.
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
        target.sendRedVp = Utils.findRequiredViewAsType(source, R.id.send_red_vp, "field 'sendRedVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendRedPackageInGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
        target.tabs = null;
        target.sendRedVp = null;

        // Removing the listener drops the reference from the view back to the activity that the
        // anonymous class holds.
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
    }
}
