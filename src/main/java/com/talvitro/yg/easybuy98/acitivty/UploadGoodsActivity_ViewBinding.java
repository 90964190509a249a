/*
 * Connects UploadGoodsActivity's annotated fields to its layout: the constructor looks up each
 * view by id under a source view, assigns it into the activity, and attaches debounced click
 * listeners that call onBackIvClicked and onUploadGoodsConfirmToGalleryTvClicked. The two clicked
 * views are kept so unbind can detach their listeners, after which every field is cleared and a
 * second unbind is refused.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class UploadGoodsActivity_ViewBinding implements Unbinder {
  private UploadGoodsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296362;

  private View view2131298047;

  @UiThread
  public UploadGoodsActivity_ViewBinding(UploadGoodsActivity target) {
    // Searches the window's decor view, which is why onCreate calls setContentView before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadGoodsActivity_ViewBinding(final UploadGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    // Views without handlers are looked up and cast to their field type in one step.
    target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
    target.uploadGoodsCateEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_cate_et, "field 'uploadGoodsCateEt'", TextView.class);
    target.uploadGoodsNameEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_name_et, "field 'uploadGoodsNameEt'", EditText.class);
    target.uploadGoodsDescribeEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_describe_et, "field 'uploadGoodsDescribeEt'", EditText.class);
    target.uploadGoodsSpectContainerLl = Utils.findRequiredViewAsType(source, R.id.upload_goods_spect_container_ll, "field 'uploadGoodsSpectContainerLl'", RecyclerView.class);
    target.uploadGoodsUserDiscountEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_user_discount_et, "field 'uploadGoodsUserDiscountEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_goods_confirm_to_gallery_tv, "field 'uploadGoodsConfirmToGalleryTv' and method 'onUploadGoodsConfirmToGalleryTvClicked'");
    target.uploadGoodsConfirmToGalleryTv = Utils.castView(view, R.id.upload_goods_confirm_to_gallery_tv, "field 'uploadGoodsConfirmToGalleryTv'", TextView.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadGoodsConfirmToGalleryTvClicked();
      }
    });
    target.uploadGoodsAddTv = Utils.findRequiredViewAsType(source, R.id.upload_goods_add_tv, "field 'uploadGoodsAddTv'", TextView.class);
    target.uploadGoodsImageRv = Utils.findRequiredViewAsType(source, R.id.upload_goods_image_rv, "field 'uploadGoodsImageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.toolbarRl = null;
    target.uploadGoodsCateEt = null;
    target.uploadGoodsNameEt = null;
    target.uploadGoodsDescribeEt = null;
    target.uploadGoodsSpectContainerLl = null;
    target.uploadGoodsUserDiscountEt = null;
    target.uploadGoodsConfirmToGalleryTv = null;
    target.uploadGoodsAddTv = null;
    target.uploadGoodsImageRv = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
  }
}
