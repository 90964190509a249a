/*
 * Binds MyEvaluteActivity's back button, its score and description text views, its two rating bars
 * and its evaluation RecyclerView from the layout into the activity's fields. Each lookup is
 * required, so a missing id or a view of the wrong type stops binding with an error naming the
 * field. unbind sets all eight fields back to null and can be called only once per binding.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyEvaluteActivity_ViewBinding implements Unbinder {
  private MyEvaluteActivity target;

  @UiThread
  public MyEvaluteActivity_ViewBinding(MyEvaluteActivity target) {
    // Without an explicit root view, lookups search the activity's whole window from its decor
    // view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluteActivity_ViewBinding(MyEvaluteActivity target, View source) {
    this.target = target;

    // The quoted field name in each call appears in the error message when that view cannot be
    // found or cast.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.evaluteScoreTv = Utils.findRequiredViewAsType(source, R.id.evalute_score_tv, "field 'evaluteScoreTv'", TextView.class);
    target.evaluteStarNumRb = Utils.findRequiredViewAsType(source, R.id.evalute_star_num_rb, "field 'evaluteStarNumRb'", RatingBar.class);
    target.evaluteServiceScoreTv = Utils.findRequiredViewAsType(source, R.id.evalute_service_score_tv, "field 'evaluteServiceScoreTv'", TextView.class);
    target.evaluteGoodsStarNumRb = Utils.findRequiredViewAsType(source, R.id.evalute_goods_star_num_rb, "field 'evaluteGoodsStarNumRb'", RatingBar.class);
    target.evaluteGoodsScoreTv = Utils.findRequiredViewAsType(source, R.id.evalute_goods_score_tv, "field 'evaluteGoodsScoreTv'", TextView.class);
    target.evaluteRv = Utils.findRequiredViewAsType(source, R.id.evalute_rv, "field 'evaluteRv'", RecyclerView.class);
    target.evaluteDesTv = Utils.findRequiredViewAsType(source, R.id.evalute_des_tv, "field 'evaluteDesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluteActivity target = this.target;
    // A second unbind throws here, because the first call cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeated call.
    this.target = null;

    target.backIv = null;
    target.evaluteScoreTv = null;
    target.evaluteStarNumRb = null;
    target.evaluteServiceScoreTv = null;
    target.evaluteGoodsStarNumRb = null;
    target.evaluteGoodsScoreTv = null;
    target.evaluteRv = null;
    target.evaluteDesTv = null;
  }
}
