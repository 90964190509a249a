/*
 * Connects GoodsListActivity's annotated fields and its back-button handler to views found under a
 * root view. The constructor assigns each field and wires a debounced click listener to
 * onBackIvClicked. unbind nulls the fields and detaches that listener. Only the back button is
 * wired here; the other click handling is set up in the activity's own code.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Kept so unbind can remove the back listener.
   */
  private View backIvView;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Searches the whole window starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, so the same View object receives the listener and is stored in
    // backIvView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.goodsListRv = Utils.findRequiredViewAsType(source, R.id.goods_list_rv, "field 'goodsListRv'", RecyclerView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A cleared binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseToolbarTl = null;
    target.goodsListRv = null;
    target.baseRightTv = null;
    target.fragmentRecommondSrfl = null;

    // Detaching the listener releases the reference it holds to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
