/*
 * Attaches GroupListActivity's views and click handlers to a root view and detaches them in
 * unbind. The constructor looks up each required view by id and assigns it to the matching
 * activity field. For the back button, the right toolbar text and the send text, it also keeps the
 * view and sets a debouncing listener that calls the matching activity method. unbind clears the
 * activity fields, removes those three listeners and works only once per binding.
 */
package com.talvitro.yg.redpackage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class GroupListActivity_ViewBinding implements Unbinder {
  private GroupListActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields have been set to null.
   */
  private View view2131296362;

  private View view2131296374;

  private View view2131297660;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, the required lookup throws, and the message names the
    // field being bound.
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onBaseRightTvClicked'");
    target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseRightTvClicked();
      }
    });
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_and_creat_tv, "field 'sendAndCreatTv' and method 'onSendAndCreatTvClicked'");
    target.sendAndCreatTv = Utils.castView(view, R.id.send_and_creat_tv, "field 'sendAndCreatTv'", TextView.class);
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendAndCreatTvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListActivity target = this.target;
    // target also serves as the bound flag: it is nulled next, so a second call to unbind throws
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationLayout = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.sendAndCreatTv = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
  }
}
