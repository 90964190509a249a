/*
 * Looks up the views of MoudleHomeFragment's layout, assigns each one to its field with a type
 * check, and attaches a debounced click listener on back_iv that calls the fragment's
 * onViewClicked. unbind clears all fourteen fields and detaches that listener, and may run only
 * once per binding. The map, search field and labels views are cast to MapView, AppCompatEditText
 * and LabelsView, so the layout must use those classes for these ids.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.LabelsView;

public class MoudleHomeFragment_ViewBinding implements Unbinder {
  private MoudleHomeFragment target;

  /**
   * Holds the back view only so that unbind can detach its click listener.
   */
  private View view2131296362;

  @UiThread
  public MoudleHomeFragment_ViewBinding(final MoudleHomeFragment target, View source) {
    this.target = target;

    View view;
    target.moudleMap = Utils.findRequiredViewAsType(source, R.id.moudle_map, "field 'moudleMap'", MapView.class);
    // The single back_iv lookup serves both the backIv field and the click handler, as its
    // description string states.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    target.popItemRv = Utils.findRequiredViewAsType(source, R.id.pop_item_rv, "field 'popItemRv'", RecyclerView.class);
    target.goSearchTv = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'goSearchTv'", TextView.class);
    target.restOrNotIv = Utils.findRequiredViewAsType(source, R.id.rest_or_not_iv, "field 'restOrNotIv'", ImageView.class);
    target.restOrNotTv = Utils.findRequiredViewAsType(source, R.id.rest_or_not_tv, "field 'restOrNotTv'", TextView.class);
    target.disturbOrNotIv = Utils.findRequiredViewAsType(source, R.id.disturb_or_not_iv, "field 'disturbOrNotIv'", ImageView.class);
    target.disturbOrNotTv = Utils.findRequiredViewAsType(source, R.id.disturb_or_not_tv, "field 'disturbOrNotTv'", TextView.class);
    target.clearSearchIv = Utils.findRequiredViewAsType(source, R.id.clear_search_iv, "field 'clearSearchIv'", ImageView.class);
    target.workStateLl = Utils.findRequiredViewAsType(source, R.id.work_state_ll, "field 'workStateLl'", LinearLayout.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.clearSearchRecordTv = Utils.findRequiredViewAsType(source, R.id.clear_search_record_tv, "field 'clearSearchRecordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoudleHomeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moudleMap = null;
    target.backIv = null;
    target.moudleSearchEt = null;
    target.popItemRv = null;
    target.goSearchTv = null;
    target.restOrNotIv = null;
    target.restOrNotTv = null;
    target.disturbOrNotIv = null;
    target.disturbOrNotTv = null;
    target.clearSearchIv = null;
    target.workStateLl = null;
    target.labels = null;
    target.searchLl = null;
    target.clearSearchRecordTv = null;

    // The listener is removed after the fields are cleared; the stored reference still reaches the
    // back view at that point.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
