/*
 * Binds the settlement screen's views to the fields of a ShopSettleAcitivity and wires three of
 * them to its click handlers. The two-argument constructor looks up every view under a root view,
 * casts it to the field's type and stores it on the target. The back, address and pay views are
 * also kept here so that unbind can detach their listeners later. unbind then clears every field
 * it set and may run only once per binding.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.MyRecyclerView;

/**
 * Holds the target plus the three clickable views; nothing is looked up again after construction.
 */
public class ShopSettleAcitivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * cleared.
   */
  private ShopSettleAcitivity target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view2131296362;

  private View view2131297684;

  private View view2131297695;

  /**
   * Uses the window's decor view as the search root, so the target must already have called
   * setContentView or the required lookups will fail.
   */
  @UiThread
  public ShopSettleAcitivity_ViewBinding(ShopSettleAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettleAcitivity_ViewBinding(final ShopSettleAcitivity target, View source) {
    this.target = target;

    View view;
    // Views that carry both a field and a handler are found once with findRequiredView, then cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_choose_address_tv, "field 'settleChooseAddressTv' and method 'onSettleChooseAddressTvClicked'");
    target.settleChooseAddressTv = Utils.castView(view, R.id.settle_choose_address_tv, "field 'settleChooseAddressTv'", TextView.class);
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettleChooseAddressTvClicked();
      }
    });
    // From here on, views that have no handler are looked up and cast in one step and get no
    // listener.
    target.settleSendTimeTv = Utils.findRequiredViewAsType(source, R.id.settle_send_time_tv, "field 'settleSendTimeTv'", TextView.class);
    target.settleSelfTakeCb = Utils.findRequiredViewAsType(source, R.id.settle_self_take_cb, "field 'settleSelfTakeCb'", CheckBox.class);
    target.settleShopTakeCb = Utils.findRequiredViewAsType(source, R.id.settle_shop_take_cb, "field 'settleShopTakeCb'", CheckBox.class);
    target.settleNoteEt = Utils.findRequiredViewAsType(source, R.id.settle_note_et, "field 'settleNoteEt'", EditText.class);
    target.settleShopNameTv = Utils.findRequiredViewAsType(source, R.id.settle_shop_name_tv, "field 'settleShopNameTv'", TextView.class);
    target.settleGoodsPackageCostTv = Utils.findRequiredViewAsType(source, R.id.settle_goods_package_cost_tv, "field 'settleGoodsPackageCostTv'", TextView.class);
    target.settleGoodsSendCostTv = Utils.findRequiredViewAsType(source, R.id.settle_goods_send_cost_tv, "field 'settleGoodsSendCostTv'", TextView.class);
    target.settleTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.settle_total_amount_tv, "field 'settleTotalAmountTv'", TextView.class);
    target.settleDeductTv = Utils.findRequiredViewAsType(source, R.id.settle_deduct_tv, "field 'settleDeductTv'", TextView.class);
    // The pay view follows the same pattern as the back and address views: cast, kept for unbind,
    // and given a click handler.
    view = Utils.findRequiredView(source, R.id.settle_pay_tv, "field 'settlePayTv' and method 'onSettlePayTvClicked'");
    target.settlePayTv = Utils.castView(view, R.id.settle_pay_tv, "field 'settlePayTv'", TextView.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettlePayTvClicked();
      }
    });
    target.settleChooseNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.settle_choose_name_phone_tv, "field 'settleChooseNamePhoneTv'", TextView.class);
    // The list view is cast to the app's MyRecyclerView, so the layout must use that class for
    // this id.
    target.goodsSpecListRv = Utils.findRequiredViewAsType(source, R.id.goods_spec_list_rv, "field 'goodsSpecListRv'", MyRecyclerView.class);
    target.settleBuyTogetherCb = Utils.findRequiredViewAsType(source, R.id.settle_buy_together_cb, "field 'settleBuyTogetherCb'", CheckBox.class);
    target.mergeOrderLl = Utils.findRequiredViewAsType(source, R.id.merge_order_ll, "field 'mergeOrderLl'", LinearLayout.class);
    target.settleBuyMinusIv = Utils.findRequiredViewAsType(source, R.id.settle_buy_minus_iv, "field 'settleBuyMinusIv'", ImageView.class);
    target.settleBuyNumberTv = Utils.findRequiredViewAsType(source, R.id.settle_buy_number_tv, "field 'settleBuyNumberTv'", TextView.class);
    target.settleBuyPlusIv = Utils.findRequiredViewAsType(source, R.id.settle_buy_plus_iv, "field 'settleBuyPlusIv'", ImageView.class);
    target.settleBuyPromoteDiscountDes = Utils.findRequiredViewAsType(source, R.id.settle_buy_promote_discount_des, "field 'settleBuyPromoteDiscountDes'", TextView.class);
  }

  /**
   * Reverses the constructor: it drops the target, nulls each bound field and detaches the three
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopSettleAcitivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.settleChooseAddressTv = null;
    target.settleSendTimeTv = null;
    target.settleSelfTakeCb = null;
    target.settleShopTakeCb = null;
    target.settleNoteEt = null;
    target.settleShopNameTv = null;
    target.settleGoodsPackageCostTv = null;
    target.settleGoodsSendCostTv = null;
    target.settleTotalAmountTv = null;
    target.settleDeductTv = null;
    target.settlePayTv = null;
    target.settleChooseNamePhoneTv = null;
    target.goodsSpecListRv = null;
    target.settleBuyTogetherCb = null;
    target.mergeOrderLl = null;
    target.settleBuyMinusIv = null;
    target.settleBuyNumberTv = null;
    target.settleBuyPlusIv = null;
    target.settleBuyPromoteDiscountDes = null;

    // Removing each listener stops the view from keeping the anonymous listener, and through it
    // the target activity, alive.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
  }
}
