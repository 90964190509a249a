/*
 * Connects MyInfoEasyBuyFragment's annotated fields and click methods to the views under a given
 * root. The constructor, which ButterKnife.bind creates, looks up each field's view by id. It
 * installs debounced click listeners that forward to the five row handlers and keeps those five
 * views so that unbind can detach the listeners later. unbind sets the fragment's fields and these
 * listeners to null and may run only once.
 */
package com.talvitro.yg.easybuy98.fragment;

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

public class MyInfoEasyBuyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private MyInfoEasyBuyFragment target;

  /**
   * These five views are kept only so that unbind can remove the listeners set on them.
   */
  private View recordeTvView;
  private View shopTvView;
  private View addressListTvView;
  private View collectTvView;
  private View settingTvView;

  @UiThread
  public MyInfoEasyBuyFragment_ViewBinding(final MyInfoEasyBuyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tvYuE, "field 'tvYuE'", TextView.class);
    target.tvTuiGuang = Utils.findRequiredViewAsType(source, R.id.tvTuiGuang, "field 'tvTuiGuang'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
    // For a click target the view is found once, cast for the field and then reused for the
    // listener, so the field and the listener always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.my_recorde_tv, "field 'myRecordeTv' and method 'onMyRecordeTvClicked'");
    target.myRecordeTv = Utils.castView(view, R.id.my_recorde_tv, "field 'myRecordeTv'", TextView.class);
    recordeTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the previous one, so a fast double tap opens the history screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyRecordeTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_tv, "field 'myShopTv' and method 'onMyShopTvClicked'");
    target.myShopTv = Utils.castView(view, R.id.my_shop_tv, "field 'myShopTv'", TextView.class);
    shopTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShopTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address_list_tv, "field 'myAddressListTv' and method 'onMyAddressListTvClicked'");
    target.myAddressListTv = Utils.castView(view, R.id.my_address_list_tv, "field 'myAddressListTv'", TextView.class);
    addressListTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyAddressListTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_tv, "field 'myCollectTv' and method 'onMyCollectTvClicked'");
    target.myCollectTv = Utils.castView(view, R.id.my_collect_tv, "field 'myCollectTv'", TextView.class);
    collectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyCollectTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_tv, "field 'mySettingTv' and method 'onMySettingTvClicked'");
    target.mySettingTv = Utils.castView(view, R.id.my_setting_tv, "field 'mySettingTv'", TextView.class);
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMySettingTvClicked();
      }
    });
    // These four views, like ivBack and civHead, get no listener here; the fragment's initEvent
    // attaches theirs.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.walletLl = Utils.findRequiredViewAsType(source, R.id.wallet_ll, "field 'walletLl'", LinearLayout.class);
    target.promoteLl = Utils.findRequiredViewAsType(source, R.id.promote_ll, "field 'promoteLl'", LinearLayout.class);
    target.vipLevelIv = Utils.findRequiredViewAsType(source, R.id.vip_level_iv, "field 'vipLevelIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoEasyBuyFragment target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's fields to null is what lets its network callback detect that the view
    // is gone.
    target.ivBack = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvYuE = null;
    target.tvTuiGuang = null;
    target.civHead = null;
    target.myRecordeTv = null;
    target.myShopTv = null;
    target.myAddressListTv = null;
    target.myCollectTv = null;
    target.mySettingTv = null;
    target.tvMessage = null;
    target.walletLl = null;
    target.promoteLl = null;
    target.vipLevelIv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the fragment.
    recordeTvView.setOnClickListener(null);
    recordeTvView = null;
    shopTvView.setOnClickListener(null);
    shopTvView = null;
    addressListTvView.setOnClickListener(null);
    addressListTvView = null;
    collectTvView.setOnClickListener(null);
    collectTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
  }
}
