/*
 * Wires AddAddressActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view by id, casts it and stores it on the activity, and it attaches
 * debounced click listeners for the back and confirm views. unbind clears those fields and
 * listeners and may be called only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvitro.yg.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View backIvView;
  private View baseRightTvView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root to search, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method when the id is missing, instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released, so a double tap does not run the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onBaseRightTvClicked'");
    target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    baseRightTvView = view;
    // For the confirm view this also keeps a fast double tap from starting two save or change
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseRightTvClicked();
      }
    });
    target.mapSearchAddressEt = Utils.findRequiredViewAsType(source, R.id.map_search_address_et, "field 'mapSearchAddressEt'", AppCompatEditText.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.map_search_icon_iv, "field 'searchIcon'", Button.class);
    target.mapDetailAddressTv = Utils.findRequiredViewAsType(source, R.id.map_detail_address_tv, "field 'mapDetailAddressTv'", EditText.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.centerIv = Utils.findRequiredViewAsType(source, R.id.center_iv, "field 'centerIv'", ImageView.class);
    target.solidTv = Utils.findRequiredViewAsType(source, R.id.map_solide_address_tv, "field 'solidTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.mapSearchAddressEt = null;
    target.searchIcon = null;
    target.mapDetailAddressTv = null;
    target.map = null;
    target.centerIv = null;
    target.solidTv = null;

    // Detaching the listeners stops the views from holding references to the activity after
    // unbinding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    baseRightTvView.setOnClickListener(null);
    baseRightTvView = null;
  }
}
