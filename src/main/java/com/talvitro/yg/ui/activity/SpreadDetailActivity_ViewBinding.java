/*
 * Binds backIv and base_title_tv into SpreadDetailActivity's fields, using the decor view as the
 * root when given only the activity. unbind nulls both fields and throws IllegalStateException if
 * it runs twice. The activity attaches its own click handling, so no listeners are stored here.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SpreadDetailActivity_ViewBinding implements Unbinder {
  private SpreadDetailActivity target;

  @UiThread
  public SpreadDetailActivity_ViewBinding(SpreadDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpreadDetailActivity_ViewBinding(SpreadDetailActivity target, View source) {
    this.target = target;

    // Throws when either ID is missing or belongs to another view type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreadDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
  }
}
