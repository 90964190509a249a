/*
 * Copies eleven views out of an inflated layout into the fields of an OtherJianLiFragment: nine
 * TextViews and two RecyclerViews. Later it sets those fields back to null. The constructor runs
 * on the UI thread with a root view that must hold every id. unbind may be called only once, and
 * after it the fragment holds no references to those views.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class OtherJianLiFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared, which the check
   * in unbind relies on.
   */
  private OtherJianLiFragment target;

  @UiThread
  public OtherJianLiFragment_ViewBinding(OtherJianLiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and names the field in the message. A layout lacking any of these ids
    // therefore fails here, not later with a null field.
    target.qqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'qqNumberTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.jobIntroductTv = Utils.findRequiredViewAsType(source, R.id.job_introduct_tv, "field 'jobIntroductTv'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.jobNameTv = Utils.findRequiredViewAsType(source, R.id.job_name_tv, "field 'jobNameTv'", TextView.class);
    target.jobJingyanTv = Utils.findRequiredViewAsType(source, R.id.job_jingyan_tv, "field 'jobJingyanTv'", TextView.class);
    target.expectSalaryTv = Utils.findRequiredViewAsType(source, R.id.expect_salary_tv, "field 'expectSalaryTv'", TextView.class);
    target.expectJianzhiTv = Utils.findRequiredViewAsType(source, R.id.expect_jianzhi_tv, "field 'expectJianzhiTv'", TextView.class);
    target.jobExpericeRv = Utils.findRequiredViewAsType(source, R.id.job_experice_rv, "field 'jobExpericeRv'", RecyclerView.class);
    target.studyExpericeRv = Utils.findRequiredViewAsType(source, R.id.study_experice_rv, "field 'studyExpericeRv'", RecyclerView.class);
    target.evaluteSelfTv = Utils.findRequiredViewAsType(source, R.id.evalute_self_tv, "field 'evaluteSelfTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and then nulling the field makes a second unbind throw instead of
    // clearing an already cleared fragment.
    OtherJianLiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqNumberTv = null;
    target.emailTv = null;
    target.jobIntroductTv = null;
    target.tvTime = null;
    target.jobNameTv = null;
    target.jobJingyanTv = null;
    target.expectSalaryTv = null;
    target.expectJianzhiTv = null;
    target.jobExpericeRv = null;
    target.studyExpericeRv = null;
    target.evaluteSelfTv = null;
  }
}
