/*
 * Binds the job-posting details screen's views into the fields of a ZhaoPinDetailsActivity and
 * wires click handling on six of them. The constructor looks up every view by id from a root view
 * and casts it to its field's type. The six clickable views also route their clicks to the
 * activity's onViewClicked methods. It keeps its own reference to each clickable view so that
 * unbind() can detach their listeners. unbind() then clears every field it filled, and a second
 * call fails.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ZhaoPinDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects that
   * it has already run.
   */
  private ZhaoPinDetailsActivity target;

  /**
   * Each view* field keeps the clickable view only so that unbind() can remove its listener, even
   * after the activity's own field has been nulled.
   */
  private View viewBackIv;

  private View viewTvDangQian;

  private View viewTvQiTa;

  private View viewCkNan;

  private View viewCkNv;

  private View viewCkBuXian;

  @UiThread
  public ZhaoPinDetailsActivity_ViewBinding(ZhaoPinDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoPinDetailsActivity_ViewBinding(final ZhaoPinDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, using the quoted
    // description in the message. A layout without any one of these ids makes construction fail.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back icon calls the no-argument overload, while every other clickable view passes
        // itself to onViewClicked(View) so the activity can branch on its id.
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDangQian, "field 'tvDangQian' and method 'onViewClicked'");
    target.tvDangQian = Utils.castView(view, R.id.tvDangQian, "field 'tvDangQian'", TextView.class);
    viewTvDangQian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQiTa, "field 'tvQiTa' and method 'onViewClicked'");
    target.tvQiTa = Utils.castView(view, R.id.tvQiTa, "field 'tvQiTa'", TextView.class);
    viewTvQiTa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.etAgeOne = Utils.findRequiredViewAsType(source, R.id.etAgeOne, "field 'etAgeOne'", EditText.class);
    target.etAgeTwo = Utils.findRequiredViewAsType(source, R.id.etAgeTwo, "field 'etAgeTwo'", EditText.class);
    target.etDaiYuOne = Utils.findRequiredViewAsType(source, R.id.etDaiYuOne, "field 'etDaiYuOne'", EditText.class);
    target.etDaiYuTwo = Utils.findRequiredViewAsType(source, R.id.etDaiYuTwo, "field 'etDaiYuTwo'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.etJingYan = Utils.findRequiredViewAsType(source, R.id.etJingYan, "field 'etJingYan'", EditText.class);
    target.etRenNun = Utils.findRequiredViewAsType(source, R.id.etRenNun, "field 'etRenNun'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ckNan, "field 'ckNan' and method 'onViewClicked'");
    target.ckNan = Utils.castView(view, R.id.ckNan, "field 'ckNan'", CheckBox.class);
    viewCkNan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckNv, "field 'ckNv' and method 'onViewClicked'");
    target.ckNv = Utils.castView(view, R.id.ckNv, "field 'ckNv'", CheckBox.class);
    viewCkNv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ckJianZhi and bt are bound without a listener, so any reaction to them must be set up by the
    // activity itself.
    target.ckJianZhi = Utils.findRequiredViewAsType(source, R.id.ckJianZhi, "field 'ckJianZhi'", CheckBox.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.etInfo, "field 'etInfo'", EditText.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    view = Utils.findRequiredView(source, R.id.ckBuXian, "field 'ckBuXian' and method 'onViewClicked'");
    target.ckBuXian = Utils.castView(view, R.id.ckBuXian, "field 'ckBuXian'", CheckBox.class);
    viewCkBuXian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputTagEt = Utils.findRequiredViewAsType(source, R.id.input_tag_et, "field 'inputTagEt'", EditText.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", EditText.class);
    // Bound as a plain View with no cast, so any view type is accepted under this id.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", LinearLayout.class);
    target.searchListRv = Utils.findRequiredViewAsType(source, R.id.search_list_rv, "field 'searchListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoPinDetailsActivity target = this.target;
    // Guards against a double unbind. The first call nulls this.target, so a repeat call throws
    // here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.etName = null;
    target.tvDangQian = null;
    target.tvQiTa = null;
    target.tvAddress = null;
    target.etAgeOne = null;
    target.etAgeTwo = null;
    target.etDaiYuOne = null;
    target.etDaiYuTwo = null;
    target.tvTime = null;
    target.etJingYan = null;
    target.etRenNun = null;
    target.ckNan = null;
    target.ckNv = null;
    target.ckJianZhi = null;
    target.etInfo = null;
    target.bt = null;
    target.ckBuXian = null;
    target.inputTagEt = null;
    target.contactTv = null;
    target.fakeStatusBar = null;
    target.baseToolbarTl = null;
    target.searchListRv = null;

    // The anonymous listeners capture the activity. Removing them means the views no longer reach
    // it after unbinding.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewTvDangQian.setOnClickListener(null);
    viewTvDangQian = null;
    viewTvQiTa.setOnClickListener(null);
    viewTvQiTa = null;
    viewCkNan.setOnClickListener(null);
    viewCkNan = null;
    viewCkNv.setOnClickListener(null);
    viewCkNv = null;
    viewCkBuXian.setOnClickListener(null);
    viewCkBuXian = null;
  }
}
