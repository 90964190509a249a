/*
 * Connects MyInfoActivity to its layout. The constructor finds each required view by id in source,
 * casts it and stores it in the activity's field. For clickable views it attaches a
 * DebouncingOnClickListener that forwards to onViewClicked(View), onViewClicked() or
 * onBackIvClicked. Each view that gets a listener is also kept in a view7f field, so unbind can
 * detach the listener and drop the reference.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private MyInfoActivity target;

    /**
     * These views received click listeners and are kept only so unbind can remove them; tvTel,
     * headerTv and tvRealName get no listener here, so they have no such field.
     */
    private View view7f090684;
    private View view7f090692;
    private View view7f090694;
    private View view7f0906a6;
    private View view7f090688;
    private View view7f090349;
    private View view7f090064;
    private View view7f09006a;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        // Searches the whole window, so the layout must already be set; MyInfoActivity calls
        // setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with this description in the message, when the id is absent
        // from source; castView does the same when the view has another type.
        view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
        view7f090684 = view;
        // The debounced listener drops a second click that arrives before the main thread
        // re-enables clicks, and that gate is shared by all debounced views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
        view7f090692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShengRi, "field 'tvShengRi' and method 'onViewClicked'");
        target.tvShengRi = Utils.castView(view, R.id.tvShengRi, "field 'tvShengRi'", TextView.class);
        view7f090694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvYouXiang, "field 'tvYouXiang' and method 'onViewClicked'");
        target.tvYouXiang = Utils.castView(view, R.id.tvYouXiang, "field 'tvYouXiang'", TextView.class);
        view7f0906a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQQ, "field 'tvQQ' and method 'onViewClicked'");
        target.tvQQ = Utils.castView(view, R.id.tvQQ, "field 'tvQQ'", TextView.class);
        view7f090688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTel is only displayed, so it is bound without a listener.
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
        view7f090349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.authern_real_name_tv, "field 'authernRealNameTv' and method 'onViewClicked'");
        target.authernRealNameTv = Utils.castView(view, R.id.authern_real_name_tv, "field 'authernRealNameTv'", TextView.class);
        view7f090064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This view calls the no-argument onViewClicked, which starts the verification
                // flow, not the overload that switches on view id.
                target.onViewClicked();
            }
        });
        // headerTv and tvRealName get their listeners in MyInfoActivity.initEvent, not here.
        target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", TextView.class);
        // back_iv has no field in the activity; only its listener is attached.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackIvClicked'");
        view7f09006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackIvClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields read as null, so code that runs later must not
        // touch them.
        target.tvName = null;
        target.tvSex = null;
        target.tvShengRi = null;
        target.tvYouXiang = null;
        target.tvQQ = null;
        target.tvTel = null;
        target.ivHead = null;
        target.authernRealNameTv = null;
        target.headerTv = null;
        target.tvRealName = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        view7f090684.setOnClickListener(null);
        view7f090684 = null;
        view7f090692.setOnClickListener(null);
        view7f090692 = null;
        view7f090694.setOnClickListener(null);
        view7f090694 = null;
        view7f0906a6.setOnClickListener(null);
        view7f0906a6 = null;
        view7f090688.setOnClickListener(null);
        view7f090688 = null;
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
        view7f090064.setOnClickListener(null);
        view7f090064 = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
    }
}
