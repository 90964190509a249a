/*
 * Binds the SmoothImageView with ID siv into SpaceImageDetailActivity.imageView and clears that
 * field on unbind, which throws IllegalStateException if it is called a second time.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.SmoothImageView;

public class SpaceImageDetailActivity_ViewBinding implements Unbinder {
  private SpaceImageDetailActivity target;

  @UiThread
  public SpaceImageDetailActivity_ViewBinding(SpaceImageDetailActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceImageDetailActivity_ViewBinding(SpaceImageDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if siv is absent from the source view or is not a
    // SmoothImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.siv, "field 'imageView'", SmoothImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceImageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
