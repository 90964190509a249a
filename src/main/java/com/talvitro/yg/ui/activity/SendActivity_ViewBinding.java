/*
 * Connects SendActivity's annotated view fields to the views in its layout and routes clicks on
 * the back icon, start place, end place and confirm views to the activity's click methods. The
 * one-argument constructor uses the window's decor view as the root to search. The four clickable
 * views are kept in fields so that unbind can detach their listeners after clearing every bound
 * field on the activity.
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

public class SendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks these bindings as already cleared.
   */
  private SendActivity target;

  /**
   * Each of these four fields keeps the view that received a click listener, so unbind can remove
   * the listener even after the activity's own field is cleared.
   */
  private View view2131296362;

  private View view2131297779;

  private View view2131296686;

  private View view2131296525;

  @UiThread
  public SendActivity_ViewBinding(SendActivity target) {
    // Uses the whole window as the search root, so each id must be found somewhere in the content
    // set by setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendActivity_ViewBinding(final SendActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when a required view
    // is not found.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    // The same lookup serves both the field and the click listener, so both use one view instance.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so quick double taps do not open
    // two pickers or send two publish requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.carTypeEt = Utils.findRequiredViewAsType(source, R.id.car_type_et, "field 'carTypeEt'", AppCompatEditText.class);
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
    SendActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call to unbind hits the check
    // above.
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

    // Removing the listeners drops their references to the activity, whose click methods they
    // call.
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
