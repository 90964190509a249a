/*
 * Connects an EasyBuyOrderFragment to its inflated layout. The constructor finds the back button,
 * tab strip and pager by id, stores them in the fragment, and forwards back-button clicks to
 * onViewClicked. unbind sets those fields to null and detaches the click listener; it may run only
 * once.
 */
package com.talvitro.yg.easybuy98.fragment;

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

public class EasyBuyOrderFragment_ViewBinding implements Unbinder {
  private EasyBuyOrderFragment target;

  /**
   * Holds the back button view so that unbind can later detach its click listener.
   */
  private View view2131296362;

  @UiThread
  public EasyBuyOrderFragment_ViewBinding(final EasyBuyOrderFragment target, View source) {
    this.target = target;

    View view;
    // The view found here serves both as the backIv field and as the target of the click hook.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // Taps on the back button reach onViewClicked through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", SlidingTabLayout.class);
    target.shopTabVp = Utils.findRequiredViewAsType(source, R.id.shop_tab_vp, "field 'shopTabVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyBuyOrderFragment target = this.target;
    // Clearing target right after this check makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.shopTabs = null;
    target.shopTabVp = null;

    // Removing the listener drops its reference to the fragment, along with the stored view.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
