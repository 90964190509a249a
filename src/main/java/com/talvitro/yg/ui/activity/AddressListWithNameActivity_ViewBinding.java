/*
 * Binds AddressListWithNameActivity's annotated fields, including the root layout used for the
 * empty view, to the views in its layout, and wires the back and add buttons to their click
 * methods; unbind clears all of them. With one argument, the window's decor view is searched, so
 * binding only works after setContentView, which onCreate calls first. A missing required view, or
 * one of the wrong class, throws with the field's name in the message.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class AddressListWithNameActivity_ViewBinding implements Unbinder {
  private AddressListWithNameActivity target;

  /**
   * Only the two clickable views are kept, so that unbind can detach their listeners; rootRl is
   * bound without a listener and needs no such field.
   */
  private View backIvView;

  private View addAddressBtView;

  @UiThread
  public AddressListWithNameActivity_ViewBinding(AddressListWithNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListWithNameActivity_ViewBinding(final AddressListWithNameActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.addressListRv = Utils.findRequiredViewAsType(source, R.id.address_list_rv, "field 'addressListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_address_bt, "field 'addAddressBt' and method 'onAddAddressBtClicked'");
    target.addAddressBt = Utils.castView(view, R.id.add_address_bt, "field 'addAddressBt'", Button.class);
    addAddressBtView = view;
    // The same debouncing keeps a rapid double tap from starting two add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAddressBtClicked();
      }
    });
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListWithNameActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.addressListRv = null;
    target.addAddressBt = null;
    target.rootRl = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    addAddressBtView.setOnClickListener(null);
    addAddressBtView = null;
  }
}
