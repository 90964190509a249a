/*
 * Connects SupierGradeActivity's @BindView fields to views in its layout and wires the back
 * image's click to onViewClicked; unbind undoes both. The one-argument constructor searches under
 * the window's decor view. Each lookup fails fast if its id is missing.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SupierGradeActivity_ViewBinding implements Unbinder {
  private SupierGradeActivity target;

  private View view2131296411;

  @UiThread
  public SupierGradeActivity_ViewBinding(SupierGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupierGradeActivity_ViewBinding(final SupierGradeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    // Kept so unbind can detach the listener later.
    view2131296411 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupierGradeActivity target = this.target;
    // A second unbind throws. Clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.rcyview = null;

    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
