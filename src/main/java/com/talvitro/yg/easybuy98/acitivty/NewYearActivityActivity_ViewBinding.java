/*
 * Connects NewYearActivityActivity's annotated views to its layout and wires the back icon to
 * onViewClicked. unbind clears the fields and removes that listener. Only the back icon takes
 * clicks, so it is the one view kept here.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class NewYearActivityActivity_ViewBinding implements Unbinder {
  private NewYearActivityActivity target;

  /**
   * Back icon view, kept only so unbind can detach its listener.
   */
  private View view2131296362;

  @UiThread
  public NewYearActivityActivity_ViewBinding(NewYearActivityActivity target) {
    // Uses the window's decor view as the search root, which needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYearActivityActivity_ViewBinding(final NewYearActivityActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if back_iv is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType finds and type-checks in one step. It is used for views that take no
    // click.
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    target.newYearActivityRv = Utils.findRequiredViewAsType(source, R.id.new_year_activity_rv, "field 'newYearActivityRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearActivityActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.moudleSearchEt = null;
    target.newYearActivityRv = null;

    // Removing the listener stops later taps from reaching the activity after unbind.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
