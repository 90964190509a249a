/*
 * Binds TixianYueFragment's fields to the views of its inflated layout and sends clicks on
 * immediately_buy_btn to onViewClicked. The fragment builds this binding through ButterKnife.bind
 * in onCreateView before initEvent, so scrollNsv, cb1, cb2 and withdrawMaxEt are already set when
 * their listeners are attached. onDestroyView calls unbind, which nulls them all.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class TixianYueFragment_ViewBinding implements Unbinder {
  private TixianYueFragment target;

  /**
   * Holds the button that carries the click listener. unbind needs it because the fragment's own
   * field is nulled before the listener is removed.
   */
  private View view2131296958;

  /**
   * Every lookup is required and type-checked, so the layout must hold all fourteen ids with the
   * stated types, or the binding throws while the fragment's view is created.
   */
  @UiThread
  public TixianYueFragment_ViewBinding(final TixianYueFragment target, View source) {
    this.target = target;

    View view;
    target.tvZhiFuBao = Utils.findRequiredViewAsType(source, R.id.tvZhiFuBao, "field 'tvZhiFuBao'", TextView.class);
    target.withdrawMaxEt = Utils.findRequiredViewAsType(source, R.id.withdraw_max_et, "field 'withdrawMaxEt'", AppCompatEditText.class);
    target.withdrawMaxTv = Utils.findRequiredViewAsType(source, R.id.withdraw_max_tv, "field 'withdrawMaxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn' and method 'onViewClicked'");
    target.immediatelyBuyBtn = Utils.castView(view, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn'", Button.class);
    view2131296958 = view;
    // Rapid repeat clicks are filtered here, in addition to the fragment's own two-second
    // setClickable(false) window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawCashPrompt = Utils.findRequiredViewAsType(source, R.id.withdraw_cash_prompt, "field 'withdrawCashPrompt'", TextView.class);
    target.linZhiFuBao = Utils.findRequiredViewAsType(source, R.id.linZhiFuBao, "field 'linZhiFuBao'", LinearLayout.class);
    target.tvZhiFuBaoQieHuan = Utils.findRequiredViewAsType(source, R.id.tvZhiFuBaoQieHuan, "field 'tvZhiFuBaoQieHuan'", TextView.class);
    target.linZhiFuBaoQieHuan = Utils.findRequiredViewAsType(source, R.id.linZhiFuBaoQieHuan, "field 'linZhiFuBaoQieHuan'", LinearLayout.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.tvWeiXinQieHuan = Utils.findRequiredViewAsType(source, R.id.tvWeiXinQieHuan, "field 'tvWeiXinQieHuan'", TextView.class);
    target.linWeiXinQieHuan = Utils.findRequiredViewAsType(source, R.id.linWeiXinQieHuan, "field 'linWeiXinQieHuan'", LinearLayout.class);
    // The fragment's scroll listener and the text for the authorised withdrawal limit depend on
    // these two bindings.
    target.scrollNsv = Utils.findRequiredViewAsType(source, R.id.scroll_nsv, "field 'scrollNsv'", NestedScrollView.class);
    target.withdrawAuthorMaxTv = Utils.findRequiredViewAsType(source, R.id.withdraw_author_max_tv, "field 'withdrawAuthorMaxTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianYueFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhiFuBao = null;
    target.withdrawMaxEt = null;
    target.withdrawMaxTv = null;
    // The fragment's delayed re-enable checks for this null when the view is destroyed within its
    // two-second window.
    target.immediatelyBuyBtn = null;
    target.withdrawCashPrompt = null;
    target.linZhiFuBao = null;
    target.tvZhiFuBaoQieHuan = null;
    target.linZhiFuBaoQieHuan = null;
    target.cb1 = null;
    target.cb2 = null;
    target.tvWeiXinQieHuan = null;
    target.linWeiXinQieHuan = null;
    target.scrollNsv = null;
    target.withdrawAuthorMaxTv = null;

    // Detaching the listener releases the captured target from the button.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
