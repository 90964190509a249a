/*
 * Binds the shop-list screen's views to ShoperInfoActivity2's fields and wires its back button.
 * Each view is looked up under a root view, cast to the field's type and stored on the target.
 * unbind clears those fields and the back listener, and throws if called twice.
 */
package com.talvitro.yg.easybuy98.acitivty;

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

public class ShoperInfoActivity2_ViewBinding implements Unbinder {
  private ShoperInfoActivity2 target;

  /**
   * The back view, kept so unbind can detach its listener.
   */
  private View view2131296362;

  @UiThread
  public ShoperInfoActivity2_ViewBinding(ShoperInfoActivity2 target) {
    // The decor view is used as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoperInfoActivity2_ViewBinding(final ShoperInfoActivity2 target, View source) {
    this.target = target;

    View view;
    // This field is declared as a plain View, so no cast is needed.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv', method 'onViewClicked', and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // Both handlers bound to back_iv run for each debounced click, onViewClicked first and then
    // onBackIvClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", LinearLayout.class);
    target.busListRv = Utils.findRequiredViewAsType(source, R.id.bus_list_rv, "field 'busListRv'", RecyclerView.class);
    target.claimShopTv = Utils.findRequiredViewAsType(source, R.id.claim_shop_tv, "field 'claimShopTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoperInfoActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated call fails at the null check above instead of
    // clearing twice.
    this.target = null;

    target.fakeStatusBar = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.busListRv = null;
    target.claimShopTv = null;

    // Removing the listener drops its reference to the target activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
