/*
 * Looks up the person-information screen's views by id inside a source view and stores them in the
 * activity's fields, then makes the back image call the activity's onViewClicked through a
 * debouncing click listener. The one-argument constructor uses the window's decor view as the
 * source, so it only works once the activity's content view is set. unbind nulls every bound field
 * and detaches the stored click listener, and it may run only once per binding.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfomationForOtherActivity_ViewBinding implements Unbinder {
  private PersonInfomationForOtherActivity target;

  /**
   * Holds the back image view so unbind can remove its click listener after the activity's field
   * has been cleared.
   */
  private View view2131297091;

  @UiThread
  public PersonInfomationForOtherActivity_ViewBinding(PersonInfomationForOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfomationForOtherActivity_ViewBinding(final PersonInfomationForOtherActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or the view has another
    // type; the quoted text names the field in that error.
    target.myPublishTab = Utils.findRequiredViewAsType(source, R.id.my_publish_tab, "field 'myPublishTab'", TabLayout.class);
    target.myPublishContainerFl = Utils.findRequiredViewAsType(source, R.id.my_publish_container_fl, "field 'myPublishContainerFl'", FrameLayout.class);
    // The back view is fetched first and cast afterwards because the same instance must both fill
    // the field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.cvTop = Utils.findRequiredViewAsType(source, R.id.cvTop, "field 'cvTop'", CardView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfomationForOtherActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPublishTab = null;
    target.myPublishContainerFl = null;
    target.ivBack = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAge = null;
    target.tvSex = null;
    target.cvTop = null;
    target.civHead = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
  }
}
