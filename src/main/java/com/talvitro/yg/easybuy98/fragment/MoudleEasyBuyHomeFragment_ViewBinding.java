/*
 * Looks up every view the home fragment's code uses from the inflated root and stores each one in
 * a field of that fragment. A lookup fails with an exception when an id is missing or holds the
 * wrong view type. The back image gets a debounced click listener that calls the fragment's
 * onViewClicked. unbind reverses this work by clearing the fields and the listener, and it may run
 * only once per binding.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.LabelsView;
import com.talvitro.yg.widget.TextDrawable;

public class MoudleEasyBuyHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private MoudleEasyBuyHomeFragment target;

  /**
   * Back image view, kept only so unbind can remove its click listener, because that listener
   * holds a reference to the fragment.
   */
  private View view2131296362;

  @UiThread
  public MoudleEasyBuyHomeFragment_ViewBinding(final MoudleEasyBuyHomeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message if the id is absent or the view is
    // not a MapView.
    target.moudleMap = Utils.findRequiredViewAsType(source, R.id.moudle_map, "field 'moudleMap'", MapView.class);
    // Found first as a plain View so that one instance serves both the field cast and the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener turns off clicks and posts their re-enable to the main thread, so a
    // second quick tap before that runs is ignored and onViewClicked fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
    target.shopGoodsRv = Utils.findRequiredViewAsType(source, R.id.shop_goods_rv, "field 'shopGoodsRv'", RecyclerView.class);
    target.chooseSelectItem = Utils.findRequiredViewAsType(source, R.id.choose_select_item, "field 'chooseSelectItem'", TextView.class);
    target.containerMapRl = Utils.findRequiredViewAsType(source, R.id.container_map_rl, "field 'containerMapRl'", RelativeLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.sortLl = Utils.findRequiredViewAsType(source, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    target.changeGoodsOrShopTd = Utils.findRequiredViewAsType(source, R.id.change_goods_or_shop_td, "field 'changeGoodsOrShopTd'", TextDrawable.class);
    target.drawerDl = Utils.findRequiredViewAsType(source, R.id.drawer_dl, "field 'drawerDl'", DrawerLayout.class);
    target.inputDistanceLeftEt = Utils.findRequiredViewAsType(source, R.id.input_distance_left_et, "field 'inputDistanceLeftEt'", EditText.class);
    target.inputDistanceRightEt = Utils.findRequiredViewAsType(source, R.id.input_distance_right_et, "field 'inputDistanceRightEt'", EditText.class);
    target.inputPriceLeftEt = Utils.findRequiredViewAsType(source, R.id.input_price_left_et, "field 'inputPriceLeftEt'", EditText.class);
    target.inputPriceRightEt = Utils.findRequiredViewAsType(source, R.id.input_price_right_et, "field 'inputPriceRightEt'", EditText.class);
    target.mothSaleLabels = Utils.findRequiredViewAsType(source, R.id.moth_sale_labels, "field 'mothSaleLabels'", LabelsView.class);
    target.discountLabels = Utils.findRequiredViewAsType(source, R.id.discount_labels, "field 'discountLabels'", LabelsView.class);
    // Reset and confirm are bound only as fields; unlike the back image, they get no listener
    // here.
    target.resetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'resetTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.clearSearchIv = Utils.findRequiredViewAsType(source, R.id.clear_search_iv, "field 'clearSearchIv'", ImageView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.clearSearchRecordTv = Utils.findRequiredViewAsType(source, R.id.clear_search_record_tv, "field 'clearSearchRecordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so a repeated unbind throws
    // IllegalStateException instead of quietly succeeding.
    MoudleEasyBuyHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a destroyed layout, so the
    // fragment must not use these fields after unbind.
    target.moudleMap = null;
    target.backIv = null;
    target.moudleSearchEt = null;
    target.shopRv = null;
    target.shopGoodsRv = null;
    target.chooseSelectItem = null;
    target.containerMapRl = null;
    target.rootLl = null;
    target.sortLl = null;
    target.changeGoodsOrShopTd = null;
    target.drawerDl = null;
    target.inputDistanceLeftEt = null;
    target.inputDistanceRightEt = null;
    target.inputPriceLeftEt = null;
    target.inputPriceRightEt = null;
    target.mothSaleLabels = null;
    target.discountLabels = null;
    target.resetTv = null;
    target.confirmTv = null;
    target.clearSearchIv = null;
    target.labels = null;
    target.searchLl = null;
    target.clearSearchRecordTv = null;

    // The listener is removed before the view is released, since the anonymous listener captures
    // the fragment as target.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
