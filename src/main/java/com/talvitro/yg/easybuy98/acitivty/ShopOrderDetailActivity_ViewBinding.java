/*
 * Connects ShopOrderDetailActivity to the views of its layout. The constructor looks up each
 * required view by id in a source view and stores it in the matching activity field, cast to that
 * field's type. It also attaches debounced click listeners that forward to three handler methods
 * of the activity. The one-argument constructor searches the activity window's decor view, so it
 * must run after the content view is set. unbind() reverses all of this once: it nulls every field
 * it set, removes the three listeners and drops the activity, and a second call throws.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.TextDrawable;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(); clearing it marks
   * the binding as released and makes any later unbind() call throw.
   */
  private ShopOrderDetailActivity target;

  /**
   * Kept only so unbind() can detach the back button's click listener.
   */
  private View backIvView;

  /**
   * Kept only so unbind() can detach the listener on the "more goods" view.
   */
  private View goodsMoreTvView;

  /**
   * Kept only so unbind() can detach the contact-merchant listener.
   */
  private View contactMerchantTvView;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    // Searching the decor view covers the whole window, so any id in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // source. A layout missing back_iv therefore fails at binding time rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame after one is handled,
    // so a quick double tap calls onBackIvClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    // Views without a click handler are found and cast in one step by findRequiredViewAsType. A
    // missing id or wrong type fails in the same way.
    target.orderDetailToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.order_detail_toolbar_right_tv, "field 'orderDetailToolbarRightTv'", TextView.class);
    target.orderDetailBarRl = Utils.findRequiredViewAsType(source, R.id.order_detail_bar_rl, "field 'orderDetailBarRl'", RelativeLayout.class);
    target.orderDetailBeizhu1 = Utils.findRequiredViewAsType(source, R.id.order_detail_beizhu_1, "field 'orderDetailBeizhu1'", TextView.class);
    target.orderDetailBeizhu2 = Utils.findRequiredViewAsType(source, R.id.order_detail_beizhu_2, "field 'orderDetailBeizhu2'", TextView.class);
    target.orderDetailArriveTimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_arrive_time_tv, "field 'orderDetailArriveTimeTv'", TextView.class);
    target.orderDetailRv = Utils.findRequiredViewAsType(source, R.id.order_detail_rv, "field 'orderDetailRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_goods_more_tv, "field 'orderDetailGoodsMoreTv' and method 'onOrderDetailGoodsMoreTvClicked'");
    // This view is cast to the app's TextDrawable widget rather than TextView, so the layout must
    // use that class for this id.
    target.orderDetailGoodsMoreTv = Utils.castView(view, R.id.order_detail_goods_more_tv, "field 'orderDetailGoodsMoreTv'", TextDrawable.class);
    goodsMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderDetailGoodsMoreTvClicked();
      }
    });
    target.orderDetailSendCostTv = Utils.findRequiredViewAsType(source, R.id.order_detail_send_cost_tv, "field 'orderDetailSendCostTv'", TextView.class);
    target.orderDetailCoupleTv = Utils.findRequiredViewAsType(source, R.id.order_detail_couple_tv, "field 'orderDetailCoupleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_contact_merchant_tv, "field 'orderDetailContactMerchantTv' and method 'onOrderDetailContactMerchantTvClicked'");
    target.orderDetailContactMerchantTv = Utils.castView(view, R.id.order_detail_contact_merchant_tv, "field 'orderDetailContactMerchantTv'", TextView.class);
    contactMerchantTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderDetailContactMerchantTvClicked();
      }
    });
    target.orderDetailRealCostTv = Utils.findRequiredViewAsType(source, R.id.order_detail_real_cost_tv, "field 'orderDetailRealCostTv'", TextView.class);
    target.orderDetailDeliveryMethodTv = Utils.findRequiredViewAsType(source, R.id.order_detail_delivery_method_tv, "field 'orderDetailDeliveryMethodTv'", TextView.class);
    target.orderDetailDeliveryAddressTv = Utils.findRequiredViewAsType(source, R.id.order_detail_delivery_address_tv, "field 'orderDetailDeliveryAddressTv'", TextView.class);
    target.orderDetailDeliveryPersonTv = Utils.findRequiredViewAsType(source, R.id.order_detail_delivery_person_tv, "field 'orderDetailDeliveryPersonTv'", TextView.class);
    target.orderDetailNoTv = Utils.findRequiredViewAsType(source, R.id.order_detail_no_tv, "field 'orderDetailNoTv'", TextView.class);
    target.orderDetailCreattimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_creattime_tv, "field 'orderDetailCreattimeTv'", TextView.class);
    target.orderDetailArrivertimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_arrivertime_tv, "field 'orderDetailArrivertimeTv'", TextView.class);
    target.orderDetailDeductTv = Utils.findRequiredViewAsType(source, R.id.order_detail_deduct_tv, "field 'orderDetailDeductTv'", TextView.class);
    target.orderDetailDeductLl = Utils.findRequiredViewAsType(source, R.id.order_detail_deduct_ll, "field 'orderDetailDeductLl'", LinearLayout.class);
    target.orderDetailDeliveryPersonLl = Utils.findRequiredViewAsType(source, R.id.order_detail_delivery_person_ll, "field 'orderDetailDeliveryPersonLl'", LinearLayout.class);
    target.orderDetailIspayLl = Utils.findRequiredViewAsType(source, R.id.order_detail_ispay_ll, "field 'orderDetailIspayLl'", LinearLayout.class);
    target.orderDetailSendTv = Utils.findRequiredViewAsType(source, R.id.order_detail_send_tv, "field 'orderDetailSendTv'", TextView.class);
    target.orderDetailContactRiderTv = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_rider_tv, "field 'orderDetailContactRiderTv'", TextView.class);
    target.orderDetailByself = Utils.findRequiredViewAsType(source, R.id.order_detail_byself, "field 'orderDetailByself'", TextView.class);
    target.orderDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.order_detail_remark_tv, "field 'orderDetailRemarkTv'", TextView.class);
    target.orderDetailSendTv2 = Utils.findRequiredViewAsType(source, R.id.order_detail_send_tv2, "field 'orderDetailSendTv2'", TextView.class);
    // The bottom view is stored as a plain View, so no type check is made for it.
    target.orderDetailBottomView = Utils.findRequiredView(source, R.id.order_detail_bottom_view, "field 'orderDetailBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // Reading target and then clearing it makes the method single-use; a repeated call fails here
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views once the binding is
    // released.
    target.backIv = null;
    target.orderDetailToolbarRightTv = null;
    target.orderDetailBarRl = null;
    target.orderDetailBeizhu1 = null;
    target.orderDetailBeizhu2 = null;
    target.orderDetailArriveTimeTv = null;
    target.orderDetailRv = null;
    target.orderDetailGoodsMoreTv = null;
    target.orderDetailSendCostTv = null;
    target.orderDetailCoupleTv = null;
    target.orderDetailContactMerchantTv = null;
    target.orderDetailRealCostTv = null;
    target.orderDetailDeliveryMethodTv = null;
    target.orderDetailDeliveryAddressTv = null;
    target.orderDetailDeliveryPersonTv = null;
    target.orderDetailNoTv = null;
    target.orderDetailCreattimeTv = null;
    target.orderDetailArrivertimeTv = null;
    target.orderDetailDeductTv = null;
    target.orderDetailDeductLl = null;
    target.orderDetailDeliveryPersonLl = null;
    target.orderDetailIspayLl = null;
    target.orderDetailSendTv = null;
    target.orderDetailContactRiderTv = null;
    target.orderDetailByself = null;
    target.orderDetailRemarkTv = null;
    target.orderDetailSendTv2 = null;
    target.orderDetailBottomView = null;

    // Each anonymous listener holds the activity as target, so the views would keep calling into
    // it unless the listeners are removed here.
    backIvView.setOnClickListener(null);
    backIvView = null;
    goodsMoreTvView.setOnClickListener(null);
    goodsMoreTvView = null;
    contactMerchantTvView.setOnClickListener(null);
    contactMerchantTvView = null;
  }
}
