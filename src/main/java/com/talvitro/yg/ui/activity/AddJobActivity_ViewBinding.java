/*
 * Binds the view fields of AddJobActivity to the views with matching ids under a root view, and
 * routes back-icon clicks to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls every field and removes the
 * click listener, and it may run only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class AddJobActivity_ViewBinding implements Unbinder {
  private AddJobActivity target;

  /**
   * Keeps the back icon so unbind can detach its click listener.
   */
  private View view2131296362;

  @UiThread
  public AddJobActivity_ViewBinding(AddJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJobActivity_ViewBinding(final AddJobActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup finds and casts in one step, failing with the quoted field name if the view is
    // missing or of another type.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", TextView.class);
    target.addJobNameEt = Utils.findRequiredViewAsType(source, R.id.add_job_name_et, "field 'addJobNameEt'", EditText.class);
    target.addJobRewardEt = Utils.findRequiredViewAsType(source, R.id.add_job_reward_et, "field 'addJobRewardEt'", AppCompatEditText.class);
    target.deleteItem = Utils.findRequiredViewAsType(source, R.id.delete_job_item_bt, "field 'deleteItem'", Button.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.deletRl = Utils.findRequiredViewAsType(source, R.id.delet_rl, "field 'deletRl'", RelativeLayout.class);
    target.inputTagEt = Utils.findRequiredViewAsType(source, R.id.input_tag_et, "field 'inputTagEt'", EditText.class);
    target.jobRecy = Utils.findRequiredViewAsType(source, R.id.job_recy, "field 'jobRecy'", RecyclerView.class);
    target.byMonthRb = Utils.findRequiredViewAsType(source, R.id.by_month_rb, "field 'byMonthRb'", RadioButton.class);
    target.byDayRb = Utils.findRequiredViewAsType(source, R.id.by_day_rb, "field 'byDayRb'", RadioButton.class);
    target.salaryUniteTv = Utils.findRequiredViewAsType(source, R.id.salary_unite_tv, "field 'salaryUniteTv'", TextView.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.inputWorkYearEt = Utils.findRequiredViewAsType(source, R.id.input_work_year_et, "field 'inputWorkYearEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddJobActivity target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.addJobNameEt = null;
    target.addJobRewardEt = null;
    target.deleteItem = null;
    target.baseRightTv = null;
    target.deletRl = null;
    target.inputTagEt = null;
    target.jobRecy = null;
    target.byMonthRb = null;
    target.byDayRb = null;
    target.salaryUniteTv = null;
    target.imageRv = null;
    target.inputWorkYearEt = null;

    // Removing the listener stops the detached view from calling back into the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
