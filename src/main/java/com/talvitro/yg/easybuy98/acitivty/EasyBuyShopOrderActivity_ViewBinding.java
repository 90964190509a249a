/*
 * Connects EasyBuyShopOrderActivity's back button, tab strip and pager fields to views found under
 * a root view, and clears them in unbind. Only the back button gets a click listener, forwarding
 * to onBackIvClicked. Each lookup is required, so a missing id or wrong view type throws while
 * binding.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;

public class EasyBuyShopOrderActivity_ViewBinding implements Unbinder {
  private EasyBuyShopOrderActivity target;

  private View backIvView;

  @UiThread
  public EasyBuyShopOrderActivity_ViewBinding(EasyBuyShopOrderActivity target) {
    // The decor view is the search root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EasyBuyShopOrderActivity_ViewBinding(final EasyBuyShopOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message for a missing view.
    view = Utils.findRequiredView(source, R.id.base_back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.base_back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing wrapper ignores repeat clicks until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", SlidingTabLayout.class);
    target.shopTabVp = Utils.findRequiredViewAsType(source, R.id.shop_tab_vp, "field 'shopTabVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyBuyShopOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.shopTabs = null;
    target.shopTabVp = null;

    // Detaching the listener releases the view's reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
