/*
 * Connects NBEasyBuyShopDetailActivity's annotated fields to the views under a given layout root
 * and sends back-arrow taps to onBackIvClicked through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as that root. unbind releases every reference
 * and the listener, and a second call throws IllegalStateException.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

public class NBEasyBuyShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value means the bindings are live.
   */
  private NBEasyBuyShopDetailActivity target;

  /**
   * Kept only so unbind can remove the back arrow's click listener.
   */
  private View view7f09006a;

  @UiThread
  public NBEasyBuyShopDetailActivity_ViewBinding(NBEasyBuyShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBEasyBuyShopDetailActivity_ViewBinding(final NBEasyBuyShopDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the field and
    // method. Every id bound here must therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    view7f09006a = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // rapid presses call onBackIvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    // Typed lookups throw if the id is missing or if the view has a different class.
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.shop_logo_iv, "field 'shopLogoIv'", ImageView.class);
    target.shopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'shopAddressTv'", TextDrawable.class);
    target.shopGoHereTv = Utils.findRequiredViewAsType(source, R.id.shop_go_here_tv, "field 'shopGoHereTv'", TextDrawable.class);
    target.shopVrIv = Utils.findRequiredViewAsType(source, R.id.shop_vr_banner, "field 'shopVrIv'", Banner.class);
    target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", SlidingTabLayout.class);
    target.shopTabVp = Utils.findRequiredViewAsType(source, R.id.shop_tab_vp, "field 'shopTabVp'", ViewPager.class);
    target.shopMoreIv = Utils.findRequiredViewAsType(source, R.id.shop_more_iv, "field 'shopMoreIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.overlayLl = Utils.findRequiredViewAsType(source, R.id.overlay_ll, "field 'overlayLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBEasyBuyShopDetailActivity target = this.target;
    // Stops a second unbind, which would otherwise act on an activity that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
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

    // The listener is removed as well as the field, because it holds the activity.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
