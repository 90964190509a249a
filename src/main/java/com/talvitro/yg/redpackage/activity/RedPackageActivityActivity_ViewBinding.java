/*
 * Attaches RedPackageActivityActivity's five views and four click handlers to a root view and
 * detaches them in unbind. Each required view is looked up by id and assigned to the activity
 * field. The back, group-list, detail and send views are also kept here, each with a debouncing
 * listener that forwards to its activity method. unbind sets the activity fields to null and
 * removes those four listeners. It throws if called a second time.
 */
package com.talvitro.yg.redpackage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class RedPackageActivityActivity_ViewBinding implements Unbinder {
  private RedPackageActivityActivity target;

  /**
   * One field is kept for each clickable view, so unbind can remove its listener after the
   * activity's fields are cleared.
   */
  private View view2131296362;

  private View view2131296554;

  private View view2131297564;

  private View view2131297670;

  @UiThread
  public RedPackageActivityActivity_ViewBinding(RedPackageActivityActivity target) {
    // The lookup root is the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageActivityActivity_ViewBinding(final RedPackageActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the message names both the field
    // and the handler method.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conversation_group_tv, "field 'conversationGroupTv' and method 'onConversationGroupTvClicked'");
    target.conversationGroupTv = Utils.castView(view, R.id.conversation_group_tv, "field 'conversationGroupTv'", TextView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConversationGroupTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.red_package_detail_tv, "field 'redPackageDetailTv' and method 'onRedPackageDetailTvClicked'");
    target.redPackageDetailTv = Utils.castView(view, R.id.red_package_detail_tv, "field 'redPackageDetailTv'", TextView.class);
    view2131297564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedPackageDetailTvClicked();
      }
    });
    // send_red_package_tv is wired to the activity's onViewClicked, so that method opens the send
    // screen and is not a back action.
    view = Utils.findRequiredView(source, R.id.send_red_package_tv, "field 'sendRedPackageTv' and method 'onViewClicked'");
    target.sendRedPackageTv = Utils.castView(view, R.id.send_red_package_tv, "field 'sendRedPackageTv'", TextView.class);
    view2131297670 = view;
    // Debouncing ignores a click that comes right after another, which keeps a double tap from
    // opening the send screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageActivityActivity target = this.target;
    // target doubles as the bound flag; it is nulled next, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.conversationGroupTv = null;
    target.redPackageDetailTv = null;
    target.sendRedPackageTv = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
  }
}
