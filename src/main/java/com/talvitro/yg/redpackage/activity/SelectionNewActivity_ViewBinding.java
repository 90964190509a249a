/*
 * Looks up the back icon, title, right-hand text, toolbar and edit box in a SelectionNewActivity's
 * layout and stores them in its fields, then sends taps on the back icon to the activity's
 * onBackIvClicked. unbind undoes this. The Utils lookups fail with the quoted field description if
 * a required view is missing or has the wrong type.
 */
package com.talvitro.yg.redpackage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SelectionNewActivity_ViewBinding implements Unbinder {
  private SelectionNewActivity target;

  /**
   * Keeps the back icon after binding so unbind can still detach its click listener once the
   * target's fields are cleared.
   */
  private View view2131296362;

  @UiThread
  public SelectionNewActivity_ViewBinding(SelectionNewActivity target) {
    // The decor view is used as the root, so lookups search the whole window; setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionNewActivity_ViewBinding(final SelectionNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener ignores taps that come in quick succession, so a fast double tap on
    // back reaches onBackIvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", LinearLayout.class);
    target.editContentEt = Utils.findRequiredViewAsType(source, R.id.edit_content_et, "field 'editContentEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionNewActivity target = this.target;
    // The target is read into a local before the field is cleared, so a second unbind fails here
    // and the views can still be nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.editContentEt = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the view
    // would otherwise keep.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
