/*
 * Connects ShopFuWuActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each required view under the source view, which defaults to the window's
 * decor view, and casts it to the field's type. For clickable views it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by clearing
 * target's fields and removing the listeners from the retained views; calling it a second time
 * throws.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopFuWuActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ShopFuWuActivity target;

  /**
   * Each view field keeps a clicked view so that unbind can remove its listener.
   */
  private View view2131296362;

  private View view2131297179;

  private View view2131297186;

  private View view2131297185;

  /**
   * btnTiXian has no field in the activity, so this is the only reference kept to it.
   */
  private View view2131296407;

  @UiThread
  public ShopFuWuActivity_ViewBinding(ShopFuWuActivity target) {
    // Searches the whole window, so this must run after setContentView has built the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopFuWuActivity_ViewBinding(final ShopFuWuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back_iv calls the no-argument overload. The rows pass the clicked view so the handler
        // can switch on its id.
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.tvRenZheng = Utils.findRequiredViewAsType(source, R.id.tvRenZheng, "field 'tvRenZheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linRenZheng, "field 'linRenZheng' and method 'onViewClicked'");
    target.linRenZheng = Utils.castView(view, R.id.linRenZheng, "field 'linRenZheng'", LinearLayout.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linZheKouEdit, "field 'linZheKouEdit' and method 'onViewClicked'");
    target.linZheKouEdit = Utils.castView(view, R.id.linZheKouEdit, "field 'linZheKouEdit'", LinearLayout.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linZangDanInfo, "field 'linZangDanInfo' and method 'onViewClicked'");
    target.linZangDanInfo = Utils.castView(view, R.id.linZangDanInfo, "field 'linZangDanInfo'", LinearLayout.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showVoiceSwitch = Utils.findRequiredViewAsType(source, R.id.show_voice_switch, "field 'showVoiceSwitch'", SwitchCompat.class);
    target.showShopSwitch = Utils.findRequiredViewAsType(source, R.id.show_shop_switch, "field 'showShopSwitch'", SwitchCompat.class);
    // Only the click is bound for btnTiXian, and it goes to the same switch as the rows.
    view = Utils.findRequiredView(source, R.id.btnTiXian, "method 'onViewClicked'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFuWuActivity target = this.target;
    // A second unbind fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.tvRenZheng = null;
    target.linRenZheng = null;
    target.linZheKouEdit = null;
    target.linZangDanInfo = null;
    target.showVoiceSwitch = null;
    target.showShopSwitch = null;

    // Removing the listeners drops each view's reference to the activity held by the anonymous
    // classes.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
