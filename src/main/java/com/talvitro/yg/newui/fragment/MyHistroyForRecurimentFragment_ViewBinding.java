/*
 * Assigns each of the fragment's seven bound view fields from the inflated layout, checking each
 * against its declared type, and clears them again on unbind. No listeners are attached here; the
 * fragment sets its own click handlers in initView. unbind works once per binding, and a second
 * call throws.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyHistroyForRecurimentFragment_ViewBinding implements Unbinder {
  private MyHistroyForRecurimentFragment target;

  @UiThread
  public MyHistroyForRecurimentFragment_ViewBinding(MyHistroyForRecurimentFragment target,
      View source) {
    // Keeping the target lets unbind reach the fields later and detect a repeated call.
    this.target = target;

    target.qiuzhiListRv = Utils.findRequiredViewAsType(source, R.id.qiuzhi_list_rv, "field 'qiuzhiListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
    target.btnFaBu = Utils.findRequiredViewAsType(source, R.id.btnFaBu, "field 'btnFaBu'", Button.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.linAll, "field 'linAll'", LinearLayout.class);
    target.tvFaBu = Utils.findRequiredViewAsType(source, R.id.tvFaBu, "field 'tvFaBu'", TextView.class);
    target.linNull = Utils.findRequiredViewAsType(source, R.id.linNull, "field 'linNull'", LinearLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistroyForRecurimentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared makes any later unbind fail with the
    // exception above.
    this.target = null;

    target.qiuzhiListRv = null;
    target.fragmentRecommondSrfl = null;
    target.btnFaBu = null;
    target.linAll = null;
    target.tvFaBu = null;
    target.linNull = null;
    target.backIv = null;
  }
}
