/*
 * Links WorkExperienceActivity's annotated fields to views in its layout and forwards clicks on
 * the back, start-time and end-time views to the matching activity methods. The constructor must
 * run after the layout is set, because every lookup is required. unbind later clears every field
 * and detaches the three click listeners, and it may run only once.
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

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  private WorkExperienceActivity target;

  /**
   * Keeps the back view so that unbind can remove its listener; the next two fields do the same
   * for the start-time and end-time views.
   */
  private View view7f09006a;

  private View view7f0905f6;

  private View view7f0901b1;

  @UiThread
  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkExperienceActivity_ViewBinding(final WorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws an exception naming this field and method if the id is absent,
    // and the cast checks that the view is an ImageView.
    target.backIv = Utils.castView(view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'"), R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09006a = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, then calls the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    // Views with no click method are looked up and type-checked in a single call.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", EditText.class);
    target.companyAddressEt = Utils.findRequiredViewAsType(source, R.id.company_address_et, "field 'companyAddressEt'", EditText.class);
    target.startTimeTv = Utils.castView(view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onStartTimeTvClicked'"), R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    view7f0905f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeTvClicked();
      }
    });
    target.endTimeTv = Utils.castView(view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onEndTimeTvClicked'"), R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeTvClicked();
      }
    });
    target.companyJobTv = Utils.findRequiredViewAsType(source, R.id.company_job_tv, "field 'companyJobTv'", EditText.class);
    target.companyWorkContentEt = Utils.findRequiredViewAsType(source, R.id.company_work_content_et, "field 'companyWorkContentEt'", EditText.class);
    target.companyScoreEt = Utils.findRequiredViewAsType(source, R.id.company_score_et, "field 'companyScoreEt'", EditText.class);
    target.deleteItem = Utils.findRequiredViewAsType(source, R.id.delete_item_bt, "field 'deleteItem'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkExperienceActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.companyNameTv = null;
    target.companyAddressEt = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.companyJobTv = null;
    target.companyWorkContentEt = null;
    target.companyScoreEt = null;
    target.deleteItem = null;

    // Removing the listeners ends the views' references to the activity through the click
    // callbacks.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f0905f6.setOnClickListener(null);
    view7f0905f6 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
