/*
 * Connects ShopListWithSearchActivity's annotated fields to views in its layout and wires the back
 * icon to onViewClicked; unbind reverses both. ButterKnife.bind(this) in the activity constructs
 * this class, and unbind may run only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopListWithSearchActivity_ViewBinding implements Unbinder {
    private ShopListWithSearchActivity target;

    private View view2131296362;

    @UiThread
    public ShopListWithSearchActivity_ViewBinding(ShopListWithSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopListWithSearchActivity_ViewBinding(final ShopListWithSearchActivity target, View source) {
        this.target = target;

        View view;
        // backIv is the only view here that also gets a click listener, so it is found untyped,
        // cast, and kept in a field. A missing or wrongly typed view throws with this description.
        view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
        view2131296362 = view;
        // The debouncing listener filters rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", AppCompatEditText.class);
        target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
        target.shopVp = Utils.findRequiredViewAsType(source, R.id.shop_vp, "field 'shopVp'", ViewPager.class);
        target.shopSearchRv = Utils.findRequiredViewAsType(source, R.id.shop_search_rv, "field 'shopSearchRv'", RecyclerView.class);
        target.baseRightSearchBt = Utils.findRequiredViewAsType(source, R.id.base_right_search_bt, "field 'baseRightSearchBt'", TextView.class);
        target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListWithSearchActivity target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
        target.baseToolbarTl = null;
        target.shopVp = null;
        target.shopSearchRv = null;
        target.baseRightSearchBt = null;
        target.shopTabs = null;

        // Removing the listener drops the view's reference to the activity, which is held through
        // the anonymous listener.
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
    }
}
