/*
 * Wires AddGoodsActivity's views to its fields and click handlers. The constructor looks up each
 * view by id, casts it to the field's type, and stores it into the activity. It attaches debounced
 * listeners to the four clickable views: three forward to onViewClicked and one to
 * onBackIvClicked. unbind reverses this by clearing the activity's view fields and detaching the
 * listeners, and it can succeed only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  /**
   * Each of these four view fields keeps a view that received a click listener, so that unbind can
   * detach it later.
   */
  private View view2131296362;

  private View view2131296319;

  private View view2131297909;

  private View view2131297102;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the layout lacks this id, so every bound
    // view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener drops rapid repeat taps before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.etInfo, "field 'etInfo'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", EditText.class);
    target.etCaiZhi = Utils.findRequiredViewAsType(source, R.id.etCaiZhi, "field 'etCaiZhi'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.etType, "field 'etType'", EditText.class);
    target.etGuiGe = Utils.findRequiredViewAsType(source, R.id.etGuiGe, "field 'etGuiGe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    view2131297102 = view;
    // The clicked view is passed through, because onViewClicked tells its three sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_bt, "field 'addAddressBt' and method 'onViewClicked'");
    target.addAddressBt = Utils.castView(view, R.id.add_address_bt, "field 'addAddressBt'", Button.class);
    view2131296319 = view;
    // The submit button goes to the same handler as the image view, and its id selects the submit
    // branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvJiJia, "field 'tvJiJia' and method 'onViewClicked'");
    target.tvJiJia = Utils.castView(view, R.id.tvJiJia, "field 'tvJiJia'", TextView.class);
    view2131297909 = view;
    // Tapping the unit text also routes through onViewClicked, which opens the unit dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every view field on the activity and detaches all four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A second call finds target already null and throws, so unbinding can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseToolbarTl = null;
    target.etName = null;
    target.etInfo = null;
    target.etNum = null;
    target.etCaiZhi = null;
    target.etType = null;
    target.etGuiGe = null;
    target.ivImg = null;
    target.addAddressBt = null;
    target.baseRightTv = null;
    target.recycler = null;
    target.tvJiJia = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131297909.setOnClickListener(null);
    view2131297909 = null;
  }
}
