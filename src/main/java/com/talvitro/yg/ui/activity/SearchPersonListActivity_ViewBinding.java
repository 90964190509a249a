/*
 * Binds SearchPersonListActivity's annotated fields against a root view by looking up each id and
 * casting the view into its field. The back image also gets a debounced listener that calls
 * onViewClicked. unbind reverses all of this a single time, clearing the fields and the listener,
 * and it throws if called again.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SearchPersonListActivity_ViewBinding implements Unbinder {
    private SearchPersonListActivity target;

    /**
     * Keeps the back view so that unbind can remove its listener.
     */
    private View view2131296362;

    @UiThread
    public SearchPersonListActivity_ViewBinding(SearchPersonListActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPersonListActivity_ViewBinding(final SearchPersonListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such id. The message string names the field and method that
        // need it.
        view = Utils.findRequiredView(source, R.id.base_back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.base_back_iv, "field 'backIv'", ImageView.class);
        view2131296362 = view;
        // The debounced click stops rapid double taps from repeating onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each required lookup throws if the view is missing or has the wrong class.
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
        target.searchGoodListRv = Utils.findRequiredViewAsType(source, R.id.search_good_list_rv, "field 'searchGoodListRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPersonListActivity target = this.target;
        // A null target marks a finished unbind, so calling it again is reported by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
        target.baseRightTv = null;
        target.baseToolbarTl = null;
        target.searchGoodListRv = null;

        // Clearing the listener releases the reference the anonymous listener holds to the
        // activity.
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
    }
}
