/*
 * Connects ResumeActivity's annotated fields to views found under a root view. It wires four
 * clickable views (back and the job, study and work add buttons) to their handler methods through
 * debouncing listeners. Each of those four views is kept in its own field so unbind can remove its
 * listener. unbind also clears every bound field on the activity and may run only once per
 * binding.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ResumeActivity_ViewBinding implements Unbinder {
  private ResumeActivity target;

  /**
   * Holds the back view so unbind can detach its click listener; the three fields below do the
   * same for the job, study and work add views.
   */
  private View view2131296362;

  private View view2131297148;

  private View view2131297793;

  private View view2131298137;

  /**
   * Uses the window's decor view as the root to search, so every bound view must be inside the
   * activity's content.
   */
  @UiThread
  public ResumeActivity_ViewBinding(ResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType fail with an exception naming the field when a
   * view is missing or of the wrong type, so layout changes surface here at bind time.
   */
  @UiThread
  public ResumeActivity_ViewBinding(final ResumeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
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
    // The summary view is bound without a listener; ResumeActivity.initEvent attaches its click
    // handling itself.
    target.evaluteAddIv = Utils.findRequiredViewAsType(source, R.id.evalute_add_iv, "field 'evaluteAddIv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.resumeJianjieEt = Utils.findRequiredViewAsType(source, R.id.resume_jianjie_et, "field 'resumeJianjieEt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseToolbarTl = null;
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

    // Detaching the listeners removes the references the anonymous listeners hold to the activity.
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
