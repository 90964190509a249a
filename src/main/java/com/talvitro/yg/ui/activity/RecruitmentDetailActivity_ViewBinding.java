/*
 * The constructor looks up each view by id under the source view and stores it in the matching
 * field of the activity. It also attaches debounced click listeners that call the activity's
 * handlers. The three clickable views are kept here as well, so that unbind can detach their
 * listeners. unbind clears the activity's fields, drops those views and marks this binding used
 * up, so it may run once and only after construction. The activity's content must be set before
 * the one-argument constructor runs, since lookups start from its window.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.MapContainer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Written by hand like the generated ones (no annotation processor runs): binds the activity's fields and its
 * back, collect and company-name clicks.
 */
public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to refuse a second call.
   */
  private RecruitmentDetailActivity target;
  /**
   * Kept only so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View backIvView;
  private View collectBtView;
  private View companyNameTvView;

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
    // The window's decor view is the root, so views anywhere in the window are found, but only
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(final RecruitmentDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, and the exception message carries the description string naming
    // the field and method.
    view = Utils.findRequiredView(source, R.id.company_name_tv, "field 'companyNameTv' and method 'onViewClicked'");
    // The cast checks the view's class and fails with the field name if it is not a TextView.
    target.companyNameTv = Utils.castView(view, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    companyNameTvView = view;
    // Debounced, so quick repeated taps reach the handler once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, with the same failures as
    // above.
    target.companyIntroductTv = Utils.findRequiredViewAsType(source, R.id.company_introduct_tv, "field 'companyIntroductTv'", TextView.class);
    target.companyTelTv = Utils.findRequiredViewAsType(source, R.id.company_tel_tv, "field 'companyTelTv'", TextView.class);
    target.addressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'addressNameTv'", TextView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.qqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'qqNumberTv'", TextView.class);
    target.seePhoneTv = Utils.findRequiredViewAsType(source, R.id.see_phone_tv, "field 'seePhoneTv'", TextView.class);
    // This field is bound as the LinearLayout that the id refers to, so its declared type must
    // accept one.
    target.shopGoHereTv = Utils.findRequiredViewAsType(source, R.id.shop_go_here_ll, "field 'shopGoHereTv'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    // Same pattern as the company name (field, saved view and debounced listener), here calling
    // onBackIvClicked.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    // The collect button gets the same treatment and calls onCollectBtClicked.
    view = Utils.findRequiredView(source, R.id.collect_bt, "field 'collectBt' and method 'onCollectBtClicked'");
    target.collectBt = Utils.castView(view, R.id.collect_bt, "field 'collectBt'", Button.class);
    collectBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtClicked();
      }
    });
    // From here to the end the views are bound without listeners, so unbind only nulls them.
    target.cvGongSi = Utils.findRequiredViewAsType(source, R.id.cvGongSi, "field 'cvGongSi'", CardView.class);
    target.cvGongSiDiZhi = Utils.findRequiredViewAsType(source, R.id.cvGongSiDiZhi, "field 'cvGongSiDiZhi'", CardView.class);
    target.tvGangWei = Utils.findRequiredViewAsType(source, R.id.tvGangWei, "field 'tvGangWei'", TextView.class);
    target.tvDaiYu = Utils.findRequiredViewAsType(source, R.id.tvDaiYu, "field 'tvDaiYu'", TextView.class);
    target.tvNianLing = Utils.findRequiredViewAsType(source, R.id.tvNianLing, "field 'tvNianLing'", TextView.class);
    target.tvXingBie = Utils.findRequiredViewAsType(source, R.id.tvXingBie, "field 'tvXingBie'", TextView.class);
    target.tvJingYan = Utils.findRequiredViewAsType(source, R.id.tvJingYan, "field 'tvJingYan'", TextView.class);
    target.tvRenShu = Utils.findRequiredViewAsType(source, R.id.tvRenShu, "field 'tvRenShu'", TextView.class);
    target.tvRenZheng = Utils.findRequiredViewAsType(source, R.id.tvRenZheng, "field 'tvRenZheng'", TextView.class);
    target.tvYaoQiu = Utils.findRequiredViewAsType(source, R.id.tvYaoQiu, "field 'tvYaoQiu'", TextView.class);
    target.msgRl = Utils.findRequiredViewAsType(source, R.id.msg_rl, "field 'msgRl'", RelativeLayout.class);
    target.agreeBt = Utils.findRequiredViewAsType(source, R.id.agree_bt, "field 'agreeBt'", Button.class);
    target.disagreeBt = Utils.findRequiredViewAsType(source, R.id.disagree_bt, "field 'disagreeBt'", Button.class);
    target.vipLevelIv = Utils.findRequiredViewAsType(source, R.id.vip_level_iv, "field 'vipLevelIv'", ImageView.class);
    target.ivIcom = Utils.findRequiredViewAsType(source, R.id.ivIcom, "field 'ivIcom'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.recurimentAddressTv = Utils.findRequiredViewAsType(source, R.id.recuriment_address_tv, "field 'recurimentAddressTv'", TextView.class);
    target.statusBarRl = Utils.findRequiredViewAsType(source, R.id.status_bar_rl, "field 'statusBarRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees this binding as already unbound.
    this.target = null;

    // Nulling every field releases the views from the activity once it is done with them.
    target.companyNameTv = null;
    target.companyIntroductTv = null;
    target.companyTelTv = null;
    target.addressNameTv = null;
    target.mapContainer = null;
    target.map = null;
    target.imageIv = null;
    target.nameTv = null;
    target.contactTv = null;
    target.emailTv = null;
    target.sexTv = null;
    target.ageTv = null;
    target.qqNumberTv = null;
    target.seePhoneTv = null;
    target.shopGoHereTv = null;
    target.scrollView = null;
    target.backIv = null;
    target.phoneNumTv = null;
    target.collectBt = null;
    target.cvGongSi = null;
    target.cvGongSiDiZhi = null;
    target.tvGangWei = null;
    target.tvDaiYu = null;
    target.tvNianLing = null;
    target.tvXingBie = null;
    target.tvJingYan = null;
    target.tvRenShu = null;
    target.tvRenZheng = null;
    target.tvYaoQiu = null;
    target.msgRl = null;
    target.agreeBt = null;
    target.disagreeBt = null;
    target.vipLevelIv = null;
    target.ivIcom = null;
    target.tvTime = null;
    target.recurimentAddressTv = null;
    target.statusBarRl = null;

    // The listeners are removed before the views are dropped, so the views no longer call back
    // into the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    collectBtView.setOnClickListener(null);
    collectBtView = null;
    companyNameTvView.setOnClickListener(null);
    companyNameTvView = null;
  }
}
