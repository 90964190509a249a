/*
 * Looks up the publication list screen's views by id inside a source view and assigns all nine to
 * the activity's fields, then makes the back image call onViewClicked through a debouncing
 * listener. The one-argument constructor searches the window's decor view, so setContentView must
 * already have run; the activity calls ButterKnife.bind right after it. Only the back image gets a
 * listener here; the publish controls and list listeners are set in the activity's initView.
 * unbind nulls the fields and removes the listener, and may run only once.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class RecurimentActivity_ViewBinding implements Unbinder {
  private RecurimentActivity target;

  /**
   * Holds the back image view so unbind can still reach it after the activity's backIv field has
   * been nulled.
   */
  private View view2131296362;

  @UiThread
  public RecurimentActivity_ViewBinding(RecurimentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecurimentActivity_ViewBinding(final RecurimentActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout missing any of these ids fails at bind time
    // instead of leaving a null field.
    target.qiuzhiListRv = Utils.findRequiredViewAsType(source, R.id.qiuzhi_list_rv, "field 'qiuzhiListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
    // The back view is found and cast in two steps because the one instance fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.btnFaBu = Utils.findRequiredViewAsType(source, R.id.btnFaBu, "field 'btnFaBu'", Button.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.linAll, "field 'linAll'", LinearLayout.class);
    target.tvFaBu = Utils.findRequiredViewAsType(source, R.id.tvFaBu, "field 'tvFaBu'", TextView.class);
    target.linNull = Utils.findRequiredViewAsType(source, R.id.linNull, "field 'linNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecurimentActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiuzhiListRv = null;
    target.fragmentRecommondSrfl = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.btnFaBu = null;
    target.linAll = null;
    target.tvFaBu = null;
    target.linNull = null;

    // Removing the listener drops its reference to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
