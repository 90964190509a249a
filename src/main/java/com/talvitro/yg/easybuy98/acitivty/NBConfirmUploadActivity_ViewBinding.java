/*
 * Binds NBConfirmUploadActivity's back button, title, recycler view and confirm button into its
 * fields, and wires the two buttons to the activity's click methods. Each lookup is required and
 * throws, naming the field, if the id is absent, so the activity's layout must be set first. The
 * two clickable views are kept here so that unbind can remove their listeners. unbind nulls the
 * fields and throws if it is called twice.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class NBConfirmUploadActivity_ViewBinding implements Unbinder {
    private NBConfirmUploadActivity target;

    private View view2131296362;
    private View view2131296523;

    /**
     * Uses the window's decor view as the search root, which covers the whole layout.
     */
    @UiThread
    public NBConfirmUploadActivity_ViewBinding(NBConfirmUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NBConfirmUploadActivity_ViewBinding(final NBConfirmUploadActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296362 = view;
        // The listener holds the activity until unbind clears it. The debouncing base drops a
        // repeated click that arrives before the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackIvClicked();
            }
        });
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_all_tv, "field 'confirmAllTv' and method 'onConfirmAllTvClicked'");
        target.confirmAllTv = Utils.castView(view, R.id.confirm_all_tv, "field 'confirmAllTv'", TextView.class);
        view2131296523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmAllTvClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NBConfirmUploadActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
        target.imageRv = null;
        target.confirmAllTv = null;

        // Detaching the listeners breaks their reference to the activity before the kept views are
        // dropped.
        this.view2131296362.setOnClickListener(null);
        this.view2131296362 = null;
        this.view2131296523.setOnClickListener(null);
        this.view2131296523 = null;
    }
}
