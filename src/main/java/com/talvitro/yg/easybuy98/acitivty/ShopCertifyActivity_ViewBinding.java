/*
 * Connects ShopCertifyActivity's annotated fields to views found under a source view, and attaches
 * debounced click listeners that call the activity's onViewClicked overloads. The constructor
 * fills the fields and keeps the three clickable views, so that unbind can later null the fields
 * and detach those listeners. unbind may be called only once; a second call throws.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopCertifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there detects a repeated unbind.
   */
  private ShopCertifyActivity target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View backIvView;
  private View linRenZhengView;
  private View linZheKouEditView;

  @UiThread
  public ShopCertifyActivity_ViewBinding(ShopCertifyActivity target) {
    // Uses the window's decor view as the search root, which must already hold the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCertifyActivity_ViewBinding(final ShopCertifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout lacks
    // the id.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first is
    // handled, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.tvRenZheng = Utils.findRequiredViewAsType(source, R.id.tvRenZheng, "field 'tvRenZheng'", TextView.class);
    // Both rows share one handler; passing the clicked view in p0 lets its switch on getId choose
    // the branch.
    view = Utils.findRequiredView(source, R.id.linRenZheng, "field 'linRenZheng' and method 'onViewClicked'");
    target.linRenZheng = Utils.castView(view, R.id.linRenZheng, "field 'linRenZheng'", LinearLayout.class);
    linRenZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linZheKouEdit, "field 'linZheKouEdit' and method 'onViewClicked'");
    target.linZheKouEdit = Utils.castView(view, R.id.linZheKouEdit, "field 'linZheKouEdit'", LinearLayout.class);
    linZheKouEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached here, because the activity sets its own in initEvent.
    target.linshopCircle = Utils.findRequiredViewAsType(source, R.id.linshopCircle, "field 'linshopCircle'", LinearLayout.class);
    target.shopSetStr = Utils.findRequiredViewAsType(source, R.id.shop_set_str, "field 'shopSetStr'", TextView.class);
    target.shopRenzhengTv = Utils.findRequiredViewAsType(source, R.id.shop_renzheng_tv, "field 'shopRenzhengTv'", TextView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCertifyActivity target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.tvRenZheng = null;
    target.linRenZheng = null;
    target.linZheKouEdit = null;
    target.linshopCircle = null;
    target.shopSetStr = null;
    target.shopRenzhengTv = null;
    target.tipText = null;

    // The listeners' anonymous classes hold the activity through target, so detaching them
    // releases that reference.
    backIvView.setOnClickListener(null);
    backIvView = null;
    linRenZhengView.setOnClickListener(null);
    linRenZhengView = null;
    linZheKouEditView.setOnClickListener(null);
    linZheKouEditView = null;
  }
}
