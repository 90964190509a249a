/*
 * Connects AddAddressWithNameActivity's view fields and click handlers to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * that root, so the activity's content view must already be set. Each lookup is required: a
 * missing id or wrong view type throws, with the description string naming the field. Three views
 * get click listeners, which forward to the back, address-row and save handlers.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class AddAddressWithNameActivity_ViewBinding implements Unbinder {
  private AddAddressWithNameActivity target;

  /**
   * References to the views that carry listeners are kept so unbind can detach them.
   */
  private View backIvView;

  private View receiveAddressTvView;

  private View baseRightTvView;

  @UiThread
  public AddAddressWithNameActivity_ViewBinding(AddAddressWithNameActivity target) {
    // The decor view contains the whole window, so every id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressWithNameActivity_ViewBinding(final AddAddressWithNameActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.base_back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.base_back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops repeated clicks arriving before the previous one has been
    // handled, so a double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    // Name and phone inputs have no listener; they are only read when saving.
    target.receiveNameEt = Utils.findRequiredViewAsType(source, R.id.receive_name_et, "field 'receiveNameEt'", EditText.class);
    target.receivePhoneEt = Utils.findRequiredViewAsType(source, R.id.receive_phone_et, "field 'receivePhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.receive_address_tv, "field 'receiveAddressTv' and method 'onReceiveAddressTvClicked'");
    target.receiveAddressTv = Utils.castView(view, R.id.receive_address_tv, "field 'receiveAddressTv'", TextView.class);
    receiveAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReceiveAddressTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onViewClicked'");
    target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    baseRightTvView = view;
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
    AddAddressWithNameActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.receiveNameEt = null;
    target.receivePhoneEt = null;
    target.receiveAddressTv = null;
    target.baseRightTv = null;

    // Removing listeners stops the views from holding references to the cleared activity through
    // the handler lambdas.
    backIvView.setOnClickListener(null);
    backIvView = null;
    receiveAddressTvView.setOnClickListener(null);
    receiveAddressTvView = null;
    baseRightTvView.setOnClickListener(null);
    baseRightTvView = null;
  }
}
