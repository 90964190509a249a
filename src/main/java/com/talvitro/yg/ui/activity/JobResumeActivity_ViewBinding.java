/*
 * Connects JobResumeActivity's fields and click handlers to the views in its layout. The
 * constructor finds each view by id under a root view and stores it in the matching field of the
 * activity. For the four views that have handler methods, it also attaches a
 * DebouncingOnClickListener that calls the handler, and keeps the view in a field of its own.
 * unbind undoes this by clearing the activity's fields and removing those listeners, and it may be
 * called only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class JobResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private JobResumeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view later.
   */
  private View view2131296362;

  private View view2131297148;

  private View view2131297793;

  private View view2131298137;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  @UiThread
  public JobResumeActivity_ViewBinding(JobResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobResumeActivity_ViewBinding(final JobResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and uses the description
    // string in its error message; castView throws when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // A DebouncingOnClickListener drops a click that arrives before an earlier one has been
    // handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without a handler method are found and cast in one step, and no view reference is kept
    // for them.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.resumePhoneEt = Utils.findRequiredViewAsType(source, R.id.resume_phone_et, "field 'resumePhoneEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.job_wanted_add_iv, "field 'jobWantedAddIv' and method 'onJobWantedAddIvClicked'");
    target.jobWantedAddIv = Utils.castView(view, R.id.job_wanted_add_iv, "field 'jobWantedAddIv'", TextView.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJobWantedAddIvClicked();
      }
    });
    target.jobRv = Utils.findRequiredViewAsType(source, R.id.job_rv, "field 'jobRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.study_experice_add_iv, "field 'studyExpericeAddIv' and method 'onStudyExpericeAddIvClicked'");
    target.studyExpericeAddIv = Utils.castView(view, R.id.study_experice_add_iv, "field 'studyExpericeAddIv'", TextView.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStudyExpericeAddIvClicked();
      }
    });
    target.studyExpericeRv = Utils.findRequiredViewAsType(source, R.id.study_experice_rv, "field 'studyExpericeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.work_experice_add_iv, "field 'workExpericeAddIv' and method 'onWorkExpericeAddIvClicked'");
    target.workExpericeAddIv = Utils.castView(view, R.id.work_experice_add_iv, "field 'workExpericeAddIv'", TextView.class);
    view2131298137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkExpericeAddIvClicked();
      }
    });
    target.workExpericeRv = Utils.findRequiredViewAsType(source, R.id.work_experice_rv, "field 'workExpericeRv'", RecyclerView.class);
    // evaluteAddIv and baseRightTv are only bound here; their click listeners are set in the
    // activity's own code.
    target.evaluteAddIv = Utils.findRequiredViewAsType(source, R.id.evalute_add_iv, "field 'evaluteAddIv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.resumeJianjieEt = Utils.findRequiredViewAsType(source, R.id.resume_jianjie_et, "field 'resumeJianjieEt'", TextView.class);
  }

  /**
   * Clears target before clearing anything else, so a second call throws instead of touching views
   * that are already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.resumePhoneEt = null;
    target.jobWantedAddIv = null;
    target.jobRv = null;
    target.studyExpericeAddIv = null;
    target.studyExpericeRv = null;
    target.workExpericeAddIv = null;
    target.workExpericeRv = null;
    target.evaluteAddIv = null;
    target.baseRightTv = null;
    target.resumeJianjieEt = null;

    // Removes each listener so the views no longer hold a reference to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131298137.setOnClickListener(null);
    view2131298137 = null;
  }
}
