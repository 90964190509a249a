/*
 * Connects the fragment's annotated view fields to views found by id in the inflated layout. It
 * also sends clicks on the back and video buttons to onViewClicked. ButterKnife.bind in
 * onCreateView creates it, and unbind, called from onDestroyView, undoes every assignment and
 * listener.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.LabelsView;

public class QiuZhiShiPinCommonFragment_ViewBinding implements Unbinder {
  private QiuZhiShiPinCommonFragment target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View backIvView;
  private View ivShiPinView;

  @UiThread
  public QiuZhiShiPinCommonFragment_ViewBinding(final QiuZhiShiPinCommonFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // from this description.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops rapid repeated clicks before passing the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up the view and casts it in one step, failing with the field
    // name on a missing id or wrong type.
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ivShiPin, "field 'ivShiPin' and method 'onViewClicked'");
    target.ivShiPin = Utils.castView(view, R.id.ivShiPin, "field 'ivShiPin'", ImageView.class);
    ivShiPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", SlidingTabLayout.class);
    target.shopTabVp = Utils.findRequiredViewAsType(source, R.id.shop_tab_vp, "field 'shopTabVp'", ViewPager.class);
    target.clearSearchIv = Utils.findRequiredViewAsType(source, R.id.clear_search_iv, "field 'clearSearchIv'", ImageView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.clearSearchRecordTv = Utils.findRequiredViewAsType(source, R.id.clear_search_record_tv, "field 'clearSearchRecordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiuZhiShiPinCommonFragment target = this.target;
    // A second unbind throws, because target is cleared on the line after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.moudleSearchEt = null;
    target.ivShiPin = null;
    target.rootLl = null;
    target.shopTabs = null;
    target.shopTabVp = null;
    target.clearSearchIv = null;
    target.labels = null;
    target.searchLl = null;
    target.clearSearchRecordTv = null;

    // Removing the listeners drops their references to the fragment, so it is not kept alive
    // through the views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    ivShiPinView.setOnClickListener(null);
    ivShiPinView = null;
  }
}
