/*
 * Binds fifteen views from the given layout root into the fragment's fields, and sends clicks on
 * nine of them to the fragment's single onViewClicked, which tells them apart by the clicked view.
 * The constructor does all lookups and listener setup at once; unbind undoes both and may run only
 * once per binding. Each clickable view is also kept in a field here, only so unbind can remove
 * its listener. Fields with no click handler are looked up and cast in one step, and no View
 * reference is kept for them.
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

/**
 * Written by hand like the generated ones (no annotation processor runs): binds the fragment's fields and its
 * onViewClicked entries.
 */
public class MyInfoZhaoPinFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared, which unbind
   * checks to refuse a second call.
   */
  private MyInfoZhaoPinFragment target;
  /**
   * The nine View fields below exist only for unbind, which detaches each one's click listener and
   * then drops the reference.
   */
  private View ivBackView;
  private View tvYuEView;
  private View tvTuiGuangView;
  private View tvFaBuView;
  private View tvLiuLanView;
  private View tvQiYeView;
  private View tvShiPinView;
  private View tvSetView;
  private View civHeadView;

  /**
   * Must run on the main thread with a root that contains every id used below; any missing id
   * makes the lookup throw, so a layout change that drops a view fails here, not later on first
   * use.
   */
  @UiThread
  public MyInfoZhaoPinFragment_ViewBinding(final MyInfoZhaoPinFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found, so it
    // names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout requires changing the field type and this class too.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes in quick succession after another, so a
    // double tap does not run onViewClicked twice; the listener holds the fragment until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; no View is stored because
    // there is no listener to remove.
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
    view = Utils.findRequiredView(source, R.id.tvFaBu, "field 'tvFaBu' and method 'onViewClicked'");
    target.tvFaBu = Utils.castView(view, R.id.tvFaBu, "field 'tvFaBu'", TextView.class);
    tvFaBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQiYe, "field 'tvQiYe' and method 'onViewClicked'");
    target.tvQiYe = Utils.castView(view, R.id.tvQiYe, "field 'tvQiYe'", TextView.class);
    tvQiYeView = view;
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
    // The head view is cast to CircleImageView, so the layout must use that widget for civHead.
    target.civHead = Utils.castView(view, R.id.civHead, "field 'civHead'", CircleImageView.class);
    civHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.walletLl = Utils.findRequiredViewAsType(source, R.id.wallet_ll, "field 'walletLl'", LinearLayout.class);
    target.promoteLl = Utils.findRequiredViewAsType(source, R.id.promote_ll, "field 'promoteLl'", LinearLayout.class);
    target.vipLevelIv = Utils.findRequiredViewAsType(source, R.id.vip_level_iv, "field 'vipLevelIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second unbind then sees null and
    // throws.
    MyInfoZhaoPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view tree be collected while the fragment
    // instance lives on.
    target.ivBack = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvYuE = null;
    target.tvTuiGuang = null;
    target.tvFaBu = null;
    target.tvQiYe = null;
    target.tvLiuLan = null;
    target.tvShiPin = null;
    target.tvSet = null;
    target.civHead = null;
    target.tvMessage = null;
    target.walletLl = null;
    target.promoteLl = null;
    target.vipLevelIv = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvYuEView.setOnClickListener(null);
    tvYuEView = null;
    tvTuiGuangView.setOnClickListener(null);
    tvTuiGuangView = null;
    tvFaBuView.setOnClickListener(null);
    tvFaBuView = null;
    tvLiuLanView.setOnClickListener(null);
    tvLiuLanView = null;
    tvQiYeView.setOnClickListener(null);
    tvQiYeView = null;
    tvShiPinView.setOnClickListener(null);
    tvShiPinView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    civHeadView.setOnClickListener(null);
    civHeadView = null;
  }
}
