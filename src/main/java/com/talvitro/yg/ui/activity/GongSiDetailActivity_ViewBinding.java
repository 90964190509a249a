/*
 * Wires `GongSiDetailActivity` to its layout. The constructor looks up each `@BindView` id in the
 * source view, casts it to the field's type and assigns it. It also attaches a debounced click
 * listener on `backIv` that calls `onBackIvClicked`. `unbind` reverses this: it nulls every field,
 * removes the back listener and refuses to run twice.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.MapContainer;

/**
 * One instance serves one activity; `target` is cleared on unbind, which marks the bindings as
 * gone.
 */
public class GongSiDetailActivity_ViewBinding implements Unbinder {
  private GongSiDetailActivity target;

  /**
   * Kept only so that `unbind` can detach the click listener it set.
   */
  private View backIvView;

  @UiThread
  public GongSiDetailActivity_ViewBinding(GongSiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongSiDetailActivity_ViewBinding(final GongSiDetailActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops rapid repeat taps, so the back handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyTelTv = Utils.findRequiredViewAsType(source, R.id.company_tel_tv, "field 'companyTelTv'", TextView.class);
    target.companyIntroductTv = Utils.findRequiredViewAsType(source, R.id.company_introduct_tv, "field 'companyIntroductTv'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.ivTel, "field 'ivTel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongSiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.companyNameTv = null;
    target.companyTelTv = null;
    target.companyIntroductTv = null;
    target.map = null;
    target.mapContainer = null;
    target.ivImg = null;
    target.scrollview = null;
    target.ivTel = null;

    // Removes the listener that still holds the activity through `target`, then drops the view.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
