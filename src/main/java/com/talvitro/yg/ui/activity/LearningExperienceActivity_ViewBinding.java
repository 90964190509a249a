/*
 * Connects LearningExperienceActivity's annotated fields to views found by id under a source view.
 * The back arrow and both date fields are wired to the activity's click methods through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the source, so it must
 * run after setContentView. unbind clears the target's view fields and detaches the three
 * listeners, and it can succeed only once.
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

public class LearningExperienceActivity_ViewBinding implements Unbinder {
  private LearningExperienceActivity target;

  /**
   * Views that got click listeners are kept so unbind can remove those listeners.
   */
  private View view2131296362;

  private View view2131297782;

  private View view2131296689;

  @UiThread
  public LearningExperienceActivity_ViewBinding(LearningExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningExperienceActivity_ViewBinding(final LearningExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'schoolNameTv'", EditText.class);
    target.perssionalEt = Utils.findRequiredViewAsType(source, R.id.perssional_et, "field 'perssionalEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onStartTimeTvClicked'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onEndTimeTvClicked'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeTvClicked();
      }
    });
    target.schoolJingliEt = Utils.findRequiredViewAsType(source, R.id.school_jingli_et, "field 'schoolJingliEt'", EditText.class);
    // The delete button is only bound here; its listener is set in the activity's initEVnet.
    target.deleteItem = Utils.findRequiredViewAsType(source, R.id.delete_item_bt, "field 'deleteItem'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningExperienceActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.schoolNameTv = null;
    target.perssionalEt = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.schoolJingliEt = null;
    target.deleteItem = null;

    // Removing the listeners drops their references to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
