/*
 * Connects EditBreifActivity's annotated fields to its layout and routes clicks on the back and
 * right title views to the activity's handlers. Each view is found by id, cast to the field's type
 * and assigned to the target. The two clickable views are also stored in fields of their own so
 * unbind can remove their listeners. unbind nulls the target's fields and throws if it is called
 * again after the bindings were cleared.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class EditBreifActivity_ViewBinding implements Unbinder {
  private EditBreifActivity target;

  /**
   * Holds the back view so unbind can detach its listener; the next field does the same for the
   * right title view.
   */
  private View view2131296362;

  private View view2131296374;

  @UiThread
  public EditBreifActivity_ViewBinding(EditBreifActivity target) {
    // Searches from the window's decor view, so the layout must already be set; the activity binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBreifActivity_ViewBinding(final EditBreifActivity target, View source) {
    this.target = target;

    View view;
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
    // findRequiredView fails with this description if the id is missing, and the listener below
    // sends each debounced tap to onBaseRightTvClicked.
    view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onBaseRightTvClicked'");
    target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseRightTvClicked();
      }
    });
    target.breifEt = Utils.findRequiredViewAsType(source, R.id.breif_et, "field 'breifEt'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBreifActivity target = this.target;
    // Clearing target first means a second call throws here rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.breifEt = null;

    // Removing the listeners keeps these views from calling handlers on an activity whose fields
    // are now null.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
