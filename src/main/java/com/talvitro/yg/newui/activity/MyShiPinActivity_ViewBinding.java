/*
 * Binds MyShiPinActivity's tab bar, fragment container and two image buttons, and sends clicks on
 * both buttons to the same onViewClicked(View), which tells them apart by view id. unbind clears
 * the four fields and removes both listeners, and it throws if it is called a second time.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyShiPinActivity_ViewBinding implements Unbinder {
  private MyShiPinActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view2131296362;

  /**
   * Video button view, kept for the same reason.
   */
  private View view2131297104;

  @UiThread
  public MyShiPinActivity_ViewBinding(MyShiPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShiPinActivity_ViewBinding(final MyShiPinActivity target, View source) {
    this.target = target;

    View view;
    target.myPublishTab = Utils.findRequiredViewAsType(source, R.id.my_publish_tab, "field 'myPublishTab'", TabLayout.class);
    target.myPublishContainerFl = Utils.findRequiredViewAsType(source, R.id.my_publish_container_fl, "field 'myPublishContainerFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShiPin, "field 'ivShiPin' and method 'onViewClicked'");
    target.ivShiPin = Utils.castView(view, R.id.ivShiPin, "field 'ivShiPin'", ImageView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShiPinActivity target = this.target;
    // target is set to null right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPublishTab = null;
    target.myPublishContainerFl = null;
    target.backIv = null;
    target.ivShiPin = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
  }
}
