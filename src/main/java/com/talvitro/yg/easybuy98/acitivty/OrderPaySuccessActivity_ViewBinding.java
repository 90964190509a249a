/*
 * Connects OrderPaySuccessActivity's annotated fields and click methods to its layout. The
 * constructor finds each view by id and stores it in the activity. It wires back_iv,
 * see_order_detail_bt and back_to_home_bt to onBackIvClicked, onSeeOrderDetailBtClicked and
 * onBackToHomeBtClicked. Those three views are also kept here, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
  private OrderPaySuccessActivity target;

  /**
   * Back icon, kept so unbind can detach its listener.
   */
  private View view2131296362;

  /**
   * Order-detail button, kept for the same reason.
   */
  private View view2131297649;

  /**
   * Back-to-home button, kept for the same reason.
   */
  private View view2131296366;

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, with the field and method named in the
    // description.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_order_detail_bt, "field 'seeOrderDetailBt' and method 'onSeeOrderDetailBtClicked'");
    target.seeOrderDetailBt = Utils.castView(view, R.id.see_order_detail_bt, "field 'seeOrderDetailBt'", Button.class);
    view2131297649 = view;
    // Debouncing keeps a quick double tap from opening the order detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeOrderDetailBtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_to_home_bt, "field 'backToHomeBt' and method 'onBackToHomeBtClicked'");
    target.backToHomeBt = Utils.castView(view, R.id.back_to_home_bt, "field 'backToHomeBt'", Button.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToHomeBtClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaySuccessActivity target = this.target;
    // A second unbind throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.seeOrderDetailBt = null;
    target.backToHomeBt = null;

    // The listeners are removed after the activity's fields are cleared; the views are still held
    // here for this step.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
