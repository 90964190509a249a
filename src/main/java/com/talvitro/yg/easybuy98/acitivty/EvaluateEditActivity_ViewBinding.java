/*
 * Binds the views of an EvaluateEditActivity into its fields through ButterKnife's Utils lookups,
 * sends clicks on the back image to the activity's onViewClicked through a debouncing listener,
 * and releases all of it in unbind. The single-argument constructor searches the window's decor
 * view, so it must run after the activity's content view is set. The two-argument form accepts any
 * root view. unbind works once; a second call throws.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class EvaluateEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private EvaluateEditActivity target;

  private android.view.View backIvView;

  @UiThread
  public EvaluateEditActivity_ViewBinding(EvaluateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateEditActivity_ViewBinding(final EvaluateEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept apart from target.backIv so unbind can still detach the click listener after that field
    // is nulled.
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the string names the field in that error.
    target.publishEvaluteTv = Utils.findRequiredViewAsType(source, R.id.publish_evalute_tv, "field 'publishEvaluteTv'", TextView.class);
    target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
    target.evaluteStarNumRb = Utils.findRequiredViewAsType(source, R.id.evalute_star_num_rb, "field 'evaluteStarNumRb'", RatingBar.class);
    target.evaluteStarGoodsRb = Utils.findRequiredViewAsType(source, R.id.evalute_star_goods_rb, "field 'evaluteStarGoodsRb'", RatingBar.class);
    target.evaluteTextEt = Utils.findRequiredViewAsType(source, R.id.evalute_text_et, "field 'evaluteTextEt'", EditText.class);
    target.evalutePicRv = Utils.findRequiredViewAsType(source, R.id.evalute_pic_rv, "field 'evalutePicRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.backIv = null;
    target.publishEvaluteTv = null;
    target.toolbarRl = null;
    target.evaluteStarNumRb = null;
    target.evaluteStarGoodsRb = null;
    target.evaluteTextEt = null;
    target.evalutePicRv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
