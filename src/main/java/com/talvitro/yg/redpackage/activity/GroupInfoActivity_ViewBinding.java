/*
 * Fills GroupInfoActivity's view fields from its window and routes taps on the back and dissolve
 * views to the activity's handlers; unbind nulls the fields and detaches both listeners. The two
 * clickable views are also kept in fields of their own, because unbind clears the activity's
 * fields before it removes the listeners.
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

/**
 * Binds GroupInfoActivity's views and click handlers, and undoes both in unbind.
 */
public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  private View viewBack;

  private View viewDestroy;

  @UiThread
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    // All of an activity's views sit under its window's decor view, so that is the search root;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and castView when the type differs, so the
    // field and the click handler are set up together or not at all.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous one has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    target.groupIdTv = Utils.findRequiredViewAsType(source, R.id.group_id_tv, "field 'groupIdTv'", TextView.class);
    target.groupOwnerTv = Utils.findRequiredViewAsType(source, R.id.group_owner_tv, "field 'groupOwnerTv'", TextView.class);
    target.groupMemberNumTv = Utils.findRequiredViewAsType(source, R.id.group_member_num_tv, "field 'groupMemberNumTv'", TextView.class);
    target.groupNickTv = Utils.findRequiredViewAsType(source, R.id.group_nick_tv, "field 'groupNickTv'", TextView.class);
    target.groupNoticeTv = Utils.findRequiredViewAsType(source, R.id.group_notice_tv, "field 'groupNoticeTv'", TextView.class);
    target.groupIntroduceTv = Utils.findRequiredViewAsType(source, R.id.group_introduce_tv, "field 'groupIntroduceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.destroy_group_tv, "field 'destroyGroupTv' and method 'onDestroyGroupTvClicked'");
    target.destroyGroupTv = Utils.castView(view, R.id.destroy_group_tv, "field 'destroyGroupTv'", TextView.class);
    viewDestroy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestroyGroupTvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A binding can be undone only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.groupNameTv = null;
    target.groupIdTv = null;
    target.groupOwnerTv = null;
    target.groupMemberNumTv = null;
    target.groupNickTv = null;
    target.groupNoticeTv = null;
    target.groupIntroduceTv = null;
    target.destroyGroupTv = null;

    // Removing the listeners drops their hold on the activity, which they reach through target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDestroy.setOnClickListener(null);
    viewDestroy = null;
  }
}
