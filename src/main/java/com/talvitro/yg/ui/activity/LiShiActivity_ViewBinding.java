/*
 * Connects an already-inflated LiShiActivity view tree to the activity's fields. The constructor
 * looks up five required views by id, casts them, stores them on the target and sends back-icon
 * clicks to onBackIvClicked; unbind clears those fields and the click listener. The one-argument
 * constructor searches the window's decor view, so it has to run after the activity's content view
 * is set.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class LiShiActivity_ViewBinding implements Unbinder {
  private LiShiActivity target;

  /**
   * Kept so unbind can still detach the back icon's click listener after the target's own field
   * has been nulled.
   */
  private View backIvView;

  @UiThread
  public LiShiActivity_ViewBinding(LiShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiShiActivity_ViewBinding(final LiShiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.base_back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener ignores taps that arrive before the previous one has
    // finished being handled, so a burst of taps calls onBackIvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.busListRv = Utils.findRequiredViewAsType(source, R.id.bus_list_rv, "field 'busListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiShiActivity target = this.target;
    // A second unbind throws here, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.busListRv = null;
    target.fragmentRecommondSrfl = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
