/*
 * Connects an UploadActivityGoodsActivity to the views of its layout and later disconnects them.
 * The constructor looks up each view by resource id under a root view, checks its class, and
 * stores it in the matching activity field. Clicks on the back image and on the gallery-confirm
 * text are routed to the activity's two handler methods. The two clickable views are also kept
 * here, so that unbind can remove their listeners and clear every field. Call unbind once, after
 * construction; a second call throws.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.MyRecyclerView;

public class UploadActivityGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings are already cleared, and unbind
   * uses this to reject a repeat call.
   */
  private UploadActivityGoodsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View view2131296362;

  private View view2131298047;

  @UiThread
  public UploadActivityGoodsActivity_ViewBinding(UploadActivityGoodsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivityGoodsActivity_ViewBinding(final UploadActivityGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener drops further clicks until the first one has been dispatched, so a
    // quick double tap calls onBackIvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    // findRequiredViewAsType looks up and casts in one step, so a view of the wrong class throws
    // instead of being assigned.
    target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
    target.uploadGoodsTitleEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_title_et, "field 'uploadGoodsTitleEt'", EditText.class);
    target.uploadGoodsOriginPriceEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_origin_price_et, "field 'uploadGoodsOriginPriceEt'", EditText.class);
    target.uploadGoodsActivityPriceEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_activity_price_et, "field 'uploadGoodsActivityPriceEt'", EditText.class);
    target.uploadGoodsActivityTimeEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_activity_time_et, "field 'uploadGoodsActivityTimeEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_goods_confirm_to_gallery_tv, "field 'uploadGoodsConfirmToGalleryTv' and method 'onUploadGoodsConfirmToGalleryTvClicked'");
    target.uploadGoodsConfirmToGalleryTv = Utils.castView(view, R.id.upload_goods_confirm_to_gallery_tv, "field 'uploadGoodsConfirmToGalleryTv'", TextView.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadGoodsConfirmToGalleryTvClicked();
      }
    });
    target.uploadGoodsActivityImageRv = Utils.findRequiredViewAsType(source, R.id.upload_goods_activity_image_rv, "field 'uploadGoodsActivityImageRv'", MyRecyclerView.class);
    target.uploadGoodsActivityStoreEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_activity_store_et, "field 'uploadGoodsActivityStoreEt'", EditText.class);
    target.uploadGoodsAddTv = Utils.findRequiredViewAsType(source, R.id.upload_goods_add_tv, "field 'uploadGoodsAddTv'", TextView.class);
    // The layout must declare a MyRecyclerView at this id, or the cast check throws.
    target.uploadGoodsSpectContainerLl = Utils.findRequiredViewAsType(source, R.id.upload_goods_spect_container_ll, "field 'uploadGoodsSpectContainerLl'", MyRecyclerView.class);
    target.uploadGoodsEnergyEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_energy_et, "field 'uploadGoodsEnergyEt'", EditText.class);
    target.uploadGoodsEnergyNumEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_energy_num_et, "field 'uploadGoodsEnergyNumEt'", EditText.class);
    target.uploadGoodsFriendHelpEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_friend_help_et, "field 'uploadGoodsFriendHelpEt'", EditText.class);
    target.uploadGoodsDayLimitEt = Utils.findRequiredViewAsType(source, R.id.upload_goods_day_limit_et, "field 'uploadGoodsDayLimitEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadActivityGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object stays alive.
    target.backIv = null;
    target.toolbarRl = null;
    target.uploadGoodsTitleEt = null;
    target.uploadGoodsOriginPriceEt = null;
    target.uploadGoodsActivityPriceEt = null;
    target.uploadGoodsActivityTimeEt = null;
    target.uploadGoodsConfirmToGalleryTv = null;
    target.uploadGoodsActivityImageRv = null;
    target.uploadGoodsActivityStoreEt = null;
    target.uploadGoodsAddTv = null;
    target.uploadGoodsSpectContainerLl = null;
    target.uploadGoodsEnergyEt = null;
    target.uploadGoodsEnergyNumEt = null;
    target.uploadGoodsFriendHelpEt = null;
    target.uploadGoodsDayLimitEt = null;

    // The anonymous listeners capture the activity, so they are removed to keep the views from
    // holding it reachable.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
  }
}
