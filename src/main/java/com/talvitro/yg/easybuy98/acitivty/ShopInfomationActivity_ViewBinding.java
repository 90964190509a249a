/*
 * Binds the shop detail views into ShopInfomationActivity by id and type and attaches debounced
 * click listeners to the address label and the back button. It keeps both of those views so unbind
 * can remove their listeners. The address label calls onViewClicked with the clicked view; the
 * back button calls the no-argument overload. unbind nulls every field, detaches both listeners
 * and throws if it is called a second time.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.youth.banner.Banner;

public class ShopInfomationActivity_ViewBinding implements Unbinder {
  private ShopInfomationActivity target;

  /**
   * The address label, kept so unbind can remove its listener.
   */
  private View view7f090663;

  /**
   * The back button, kept so unbind can remove its listener.
   */
  private View view7f09006a;

  @UiThread
  public ShopInfomationActivity_ViewBinding(ShopInfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfomationActivity_ViewBinding(final ShopInfomationActivity target, View source) {
    this.target = target;

    // The local view is reused for both clickable lookups; each result is stored in its own field
    // before the next lookup overwrites it.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.ivTel, "field 'ivTel'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvZheKou = Utils.findRequiredViewAsType(source, R.id.tvZheKou, "field 'tvZheKou'", TextView.class);
    target.tvTuiGuang = Utils.findRequiredViewAsType(source, R.id.tvTuiGuang, "field 'tvTuiGuang'", TextView.class);
    // The view is found untyped first so the same View can be cast into the field and also given a
    // listener. The description names both the field and the method, and it appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view7f090663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, and the activity switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    ShopInfomationActivity target = this.target;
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
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.tvJianJie = null;
    target.tvNum = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
