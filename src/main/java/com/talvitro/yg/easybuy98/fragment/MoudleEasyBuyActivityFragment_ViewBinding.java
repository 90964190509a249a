/*
 * Connects a MoudleEasyBuyActivityFragment to its inflated layout. The constructor finds the back
 * button, WebView and root layout by id, stores them in the fragment, and forwards back-button
 * clicks to onViewClicked. unbind sets those fields to null and detaches the click listener, and
 * it may run only once.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MoudleEasyBuyActivityFragment_ViewBinding implements Unbinder {
  private MoudleEasyBuyActivityFragment target;

  /**
   * Holds the back button view so that unbind can later detach its click listener.
   */
  private View view2131296362;

  @UiThread
  public MoudleEasyBuyActivityFragment_ViewBinding(final MoudleEasyBuyActivityFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // The view found here serves both as the backIv field and as the target of the click hook.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // Taps on the back button reach onViewClicked through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webContainerWeb = Utils.findRequiredViewAsType(source, R.id.web_container_web, "field 'webContainerWeb'", WebView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoudleEasyBuyActivityFragment target = this.target;
    // Clearing target right after this check makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    // Because webContainerWeb is set to null here, the fragment destroys the WebView before
    // calling unbind.
    target.webContainerWeb = null;
    target.rootLl = null;

    // Removing the listener drops its reference to the fragment, along with the stored view.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
