/*
 * Connects EasyBuyShopDetailActivity's view fields to views found under a root view and clears
 * them in unbind. Only the back button gets a click listener, forwarding to onBackIvClicked; every
 * other view is a plain field assignment. Each lookup is required, so a layout missing any of
 * these ids, or holding a view of a different type, throws when the binding is created. unbind
 * nulls every field and detaches the single listener.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.TextDrawable;
import com.youth.banner.Banner;

public class EasyBuyShopDetailActivity_ViewBinding implements Unbinder {
  private EasyBuyShopDetailActivity target;

  /**
   * The back button is the only view with a listener, so it is the only view kept for unbind.
   */
  private View backIvView;

  @UiThread
  public EasyBuyShopDetailActivity_ViewBinding(EasyBuyShopDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EasyBuyShopDetailActivity_ViewBinding(final EasyBuyShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.base_back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.base_back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Debouncing wrapper ignores repeat clicks until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.shop_logo_iv, "field 'shopLogoIv'", ImageView.class);
    // Both the address and "go here" views must be TextDrawable instances; the cast check throws
    // otherwise.
    target.shopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'shopAddressTv'", TextDrawable.class);
    target.shopGoHereTv = Utils.findRequiredViewAsType(source, R.id.shop_go_here_tv, "field 'shopGoHereTv'", TextDrawable.class);
    // Despite its name, this field holds the Banner found at shop_vr_banner; the type check
    // enforces Banner.
    target.shopVrIv = Utils.findRequiredViewAsType(source, R.id.shop_vr_banner, "field 'shopVrIv'", Banner.class);
    target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", SlidingTabLayout.class);
    target.shopTabVp = Utils.findRequiredViewAsType(source, R.id.shop_tab_vp, "field 'shopTabVp'", ViewPager.class);
    target.shopMoreIv = Utils.findRequiredViewAsType(source, R.id.shop_more_iv, "field 'shopMoreIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    // The search list and overlay layout are bound like the others, so the layout must contain
    // them even if they are hidden.
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.overlayLl = Utils.findRequiredViewAsType(source, R.id.overlay_ll, "field 'overlayLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyBuyShopDetailActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.moudleSearchEt = null;
    target.shopNameTv = null;
    target.shopLogoIv = null;
    target.shopAddressTv = null;
    target.shopGoHereTv = null;
    target.shopVrIv = null;
    target.shopTabs = null;
    target.shopTabVp = null;
    target.shopMoreIv = null;
    target.deleteIv = null;
    target.searchRv = null;
    target.overlayLl = null;

    // Detaching the listener drops the view's reference back to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
