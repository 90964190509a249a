/*
 * Connects JobHuntingDetailActivity's annotated fields to views found under a root view and routes
 * the collect button's clicks to onCollectBtClicked. Each lookup names the field in its message,
 * so a missing view or wrong type fails with that field's name. unbind reverses the work: it nulls
 * every field, removes the click listener, and refuses to run twice.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JobHuntingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private JobHuntingDetailActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was attached to.
   */
  private View collectBtView;

  @UiThread
  public JobHuntingDetailActivity_ViewBinding(JobHuntingDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobHuntingDetailActivity_ViewBinding(final JobHuntingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarRl = Utils.findRequiredViewAsType(source, R.id.status_bar_rl, "field 'statusBarRl'", RelativeLayout.class);
    target.qqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'qqNumberTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.jobIntroductTv = Utils.findRequiredViewAsType(source, R.id.job_introduct_tv, "field 'jobIntroductTv'", TextView.class);
    target.jobNameTv = Utils.findRequiredViewAsType(source, R.id.job_name_tv, "field 'jobNameTv'", TextView.class);
    target.expectSalaryTv = Utils.findRequiredViewAsType(source, R.id.expect_salary_tv, "field 'expectSalaryTv'", TextView.class);
    target.jobExpericeRv = Utils.findRequiredViewAsType(source, R.id.job_experice_rv, "field 'jobExpericeRv'", RecyclerView.class);
    target.studyExpericeRv = Utils.findRequiredViewAsType(source, R.id.study_experice_rv, "field 'studyExpericeRv'", RecyclerView.class);
    target.evaluteSelfTv = Utils.findRequiredViewAsType(source, R.id.evalute_self_tv, "field 'evaluteSelfTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.addressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'addressNameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    target.seePhoneTv = Utils.findRequiredViewAsType(source, R.id.see_phone_tv, "field 'seePhoneTv'", TextView.class);
    // Found as a plain View first because both the field and the click listener need it; the
    // message names both so a lookup failure points at either use.
    view = Utils.findRequiredView(source, R.id.collect_bt, "field 'collectBt' and method 'onCollectBtClicked'");
    target.collectBt = Utils.castView(view, R.id.collect_bt, "field 'collectBt'", Button.class);
    collectBtView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps one quick double tap from
    // sending two browse records.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtClicked();
      }
    });
    target.agreeBt = Utils.findRequiredViewAsType(source, R.id.agree_bt, "field 'agreeBt'", Button.class);
    target.disagreeBt = Utils.findRequiredViewAsType(source, R.id.disagree_bt, "field 'disagreeBt'", Button.class);
    target.msgRl = Utils.findRequiredViewAsType(source, R.id.msg_rl, "field 'msgRl'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.jobJingyanTv = Utils.findRequiredViewAsType(source, R.id.job_jingyan_tv, "field 'jobJingyanTv'", TextView.class);
    target.expectJianzhiTv = Utils.findRequiredViewAsType(source, R.id.expect_jianzhi_tv, "field 'expectJianzhiTv'", TextView.class);
    target.vipLevelIv = Utils.findRequiredViewAsType(source, R.id.vip_level_iv, "field 'vipLevelIv'", ImageView.class);
    target.skillImageRv = Utils.findRequiredViewAsType(source, R.id.skill_image_rv, "field 'skillImageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobHuntingDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first, so any later unbind call sees the already-cleared state.
    this.target = null;

    target.statusBarRl = null;
    target.qqNumberTv = null;
    target.emailTv = null;
    target.jobIntroductTv = null;
    target.jobNameTv = null;
    target.expectSalaryTv = null;
    target.jobExpericeRv = null;
    target.studyExpericeRv = null;
    target.evaluteSelfTv = null;
    target.backIv = null;
    target.imageIv = null;
    target.nameTv = null;
    target.addressNameTv = null;
    target.sexTv = null;
    target.ageTv = null;
    target.phoneNumTv = null;
    target.seePhoneTv = null;
    target.collectBt = null;
    target.agreeBt = null;
    target.disagreeBt = null;
    target.msgRl = null;
    target.tvTime = null;
    target.jobJingyanTv = null;
    target.expectJianzhiTv = null;
    target.vipLevelIv = null;
    target.skillImageRv = null;

    // Removing the listener stops the button from keeping the activity reachable through it after
    // unbind.
    collectBtView.setOnClickListener(null);
    collectBtView = null;
  }
}
