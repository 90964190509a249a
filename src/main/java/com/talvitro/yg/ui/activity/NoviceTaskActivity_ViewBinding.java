/*
 * Connects NoviceTaskActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back and go-to-use views to the activity's handler methods. unbind undoes
 * both, and it can run only once per instance.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class NoviceTaskActivity_ViewBinding implements Unbinder {
  private NoviceTaskActivity target;

  private View backIvView;
  private View goToUseTvView;

  @UiThread
  public NoviceTaskActivity_ViewBinding(NoviceTaskActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoviceTaskActivity_ViewBinding(final NoviceTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text names the field and method for
    // that error. The view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onBackIvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.noviceTaskRv = Utils.findRequiredViewAsType(source, R.id.novice_task_rv, "field 'noviceTaskRv'", RecyclerView.class);
    target.redEnvelopTv = Utils.findRequiredViewAsType(source, R.id.red_envelop_tv, "field 'redEnvelopTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_to_use_tv, "field 'goToUseTv' and method 'onGoToUseTvClicked'");
    target.goToUseTv = Utils.castView(view, R.id.go_to_use_tv, "field 'goToUseTv'", TextView.class);
    goToUseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToUseTvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoviceTaskActivity target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.noviceTaskRv = null;
    target.redEnvelopTv = null;
    target.goToUseTv = null;

    // Listeners are removed because each one holds a reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    goToUseTvView.setOnClickListener(null);
    goToUseTvView = null;
  }
}
