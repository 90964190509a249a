/*
 * Attaches RedPackageDetailListActivity's six views to a root view and clears them in unbind. Each
 * view is looked up by id and assigned to the activity field. The back button is the only view
 * with a click handler, so it is the only view kept here. unbind sets the fields to null, removes
 * that listener and throws if called a second time.
 */
package com.talvitro.yg.redpackage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class RedPackageDetailListActivity_ViewBinding implements Unbinder {
  private RedPackageDetailListActivity target;

  /**
   * Kept so unbind can remove the back button's listener once the activity's fields are null.
   */
  private View view2131296362;

  @UiThread
  public RedPackageDetailListActivity_ViewBinding(RedPackageDetailListActivity target) {
    // The window's decor view is the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageDetailListActivity_ViewBinding(final RedPackageDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if back_iv is missing from source; its click is debounced and forwarded to
    // onBackIvClicked.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    // The remaining views are bound without listeners, so unbind only needs to set them to null.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.redNumTv = Utils.findRequiredViewAsType(source, R.id.red_num_tv, "field 'redNumTv'", TextView.class);
    target.redAmountTv = Utils.findRequiredViewAsType(source, R.id.red_amount_tv, "field 'redAmountTv'", TextView.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.redDetailListRv = Utils.findRequiredViewAsType(source, R.id.red_detail_list_rv, "field 'redDetailListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageDetailListActivity target = this.target;
    // target acts as the bound flag; clearing it just below makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.redNumTv = null;
    target.redAmountTv = null;
    target.topLl = null;
    target.redDetailListRv = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
