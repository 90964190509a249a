/*
 * Looks up each view of the order detail screen by id under a root view and stores it into the
 * matching activity field. Four of those views also get click listeners that call handler methods
 * on the activity. The one-argument constructor uses the window's decor view as the root and
 * passes it to the two-argument constructor, which does all the work. unbind reverses this: it
 * nulls the activity's fields and detaches the four listeners, and it works only once because it
 * clears target and throws on a second call.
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

public class PersonOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind; null is what marks this binding as already
   * cleared.
   */
  private PersonOrderDetailActivity target;

  /**
   * This field and the next three each keep one view that received a click listener, so unbind can
   * still reach it after the activity's own fields are nulled.
   */
  private View view2131296362;

  private View view2131297393;

  private View view2131297371;

  private View view2131297382;

  @UiThread
  public PersonOrderDetailActivity_ViewBinding(PersonOrderDetailActivity target) {
    // Binding against the whole window means every id must already be in the activity's content,
    // so this must run after setContentView or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonOrderDetailActivity_ViewBinding(final PersonOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once and then cast, so the same View instance is both stored in
    // the field and given the listener. The description names both field and method so that a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a rapid double tap calls onBackIvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_toolbar_right_tv, "field 'orderDetailToolbarRightTv' and method 'onOrderDetailToolbarRightTvClicked'");
    target.orderDetailToolbarRightTv = Utils.castView(view, R.id.order_detail_toolbar_right_tv, "field 'orderDetailToolbarRightTv'", TextView.class);
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderDetailToolbarRightTvClicked();
      }
    });
    // Views without handlers are found and cast in one step. A missing id or a view of another
    // class throws IllegalStateException, so the layout and the field types must agree.
    target.orderDetailBarRl = Utils.findRequiredViewAsType(source, R.id.order_detail_bar_rl, "field 'orderDetailBarRl'", RelativeLayout.class);
    target.orderDetailBeizhu1 = Utils.findRequiredViewAsType(source, R.id.order_detail_beizhu_1, "field 'orderDetailBeizhu1'", TextView.class);
    target.orderDetailBeizhu2 = Utils.findRequiredViewAsType(source, R.id.order_detail_beizhu_2, "field 'orderDetailBeizhu2'", TextView.class);
    target.orderDetailArriveTimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_arrive_time_tv, "field 'orderDetailArriveTimeTv'", TextView.class);
    target.orderDetailRv = Utils.findRequiredViewAsType(source, R.id.order_detail_rv, "field 'orderDetailRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_goods_more_tv, "field 'orderDetailGoodsMoreTv' and method 'onOrderDetailGoodsMoreTvClicked'");
    // The layout must hold a TextDrawable under this id; castView throws if the view there is a
    // plain TextView.
    target.orderDetailGoodsMoreTv = Utils.castView(view, R.id.order_detail_goods_more_tv, "field 'orderDetailGoodsMoreTv'", TextDrawable.class);
    view2131297382 = view;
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
    view2131297371 = view;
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
    target.orderDetailPayNowTv = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_now_tv, "field 'orderDetailPayNowTv'", TextView.class);
    target.orderDetailBottomLl = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_ll, "field 'orderDetailBottomLl'", LinearLayout.class);
    target.orderDetailPayTotalTv = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_total_tv, "field 'orderDetailPayTotalTv'", TextView.class);
    target.orderDetailContactRiderTv = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_rider_tv, "field 'orderDetailContactRiderTv'", TextView.class);
    target.orderDetailDeliveryAddressLl = Utils.findRequiredViewAsType(source, R.id.order_detail_delivery_address_ll, "field 'orderDetailDeliveryAddressLl'", LinearLayout.class);
    target.connectRiderText = Utils.findRequiredViewAsType(source, R.id.connect_rider_text, "field 'connectRiderText'", TextView.class);
    target.orderDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.order_detail_remark_tv, "field 'orderDetailRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonOrderDetailActivity target = this.target;
    // A second call fails here instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any code that reads these
    // fields after unbind gets null.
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
    target.orderDetailPayNowTv = null;
    target.orderDetailBottomLl = null;
    target.orderDetailPayTotalTv = null;
    target.orderDetailContactRiderTv = null;
    target.orderDetailDeliveryAddressLl = null;
    target.connectRiderText = null;
    target.orderDetailRemarkTv = null;

    // Listeners are removed through the saved views because the activity fields were already
    // nulled. The anonymous listeners hold target, so leaving them attached would keep the
    // activity reachable from its views.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
  }
}
