/*
 * Binds SubmitNoteActivity's four views into its fields and wires btn_left to onBtnLeftClicked and
 * submit_bt to onSubmitBtClicked. The constructor keeps both clicked views so that unbind can
 * detach their listeners after nulling the fields. unbind throws IllegalStateException if this
 * binding was already cleared.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SubmitNoteActivity_ViewBinding implements Unbinder {
  private SubmitNoteActivity target;

  private View btnLeftClickView;

  private View submitBtClickView;

  @UiThread
  public SubmitNoteActivity_ViewBinding(SubmitNoteActivity target) {
    // Searches the activity's decor view, so every ID must lie inside its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitNoteActivity_ViewBinding(final SubmitNoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing, and castView throws when the view is not an
    // ImageView; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onSubmitBtClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    submitBtClickView = view;
    // Debouncing ignores a second tap that arrives before the first is handled, which keeps
    // onSubmitBtClicked from sending two requests on one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.contentTv = null;
    target.submitBt = null;

    // Detaching the listeners lets the views drop the anonymous classes that reference the old
    // activity.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    submitBtClickView.setOnClickListener(null);
    submitBtClickView = null;
  }
}
