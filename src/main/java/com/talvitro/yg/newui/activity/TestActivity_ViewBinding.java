/*
 * Wires TestActivity's two text views. Each view is looked up by id, cast to TextView and stored
 * on the activity, and it gets a debounced click listener that forwards to onViewClicked. unbind
 * clears both fields and detaches both listeners through the views saved in the private fields. It
 * throws if run a second time.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity target;

    /**
     * Saved tvQiuZhi view, which unbind needs in order to clear its listener.
     */
    private View view2131297932;
    /**
     * Saved tvZhaoPin view, which unbind needs in order to clear its listener.
     */
    private View view2131297961;

    @UiThread
    public TestActivity_ViewBinding(TestActivity target) {
        // Searches the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvQiuZhi, "field 'tvQiuZhi' and method 'onViewClicked'");
        target.tvQiuZhi = Utils.castView(view, R.id.tvQiuZhi, "field 'tvQiuZhi'", TextView.class);
        view2131297932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvZhaoPin, "field 'tvZhaoPin' and method 'onViewClicked'");
        target.tvZhaoPin = Utils.castView(view, R.id.tvZhaoPin, "field 'tvZhaoPin'", TextView.class);
        view2131297961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQiuZhi = null;
        target.tvZhaoPin = null;

        view2131297932.setOnClickListener(null);
        view2131297932 = null;
        view2131297961.setOnClickListener(null);
        view2131297961 = null;
    }
}
