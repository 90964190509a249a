/*
 * Connects MainActivity's view fields to the views in its inflated layout and later disconnects
 * them, following ButterKnife's Unbinder contract. A constructor looks up each of 22 view ids
 * under a root view and assigns the cast result straight into the activity's fields, so those
 * fields must be visible from this package. unbind() reverses this by nulling the same fields, and
 * it may be called only once per binding.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.LabelsView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind() sets it to null, so a null here marks this binding
   * as already released.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window hierarchy, which means setContentView has to have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Stored before the lookups so that unbind() can later reach the same activity.
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. ButterKnife
    // raises IllegalStateException naming the quoted field if the view is absent or of another
    // type, so a layout missing any of these ids fails here rather than with a later
    // NullPointerException.
    target.onlineNumberTv = Utils.findRequiredViewAsType(source, R.id.online_number_tv, "field 'onlineNumberTv'", TextView.class);
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    target.goSignIv = Utils.findRequiredViewAsType(source, R.id.go_sign_iv, "field 'goSignIv'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.moudleCateRv = Utils.findRequiredViewAsType(source, R.id.moudle_cate_rv, "field 'moudleCateRv'", RecyclerView.class);
    target.mainJobWantedInfoRv = Utils.findRequiredViewAsType(source, R.id.main_job_wanted_info_rv, "field 'mainJobWantedInfoRv'", RecyclerView.class);
    target.mainRecurimentInfoRv = Utils.findRequiredViewAsType(source, R.id.main_recuriment_info_rv, "field 'mainRecurimentInfoRv'", RecyclerView.class);
    target.mainLatestShopGoodsRv = Utils.findRequiredViewAsType(source, R.id.main_latest_shop_goods_rv, "field 'mainLatestShopGoodsRv'", RecyclerView.class);
    target.mainLatestIndustryGoodsRv = Utils.findRequiredViewAsType(source, R.id.main_latest_industry_goods_rv, "field 'mainLatestIndustryGoodsRv'", RecyclerView.class);
    target.mainHotGoodsRv = Utils.findRequiredViewAsType(source, R.id.main_hot_goods_rv, "field 'mainHotGoodsRv'", RecyclerView.class);
    // The view types are checked against the layout at bind time, so changing a widget's class in
    // the XML requires changing both the field type and the class passed here.
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    target.homeHongbao = Utils.findRequiredViewAsType(source, R.id.home_hongbao, "field 'homeHongbao'", ImageView.class);
    target.moveIv = Utils.findRequiredViewAsType(source, R.id.move_iv, "field 'moveIv'", ImageView.class);
    target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.message_count_tv, "field 'messageCountTv'", TextView.class);
    target.openRpkRl = Utils.findRequiredViewAsType(source, R.id.open_rpk_rl, "field 'openRpkRl'", RelativeLayout.class);
    target.mainSelectMouleTv = Utils.findRequiredViewAsType(source, R.id.main_select_moule_tv, "field 'mainSelectMouleTv'", TextView.class);
    target.mainFreshVegRv = Utils.findRequiredViewAsType(source, R.id.main_fresh_veg_rv, "field 'mainFreshVegRv'", RecyclerView.class);
    target.mainFreshListRv = Utils.findRequiredViewAsType(source, R.id.main_fresh_list_rv, "field 'mainFreshListRv'", RecyclerView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.mainShareZoneFreshIv = Utils.findRequiredViewAsType(source, R.id.main_share_zone_fresh_iv, "field 'mainShareZoneFreshIv'", ImageView.class);
    target.clearSearchRecordTv = Utils.findRequiredViewAsType(source, R.id.clear_search_record_tv, "field 'clearSearchRecordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the activity even though
    // the local copy is still used below.
    this.target = null;

    // Nulling each field releases the activity's references to its views; activity code that
    // touches these fields after unbind() will see null.
    target.onlineNumberTv = null;
    target.moudleSearchEt = null;
    target.goSignIv = null;
    target.banner = null;
    target.moudleCateRv = null;
    target.mainJobWantedInfoRv = null;
    target.mainRecurimentInfoRv = null;
    target.mainLatestShopGoodsRv = null;
    target.mainLatestIndustryGoodsRv = null;
    target.mainHotGoodsRv = null;
    target.conversationLayout = null;
    target.homeHongbao = null;
    target.moveIv = null;
    target.messageCountTv = null;
    target.openRpkRl = null;
    target.mainSelectMouleTv = null;
    target.mainFreshVegRv = null;
    target.mainFreshListRv = null;
    target.labels = null;
    target.searchLl = null;
    target.mainShareZoneFreshIv = null;
    target.clearSearchRecordTv = null;
  }
}
