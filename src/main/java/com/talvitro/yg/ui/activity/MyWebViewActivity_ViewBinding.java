/*
 * Connects MyWebViewActivity's web view, agree and disagree buttons, button bar, back button and
 * title to its fields. It routes the two button clicks to onAgreeBtClicked() and
 * onDisagreeBtClicked() through debouncing listeners. unbind() clears all fields and detaches both
 * listeners, and may run only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.MyWebView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
    private MyWebViewActivity target;
    /**
     * The agree_bt view, kept so unbind() can remove its listener.
     */
    private View view2131296338;
    /**
     * The disagree_bt view, kept for the same reason as the agree button.
     */
    private View view2131296643;

    @UiThread
    public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
        this.target = target;

        View view;
        // The lookup checks that the view is a MyWebView, not just any WebView, because the
        // activity calls setOnCustomScrollChanged on it.
        target.mywebview = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'mywebview'", MyWebView.class);
        // The view is found once and reused for both the field and the listener, so both refer to
        // the same button.
        view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onAgreeBtClicked'");
        target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", Button.class);
        view2131296338 = view;
        // Attaching a click listener makes the button clickable. The activity's initView runs
        // after this and sets it back to unclickable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreeBtClicked();
            }
        });
        // The local view variable is reused for the second button after the first is stored in its
        // own field.
        view = Utils.findRequiredView(source, R.id.disagree_bt, "field 'disagreeBt' and method 'onDisagreeBtClicked'");
        target.disagreeBt = Utils.castView(view, R.id.disagree_bt, "field 'disagreeBt'", Button.class);
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisagreeBtClicked();
            }
        });
        target.agreeLL = Utils.findRequiredViewAsType(source, R.id.agree_ll, "field 'agreeLL'", LinearLayout.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWebViewActivity target = this.target;
        // A null target means the bindings were already cleared, and a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mywebview = null;
        target.agreeBt = null;
        target.disagreeBt = null;
        target.agreeLL = null;
        target.backIv = null;
        target.baseTitleTv = null;

        // Both listeners are detached through the kept views, because the target's button fields
        // were already nulled above.
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
    }
}
