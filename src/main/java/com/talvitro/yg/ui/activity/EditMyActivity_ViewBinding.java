/*
 * Binds EditMyActivity's four view fields by looking each id up under a source view. The back
 * icon's clicks go through a debouncing listener to onBackIvClicked. unbind clears the fields and
 * that listener and may run only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class EditMyActivity_ViewBinding implements Unbinder {
  private EditMyActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back icon.
   */
  private View backIvView;

  @UiThread
  public EditMyActivity_ViewBinding(EditMyActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, as
    // EditMyActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyActivity_ViewBinding(final EditMyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source view. The description string feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.etEdit, "field 'etEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMyActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.etEdit = null;

    // Detaching the listener drops the view's reference back to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
