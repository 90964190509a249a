/*
 * Connects LeaveMessageActivity's four annotated fields to views found by id in a source view.
 * Clicks on the submit button go to onViewClicked through a debouncing listener. Only the submit
 * button gets a listener here, because the back arrow is handled in the activity itself. unbind
 * nulls the fields and removes the listener, and it throws if called a second time.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class LeaveMessageActivity_ViewBinding implements Unbinder {
  private LeaveMessageActivity target;

  /**
   * Kept so unbind can detach the submit listener.
   */
  private View view2131297800;

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageActivity_ViewBinding(final LeaveMessageActivity target, View source) {
    this.target = target;

    View view;
    target.leaveMsgEt = Utils.findRequiredViewAsType(source, R.id.leave_msg_et, "field 'leaveMsgEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_msg_bt, "field 'submitMsgBt' and method 'onViewClicked'");
    target.submitMsgBt = Utils.castView(view, R.id.submit_msg_bt, "field 'submitMsgBt'", Button.class);
    view2131297800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveMessageActivity target = this.target;
    // Guards against a second unbind, since target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaveMsgEt = null;
    target.submitMsgBt = null;
    target.backIv = null;
    target.baseTitleTv = null;

    view2131297800.setOnClickListener(null);
    view2131297800 = null;
  }
}
