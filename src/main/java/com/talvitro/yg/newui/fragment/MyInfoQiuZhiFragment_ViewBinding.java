/*
 * Connects MyInfoQiuZhiFragment's annotated fields to views in its inflated layout and forwards
 * clicks on nine of them to onViewClicked. The constructor finds each required view by id and
 * casts it to the field's type. For each clickable view it also keeps the view in a private field
 * and installs a debouncing listener. unbind reverses all this once: it clears the target's
 * fields, detaches each stored listener and drops the target, so a second call fails.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoQiuZhiFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private MyInfoQiuZhiFragment target;

  /**
   * One field per clickable view, kept only so that unbind can remove the listener installed on
   * it.
   */
  private View ivBackView;
  private View tvYuEView;
  private View tvTuiGuangView;
  private View tvJianLiView;
  private View tvZhuangTaiView;
  private View tvLiuLanView;
  private View tvShiPinView;
  private View tvSetView;
  private View civHeadView;

  @UiThread
  public MyInfoQiuZhiFragment_ViewBinding(final MyInfoQiuZhiFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target field, stored,
    // then given its listener.
    View view;
    // findRequiredView throws if the id is absent and puts this description in the message, so a
    // layout missing any bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and names the field in the error if the
    // types differ.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable step has run
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvYuE, "field 'tvYuE' and method 'onViewClicked'");
    target.tvYuE = Utils.castView(view, R.id.tvYuE, "field 'tvYuE'", TextView.class);
    tvYuEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTuiGuang, "field 'tvTuiGuang' and method 'onViewClicked'");
    target.tvTuiGuang = Utils.castView(view, R.id.tvTuiGuang, "field 'tvTuiGuang'", TextView.class);
    tvTuiGuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJianLi, "field 'tvJianLi' and method 'onViewClicked'");
    target.tvJianLi = Utils.castView(view, R.id.tvJianLi, "field 'tvJianLi'", TextView.class);
    tvJianLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZhuangTai, "field 'tvZhuangTai' and method 'onViewClicked'");
    target.tvZhuangTai = Utils.castView(view, R.id.tvZhuangTai, "field 'tvZhuangTai'", TextView.class);
    tvZhuangTaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLiuLan, "field 'tvLiuLan' and method 'onViewClicked'");
    target.tvLiuLan = Utils.castView(view, R.id.tvLiuLan, "field 'tvLiuLan'", TextView.class);
    tvLiuLanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShiPin, "field 'tvShiPin' and method 'onViewClicked'");
    target.tvShiPin = Utils.castView(view, R.id.tvShiPin, "field 'tvShiPin'", TextView.class);
    tvShiPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tvSet, "field 'tvSet'", TextView.class);
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civHead, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civHead, "field 'civHead'", CircleImageView.class);
    civHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMessage and the two row layouts get no listener here; the fragment's initEvent sets their
    // handlers directly.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.walletLl = Utils.findRequiredViewAsType(source, R.id.wallet_ll, "field 'walletLl'", LinearLayout.class);
    target.promoteLl = Utils.findRequiredViewAsType(source, R.id.promote_ll, "field 'promoteLl'", LinearLayout.class);
    target.tvJianLiLl = Utils.findRequiredViewAsType(source, R.id.tvJianLi_ll, "field 'tvJianLiLl'", LinearLayout.class);
    target.vipLevelIv = Utils.findRequiredViewAsType(source, R.id.vip_level_iv, "field 'vipLevelIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after this.target is nulled.
    MyInfoQiuZhiFragment target = this.target;
    // Blocks a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.ivBack = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvYuE = null;
    target.tvTuiGuang = null;
    target.tvJianLi = null;
    target.tvZhuangTai = null;
    target.tvLiuLan = null;
    target.tvShiPin = null;
    target.tvSet = null;
    target.civHead = null;
    target.tvMessage = null;
    target.walletLl = null;
    target.promoteLl = null;
    target.tvJianLiLl = null;
    target.vipLevelIv = null;

    // Removing each listener breaks the link from the old views back to the target, and the stored
    // view is then dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvYuEView.setOnClickListener(null);
    tvYuEView = null;
    tvTuiGuangView.setOnClickListener(null);
    tvTuiGuangView = null;
    tvJianLiView.setOnClickListener(null);
    tvJianLiView = null;
    tvZhuangTaiView.setOnClickListener(null);
    tvZhuangTaiView = null;
    tvLiuLanView.setOnClickListener(null);
    tvLiuLanView = null;
    tvShiPinView.setOnClickListener(null);
    tvShiPinView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    civHeadView.setOnClickListener(null);
    civHeadView = null;
  }
}
