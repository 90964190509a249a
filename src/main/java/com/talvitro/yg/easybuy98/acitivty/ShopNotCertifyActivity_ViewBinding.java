package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

/**
 * Binds the views of ShopNotCertifyActivity and wires its click. unbind() undoes all of it and may
 * be called only once.
 */
public class ShopNotCertifyActivity_ViewBinding implements Unbinder {
  private ShopNotCertifyActivity target;

  private View toCertifyShopTvView;

  @UiThread
  public ShopNotCertifyActivity_ViewBinding(ShopNotCertifyActivity target) {
    // Looks views up from the window's decor view, so any view in the activity's whole window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNotCertifyActivity_ViewBinding(final ShopNotCertifyActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
    // The raw view is fetched apart from the cast so it can be kept in toCertifyShopTvView;
    // unbind() needs it to drop the listener.
    view = Utils.findRequiredView(source, R.id.to_certify_shop_tv, "field 'toCertifyShopTv' and method 'onViewClicked'");
    target.toCertifyShopTv = Utils.castView(view, R.id.to_certify_shop_tv, "field 'toCertifyShopTv'", TextView.class);
    toCertifyShopTvView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNotCertifyActivity target = this.target;
    // A second unbind() call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.toolbarRl = null;
    target.toCertifyShopTv = null;

    // Clearing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    toCertifyShopTvView.setOnClickListener(null);
    toCertifyShopTvView = null;
  }
}
