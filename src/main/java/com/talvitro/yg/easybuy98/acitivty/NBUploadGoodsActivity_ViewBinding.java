/*
 * Connects NBUploadGoodsActivity's annotated fields to the views under a given layout root. It
 * also wires six clickable views to their handler methods through debouncing listeners: back
 * arrow, picture upload, discount, add spec, confirm info and confirm all. Seventeen fields are
 * set, eleven of them by plain typed lookups. unbind clears every field and listener once and
 * throws if called again.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class NBUploadGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as released.
   */
  private NBUploadGoodsActivity target;

  /**
   * Each of the six View fields keeps one clickable view so unbind can detach its listener. They
   * are declared in the same order the constructor assigns them.
   */
  private View view7f09006a;

  private View view7f09070f;

  private View view7f090185;

  private View view7f090045;

  private View view7f09010f;

  private View view7f09010b;

  @UiThread
  public NBUploadGoodsActivity_ViewBinding(NBUploadGoodsActivity target) {
    // Uses the activity's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBUploadGoodsActivity_ViewBinding(final NBUploadGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found with findRequiredView and then castView. The error message names
    // both the field and the handler when the id is missing or the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", TextView.class);
    target.showRv = Utils.findRequiredViewAsType(source, R.id.show_rv, "field 'showRv'", RecyclerView.class);
    // A picture-upload tap goes to onUploadPicIvClicked and, like the other handlers, is debounced
    // against rapid repeats.
    view = Utils.findRequiredView(source, R.id.upload_pic_iv, "field 'uploadPicIv' and method 'onUploadPicIvClicked'");
    target.uploadPicIv = Utils.castView(view, R.id.upload_pic_iv, "field 'uploadPicIv'", ImageView.class);
    view7f09070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadPicIvClicked();
      }
    });
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    // A discount tap goes to onDiscountTvClicked; the view is also kept in discountTv for the
    // activity to update.
    view = Utils.findRequiredView(source, R.id.discount_tv, "field 'discountTv' and method 'onDiscountTvClicked'");
    target.discountTv = Utils.castView(view, R.id.discount_tv, "field 'discountTv'", TextView.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscountTvClicked();
      }
    });
    target.desEt = Utils.findRequiredViewAsType(source, R.id.des_et, "field 'desEt'", EditText.class);
    target.specShowRv = Utils.findRequiredViewAsType(source, R.id.spec_show_rv, "field 'specShowRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_spec_tv, "field 'addSpecTv' and method 'onAddSpecTvClicked'");
    target.addSpecTv = Utils.castView(view, R.id.add_spec_tv, "field 'addSpecTv'", TextView.class);
    view7f090045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddSpecTvClicked();
      }
    });
    // The two confirm views have separate handlers, onConfirmInfoTvClicked and
    // onConfirmAllTvClicked, each with its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_info_tv, "field 'confirmInfoTv' and method 'onConfirmInfoTvClicked'");
    target.confirmInfoTv = Utils.castView(view, R.id.confirm_info_tv, "field 'confirmInfoTv'", TextView.class);
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmInfoTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_all_tv, "field 'confirmAllTv' and method 'onConfirmAllTvClicked'");
    target.confirmAllTv = Utils.castView(view, R.id.confirm_all_tv, "field 'confirmAllTv'", TextView.class);
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmAllTvClicked();
      }
    });
    // The remaining views are lookups only, with no listeners, so unbind just sets them to null.
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'containerLl'", LinearLayout.class);
    target.subContainerLl = Utils.findRequiredViewAsType(source, R.id.sub_container_ll, "field 'subContainerLl'", LinearLayout.class);
    target.productCateTv = Utils.findRequiredViewAsType(source, R.id.product_cate_tv, "field 'productCateTv'", TextView.class);
    target.productCateLl = Utils.findRequiredViewAsType(source, R.id.product_cate_ll, "field 'productCateLl'", LinearLayout.class);
    // Both check boxes are bound separately, and no listener is attached here to either one.
    target.freeDeliverCb1 = Utils.findRequiredViewAsType(source, R.id.free_deliver_cb1, "field 'freeDeliverCb1'", CheckBox.class);
    target.freeDeliverCb2 = Utils.findRequiredViewAsType(source, R.id.free_deliver_cb2, "field 'freeDeliverCb2'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBUploadGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the activity no longer holds the views after unbind.
    target.backIv = null;
    target.baseTitleTv = null;
    target.showRv = null;
    target.uploadPicIv = null;
    target.titleEt = null;
    target.discountTv = null;
    target.desEt = null;
    target.specShowRv = null;
    target.addSpecTv = null;
    target.confirmInfoTv = null;
    target.confirmAllTv = null;
    target.containerLl = null;
    target.subContainerLl = null;
    target.productCateTv = null;
    target.productCateLl = null;
    target.freeDeliverCb1 = null;
    target.freeDeliverCb2 = null;

    // Each stored view drops its listener, which references the activity, before the stored
    // reference itself is cleared.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f09070f.setOnClickListener(null);
    view7f09070f = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
