/*
 * Binds the views of ShopXiangQingActivity's layout into its fields and sends taps on tvAddress,
 * btnOK and backIv to its onViewClicked handlers. The two-argument constructor does every lookup
 * in one pass. unbind reverses it by nulling each field and detaching the three click listeners,
 * and it may run only once per binding object.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.youth.banner.Banner;

public class ShopXiangQingActivity_ViewBinding implements Unbinder {
  private ShopXiangQingActivity target;

  /**
   * Kept so that unbind can remove the listener set in the constructor; the next two fields serve
   * the same purpose.
   */
  private View tvAddressClickView;

  private View btnOKClickView;

  private View backIvClickView;

  @UiThread
  public ShopXiangQingActivity_ViewBinding(ShopXiangQingActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must lie inside this
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopXiangQingActivity_ViewBinding(final ShopXiangQingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the ID is missing or the view has
    // another type; the quoted description names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.ivTel, "field 'ivTel'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvZheKou = Utils.findRequiredViewAsType(source, R.id.tvZheKou, "field 'tvZheKou'", TextView.class);
    target.tvTuiGuang = Utils.findRequiredViewAsType(source, R.id.tvTuiGuang, "field 'tvTuiGuang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
    btnOKClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two listeners, backIv calls the no-argument onViewClicked overload, so
        // the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.tvJianJie = Utils.findRequiredViewAsType(source, R.id.tvJianJie, "field 'tvJianJie'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopXiangQingActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvName = null;
    target.ivTel = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvZheKou = null;
    target.tvTuiGuang = null;
    target.tvAddress = null;
    target.btnOK = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.tvJianJie = null;
    target.tvNum = null;

    // Removing the listeners drops the anonymous classes' hold on the old target, so the views no
    // longer reach the activity.
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    btnOKClickView.setOnClickListener(null);
    btnOKClickView = null;
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
  }
}
