/*
 * Connects the Alipay withdrawal fragment to its layout when ButterKnife.bind runs. Each of the
 * nine annotated fields is looked up by id and type. The code text view and the submit button get
 * debounced click listeners that call onGetPhoneCodeTvClicked and onImmediatelyBuyBtnClicked.
 * unbind, called from onDestroyView, nulls those fields and detaches both listeners through the
 * two views kept for that purpose.
 */
package com.talvitro.yg.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class WithDrawByALiPayFragment_ViewBinding implements Unbinder {
  private WithDrawByALiPayFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been nulled.
   */
  private View getPhoneCodeTvView;

  private View immediatelyBuyBtnView;

  @UiThread
  public WithDrawByALiPayFragment_ViewBinding(final WithDrawByALiPayFragment target,
      View source) {
    this.target = target;

    View view;
    target.withdrawMaxTv = Utils.findRequiredViewAsType(source, R.id.withdraw_max_tv, "field 'withdrawMaxTv'", TextView.class);
    target.withdrawMaxEt = Utils.findRequiredViewAsType(source, R.id.withdraw_max_et, "field 'withdrawMaxEt'", AppCompatEditText.class);
    target.inputAlipayUserNameEt = Utils.findRequiredViewAsType(source, R.id.input_alipay_user_name_et, "field 'inputAlipayUserNameEt'", AppCompatEditText.class);
    target.inputRealNameEt = Utils.findRequiredViewAsType(source, R.id.input_real_name_et, "field 'inputRealNameEt'", AppCompatEditText.class);
    target.inputPhoneTv = Utils.findRequiredViewAsType(source, R.id.input_phone_tv, "field 'inputPhoneTv'", TextView.class);
    target.inputPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.input_phone_code_et, "field 'inputPhoneCodeEt'", AppCompatEditText.class);
    // The lookup is split into findRequiredView and castView so that the same view both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.get_phone_code_tv, "field 'getPhoneCodeTv' and method 'onGetPhoneCodeTvClicked'");
    target.getPhoneCodeTv = Utils.castView(view, R.id.get_phone_code_tv, "field 'getPhoneCodeTv'", TextView.class);
    getPhoneCodeTvView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a burst of taps on the code view
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetPhoneCodeTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn' and method 'onImmediatelyBuyBtnClicked'");
    target.immediatelyBuyBtn = Utils.castView(view, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn'", Button.class);
    immediatelyBuyBtnView = view;
    // The same debouncing guards the submit button against a quick double tap sending the
    // withdrawal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImmediatelyBuyBtnClicked();
      }
    });
    target.withdrawCashPrompt = Utils.findRequiredViewAsType(source, R.id.withdraw_cash_prompt, "field 'withdrawCashPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawByALiPayFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawMaxTv = null;
    target.withdrawMaxEt = null;
    target.inputAlipayUserNameEt = null;
    target.inputRealNameEt = null;
    target.inputPhoneTv = null;
    target.inputPhoneCodeEt = null;
    target.getPhoneCodeTv = null;
    target.immediatelyBuyBtn = null;
    target.withdrawCashPrompt = null;

    // Removing the listeners stops the views from holding the fragment after unbinding.
    getPhoneCodeTvView.setOnClickListener(null);
    getPhoneCodeTvView = null;
    immediatelyBuyBtnView.setOnClickListener(null);
    immediatelyBuyBtnView = null;
  }
}
