/*
 * Binds ZhaoPinShiPinFragment's views from the inflated layout and routes clicks on back_iv and
 * ivShiPin to onViewClicked; unbind reverses all of it. The constructor looks up each id and fails
 * if a required view is missing. The two clickable views are kept in fields so that unbind can
 * detach their listeners. unbind can run only once, because it clears target and a second call
 * throws.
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

public class ZhaoPinShiPinFragment_ViewBinding implements Unbinder {
  private ZhaoPinShiPinFragment target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners.
   */
  private View view2131296362;

  private View view2131297104;

  @UiThread
  public ZhaoPinShiPinFragment_ViewBinding(final ZhaoPinShiPinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source, and quotes the field name in
    // its message.
    target.shipinListRv = Utils.findRequiredViewAsType(source, R.id.shipin_list_rv, "field 'shipinListRv'", RecyclerView.class);
    target.fragmentShipinSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_shipin_srfl, "field 'fragmentShipinSrfl'", SwipeRefreshLayout.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of taps calls onViewClicked
    // only once.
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
    ZhaoPinShiPinFragment target = this.target;
    // A second call throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipinListRv = null;
    target.fragmentShipinSrfl = null;
    target.fakeStatusBar = null;
    target.backIv = null;
    target.moudleSearchEt = null;
    target.ivShiPin = null;
    target.rootLl = null;
    target.videoTabs = null;

    // Detaching the listeners drops the click handlers' references back to the fragment.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
  }
}
