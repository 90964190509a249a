/*
 * Finds the views TiXianActivity needs under a root view, casts them to their widget types and
 * stores them in the activity's fields. Five of them (back_iv, immediately_buy_btn, linZhiFuBao,
 * linZhiFuBaoQieHuan, linWeiXinQieHuan) also get click listeners that all forward to the
 * activity's onViewClicked(View). Those five are also kept in this object, so that unbind can
 * remove the listeners. Construct it on the UI thread after the layout is set, and call unbind
 * exactly once.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  /**
   * Each of these fields holds one of the clickable views found in the constructor. Only views
   * that got a listener are kept here, because unbind needs them again to detach it.
   */
  private View view2131296362;

  private View view2131296958;

  private View view2131297187;

  private View view2131297188;

  private View view2131297183;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout. A required view that is absent stops binding right here.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding, which guards
    // against a double tap doing the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view through, so the single handler can tell the
        // sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined lookup-and-cast call and are not kept in this
    // object, since unbind has no listener of theirs to remove.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.tvZhiFuBao = Utils.findRequiredViewAsType(source, R.id.tvZhiFuBao, "field 'tvZhiFuBao'", TextView.class);
    target.withdrawMaxEt = Utils.findRequiredViewAsType(source, R.id.withdraw_max_et, "field 'withdrawMaxEt'", AppCompatEditText.class);
    target.withdrawMaxTv = Utils.findRequiredViewAsType(source, R.id.withdraw_max_tv, "field 'withdrawMaxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn' and method 'onViewClicked'");
    target.immediatelyBuyBtn = Utils.castView(view, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn'", Button.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawCashPrompt = Utils.findRequiredViewAsType(source, R.id.withdraw_cash_prompt, "field 'withdrawCashPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linZhiFuBao, "field 'linZhiFuBao' and method 'onViewClicked'");
    target.linZhiFuBao = Utils.castView(view, R.id.linZhiFuBao, "field 'linZhiFuBao'", LinearLayout.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhiFuBaoQieHuan = Utils.findRequiredViewAsType(source, R.id.tvZhiFuBaoQieHuan, "field 'tvZhiFuBaoQieHuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linZhiFuBaoQieHuan, "field 'linZhiFuBaoQieHuan' and method 'onViewClicked'");
    target.linZhiFuBaoQieHuan = Utils.castView(view, R.id.linZhiFuBaoQieHuan, "field 'linZhiFuBaoQieHuan'", LinearLayout.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.tvWeiXinQieHuan = Utils.findRequiredViewAsType(source, R.id.tvWeiXinQieHuan, "field 'tvWeiXinQieHuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linWeiXinQieHuan, "field 'linWeiXinQieHuan' and method 'onViewClicked'");
    target.linWeiXinQieHuan = Utils.castView(view, R.id.linWeiXinQieHuan, "field 'linWeiXinQieHuan'", LinearLayout.class);
    view2131297183 = view;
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
    TiXianActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what lets a repeated call be detected by the check
    // above.
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.tvZhiFuBao = null;
    target.withdrawMaxEt = null;
    target.withdrawMaxTv = null;
    target.immediatelyBuyBtn = null;
    target.withdrawCashPrompt = null;
    target.linZhiFuBao = null;
    target.tvZhiFuBaoQieHuan = null;
    target.linZhiFuBaoQieHuan = null;
    target.cb1 = null;
    target.cb2 = null;
    target.tvWeiXinQieHuan = null;
    target.linWeiXinQieHuan = null;

    // Removing each listener drops the anonymous instance that holds a reference to the activity,
    // so the views no longer keep it reachable.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
