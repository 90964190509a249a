/*
 * Binds MoudleEasyBuyActivity's module container and four tab text views into the activity's
 * fields, and routes a click on each tab to its own handler, onTab1Clicked through onTab4Clicked.
 * The constructor looks every view up once, and a missing id or a view of the wrong type stops
 * binding with an error that quotes the field description. The tab views are also kept in this
 * object, so unbind can detach their click listeners after the activity's fields are cleared.
 * unbind works only once, because it clears target before doing anything else.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MoudleEasyBuyActivity_ViewBinding implements Unbinder {
  private MoudleEasyBuyActivity target;

  /**
   * Holds the same view as target.tabTv1, so its listener can still be removed in unbind after
   * target.tabTv1 has been set to null.
   */
  private View tabTv1View;

  private View tabTv2View;

  private View tabTv3View;

  private View tabTv4View;

  @UiThread
  public MoudleEasyBuyActivity_ViewBinding(MoudleEasyBuyActivity target) {
    // With no explicit root, lookups search the activity's whole window, starting from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoudleEasyBuyActivity_ViewBinding(final MoudleEasyBuyActivity target, View source) {
    this.target = target;

    View view;
    target.moudlesContainerFl = Utils.findRequiredViewAsType(source, R.id.moudles_container_fl, "field 'moudlesContainerFl'", FrameLayout.class);
    // The same view is both stored as a field and given a click handler, so it is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tab_tv_1, "field 'tabTv1' and method 'onTab1Clicked'");
    target.tabTv1 = Utils.castView(view, R.id.tab_tv_1, "field 'tabTv1'", TextView.class);
    tabTv1View = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it, so a quick double tap calls onTab1Clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_2, "field 'tabTv2' and method 'onTab2Clicked'");
    target.tabTv2 = Utils.castView(view, R.id.tab_tv_2, "field 'tabTv2'", TextView.class);
    tabTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_3, "field 'tabTv3' and method 'onTab3Clicked'");
    target.tabTv3 = Utils.castView(view, R.id.tab_tv_3, "field 'tabTv3'", TextView.class);
    tabTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_4, "field 'tabTv4' and method 'onTab4Clicked'");
    target.tabTv4 = Utils.castView(view, R.id.tab_tv_4, "field 'tabTv4'", TextView.class);
    tabTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab4Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoudleEasyBuyActivity target = this.target;
    // A second call to unbind ends here, because the first call set target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moudlesContainerFl = null;
    target.tabTv1 = null;
    target.tabTv2 = null;
    target.tabTv3 = null;
    target.tabTv4 = null;

    // Removing the listener stops a later click from calling a handler on an activity whose
    // bindings are gone.
    tabTv1View.setOnClickListener(null);
    tabTv1View = null;
    tabTv2View.setOnClickListener(null);
    tabTv2View = null;
    tabTv3View.setOnClickListener(null);
    tabTv3View = null;
    tabTv4View.setOnClickListener(null);
    tabTv4View = null;
  }
}
