/*
 * ButterKnife-style binder that finds chat_layout and assigns it to GroupChatActivity.chatLayout.
 * unbind() clears both the field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.talvitro.yg.redpackage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class GroupChatActivity_ViewBinding implements Unbinder {
  private GroupChatActivity target;

  @UiThread
  public GroupChatActivity_ViewBinding(GroupChatActivity target) {
    // With no view given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatActivity_ViewBinding(GroupChatActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a ChatLayout.
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLayout = null;
  }
}
