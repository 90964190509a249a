/*
 * Binds the fragment's views and click handlers from an inflated layout, and clears them again.
 * The constructor looks up each view by id, casting it where a type is needed. Clicks on the back
 * and video buttons go to target.onViewClicked through debouncing listeners. unbind sets every
 * field to null, detaches those two listeners and may run only once.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class QiuZhiShiPinFragment_ViewBinding implements Unbinder {
  private QiuZhiShiPinFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296362;

  private View view2131297104;

  @UiThread
  public QiuZhiShiPinFragment_ViewBinding(final QiuZhiShiPinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, naming the field in its message.
    target.shipinListRv = Utils.findRequiredViewAsType(source, R.id.shipin_list_rv, "field 'shipinListRv'", RecyclerView.class);
    target.fragmentShipinSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_shipin_srfl, "field 'fragmentShipinSrfl'", SwipeRefreshLayout.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ivShiPin, "field 'ivShiPin' and method 'onViewClicked'");
    target.ivShiPin = Utils.castView(view, R.id.ivShiPin, "field 'ivShiPin'", ImageView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.videoTabs = Utils.findRequiredViewAsType(source, R.id.video_tabs, "field 'videoTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiuZhiShiPinFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null lets the fragment's pending network callbacks detect that the view is
    // gone.
    target.shipinListRv = null;
    target.fragmentShipinSrfl = null;
    target.fakeStatusBar = null;
    target.backIv = null;
    target.moudleSearchEt = null;
    target.ivShiPin = null;
    target.rootLl = null;
    target.videoTabs = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
  }
}
