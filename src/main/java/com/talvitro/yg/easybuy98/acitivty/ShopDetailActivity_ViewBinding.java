/*
 * Binds the views of a ShopDetailActivity layout into that activity's fields and wires the back
 * button to its onViewClicked method. The constructor looks up each view by id under a root view
 * and casts it to the field's declared type. It keeps the back button in view7f09006a so that
 * unbind can remove the listener it attached. unbind undoes all of it and must run once after
 * construction; a second call throws because target is already cleared.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.LabelsView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is also the
   * sign that the bindings were already cleared.
   */
  private ShopDetailActivity target;

  /**
   * Holds the back button so unbind can detach its click listener after the target's own field has
   * been nulled.
   */
  private View view7f09006a;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist in the activity's
   * current content view; call it only after setContentView.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when no view has
    // the id, so a layout without back_iv fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09006a = view;
    // The debouncing listener drops clicks that arrive while a previous one is still pending, so a
    // quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each of these calls finds and casts in one step; a view of the wrong class under one of
    // these ids throws at bind time, with the quoted field name in the message.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.goodsDetailTopIv = Utils.findRequiredViewAsType(source, R.id.goods_detail_top_iv, "field 'goodsDetailTopIv'", ImageView.class);
    target.goodsDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_tv, "field 'goodsDetailTitleTv'", TextView.class);
    target.goodsDetailPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_price_tv, "field 'goodsDetailPriceTv'", TextView.class);
    target.goodsDetailRv = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv, "field 'goodsDetailRv'", RecyclerView.class);
    target.goodsSpecText = Utils.findRequiredViewAsType(source, R.id.goods_spec_text, "field 'goodsSpecText'", TextView.class);
    target.goodsDesText = Utils.findRequiredViewAsType(source, R.id.goods_des_text, "field 'goodsDesText'", TextView.class);
    target.buyNowTv = Utils.findRequiredViewAsType(source, R.id.buy_now_tv, "field 'buyNowTv'", TextView.class);
    target.originPriceTv = Utils.findRequiredViewAsType(source, R.id.origin_price_tv, "field 'originPriceTv'", TextView.class);
    target.goodsDetailLabels = Utils.findRequiredViewAsType(source, R.id.goods_detail_labels, "field 'goodsDetailLabels'", LabelsView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.sale_num_tv, "field 'saleNumTv'", TextView.class);
    target.itemCollectIv = Utils.findRequiredViewAsType(source, R.id.item_collect_iv, "field 'itemCollectIv'", ImageView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'specTv'", TextView.class);
    target.intoShopTv = Utils.findRequiredViewAsType(source, R.id.into_shop_tv, "field 'intoShopTv'", TextView.class);
    target.isFreeDeliveryIv = Utils.findRequiredViewAsType(source, R.id.is_free_delivery_iv, "field 'isFreeDeliveryIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // Copying target into a local before nulling the field lets the rest of the method keep
    // clearing the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.goodsDetailTopIv = null;
    target.goodsDetailTitleTv = null;
    target.goodsDetailPriceTv = null;
    target.goodsDetailRv = null;
    target.goodsSpecText = null;
    target.goodsDesText = null;
    target.buyNowTv = null;
    target.originPriceTv = null;
    target.goodsDetailLabels = null;
    target.saleNumTv = null;
    target.itemCollectIv = null;
    target.specTv = null;
    target.intoShopTv = null;
    target.isFreeDeliveryIv = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
