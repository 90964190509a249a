/*
 * Connects DriverActivity's annotated fields to views in its layout and routes clicks on four of
 * those views to the activity's handler methods. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the target. The back, start-place, end-place and confirm
 * views get a DebouncingOnClickListener and are also kept in fields of their own, so that unbind
 * can detach those listeners later. unbind nulls every field set on the target and may run only
 * once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class DriverActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private DriverActivity target;

  /**
   * These four fields hold only the views that received click listeners here, so unbind can remove
   * exactly those listeners.
   */
  private View view2131296362;

  private View view2131297779;

  private View view2131296686;

  private View view2131296525;

  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target) {
    // Uses the window's decor view as the search root, so it works only after setContentView;
    // DriverActivity calls ButterKnife.bind(this) after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverActivity_ViewBinding(final DriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names the field and
    // method so that error message identifies them.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener drops further taps that arrive before it re-enables clicks on the
    // main thread, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    // Views without a click handler are only looked up and cast; no extra reference to them is
    // kept here.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    // No listener is set here for the car type view; the activity attaches its own in initEvnet.
    target.carTypeEt = Utils.findRequiredViewAsType(source, R.id.car_type_et, "field 'carTypeEt'", TextView.class);
    target.bulkRb = Utils.findRequiredViewAsType(source, R.id.bulk_rb, "field 'bulkRb'", RadioButton.class);
    target.dedicateLineRb = Utils.findRequiredViewAsType(source, R.id.dedicate_line_rb, "field 'dedicateLineRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.start_place_tv, "field 'startPlaceTv' and method 'onStartPlaceTvClicked'");
    target.startPlaceTv = Utils.castView(view, R.id.start_place_tv, "field 'startPlaceTv'", TextView.class);
    view2131297779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartPlaceTvClicked();
      }
    });
    target.transportRangeEt = Utils.findRequiredViewAsType(source, R.id.transport_range_et, "field 'transportRangeEt'", AppCompatEditText.class);
    target.transportRangeLl = Utils.findRequiredViewAsType(source, R.id.transport_range_ll, "field 'transportRangeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.end_place_tv, "field 'endPlaceTv' and method 'onEndPlaceTvClicked'");
    target.endPlaceTv = Utils.castView(view, R.id.end_place_tv, "field 'endPlaceTv'", TextView.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndPlaceTvClicked();
      }
    });
    target.endPlaceLl = Utils.findRequiredViewAsType(source, R.id.end_place_ll, "field 'endPlaceLl'", LinearLayout.class);
    target.cargoWeightEt = Utils.findRequiredViewAsType(source, R.id.cargo_weight_et, "field 'cargoWeightEt'", AppCompatEditText.class);
    target.elseTv = Utils.findRequiredViewAsType(source, R.id.else_tv, "field 'elseTv'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_go_tv, "field 'confirmGoTv' and method 'onConfirmGoTvClicked'");
    target.confirmGoTv = Utils.castView(view, R.id.confirm_go_tv, "field 'confirmGoTv'", TextView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmGoTvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverActivity target = this.target;
    // Calling unbind a second time fails here instead of hitting the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.carTypeEt = null;
    target.bulkRb = null;
    target.dedicateLineRb = null;
    target.startPlaceTv = null;
    target.transportRangeEt = null;
    target.transportRangeLl = null;
    target.endPlaceTv = null;
    target.endPlaceLl = null;
    target.cargoWeightEt = null;
    target.elseTv = null;
    target.confirmGoTv = null;

    // Detaching each listener stops these views from calling back into an activity whose fields
    // are now null.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
