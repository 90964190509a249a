/*
 * Binds only the back button and the title of ShareProfitListAcitvity; the activity looks up its
 * other views with findViewById. The constructor finds both required views under the given root
 * and stores them on the activity. unbind clears them and can run only once.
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

public class ShareProfitListAcitvity_ViewBinding implements Unbinder {
  private ShareProfitListAcitvity target;

  @UiThread
  public ShareProfitListAcitvity_ViewBinding(ShareProfitListAcitvity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareProfitListAcitvity_ViewBinding(ShareProfitListAcitvity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareProfitListAcitvity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
  }
}
