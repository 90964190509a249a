/*
 * Connects a ShopEvaluateFragment to its inflated layout by looking up seven views by id and
 * storing them in the fragment's fields; two of the views are RatingBars and one is a
 * RecyclerView. unbind nulls these fields again and may run only once.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopEvaluateFragment_ViewBinding implements Unbinder {
  private ShopEvaluateFragment target;

  @UiThread
  public ShopEvaluateFragment_ViewBinding(ShopEvaluateFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, and the message
    // names the quoted field, so the layout must contain all seven views.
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
    ShopEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check. The fragment's success
    // callback relies on the nulled fields to skip updates after this.
    this.target = null;

    target.evaluteScoreTv = null;
    target.evaluteStarNumRb = null;
    target.evaluteServiceScoreTv = null;
    target.evaluteGoodsStarNumRb = null;
    target.evaluteGoodsScoreTv = null;
    target.evaluteRv = null;
    target.evaluteDesTv = null;
  }
}
