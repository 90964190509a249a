/*
 * Connects a CateDialogActivity to its views. The constructor finds the back icon, title and
 * right-hand text, toolbar and both category lists by id, stores them in the activity's fields,
 * and routes back_iv clicks through a debouncing listener to onViewClicked. unbind nulls those
 * fields and detaches the listener, and it throws if the bindings were already cleared.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class CateDialogActivity_ViewBinding implements Unbinder {
  private CateDialogActivity target;

  /**
   * The back_iv view, kept so unbind can remove its listener after the activity's fields are
   * nulled.
   */
  private View view2131296362;

  @UiThread
  public CateDialogActivity_ViewBinding(CateDialogActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CateDialogActivity_ViewBinding(final CateDialogActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped and then cast, so one instance serves as both field and click target; a
    // missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.itemParentCateRv = Utils.findRequiredViewAsType(source, R.id.item_parent_cate_rv, "field 'itemParentCateRv'", RecyclerView.class);
    target.itemChildCateRv = Utils.findRequiredViewAsType(source, R.id.item_child_cate_rv, "field 'itemChildCateRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep using the activity after the field is cleared, while a
    // second call finds null and throws.
    CateDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.itemParentCateRv = null;
    target.itemChildCateRv = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
