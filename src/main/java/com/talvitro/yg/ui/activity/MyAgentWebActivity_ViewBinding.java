/*
 * Connects a MyAgentWebActivity to its layout views in the same way: each required view is found
 * by id under the root, cast and stored in the activity's field, and clicks on the back image call
 * onViewClicked. unbind nulls those fields, including the WebView reference, and removes the
 * listener. A missing id or a view of the wrong type makes the lookup throw, with the quoted field
 * description in the message.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyAgentWebActivity_ViewBinding implements Unbinder {
  private MyAgentWebActivity target;

  /**
   * Held so unbind can remove the listener from this exact view.
   */
  private View backIvView;

  @UiThread
  public MyAgentWebActivity_ViewBinding(MyAgentWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAgentWebActivity_ViewBinding(final MyAgentWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'myWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgentWebActivity target = this.target;
    // Calling unbind twice throws here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    // Only the activity's reference is cleared; the WebView itself is not destroyed here.
    target.myWebView = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
