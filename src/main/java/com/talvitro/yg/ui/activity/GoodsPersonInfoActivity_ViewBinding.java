/*
 * Connects GoodsPersonInfoActivity's annotated fields to views in its layout and routes clicks on
 * collect_bt to onCollectBtClicked. Construction looks up every view and wires the listener;
 * unbind clears each field and detaches that listener again.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsPersonInfoActivity_ViewBinding implements Unbinder {
  private GoodsPersonInfoActivity target;

  /**
   * Holds the collect button so unbind can remove its click listener after the activity's field
   * has been set to null.
   */
  private View view7f090102;

  @UiThread
  public GoodsPersonInfoActivity_ViewBinding(GoodsPersonInfoActivity target) {
    // With only an activity given, views are looked up under its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPersonInfoActivity_ViewBinding(final GoodsPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws here, at bind time,
    // instead of leaving a null field.
    target.qqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'qqNumberTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.jobIntroductTv = Utils.findRequiredViewAsType(source, R.id.job_introduct_tv, "field 'jobIntroductTv'", TextView.class);
    target.evaluteGoodsTv = Utils.findRequiredViewAsType(source, R.id.evalute_goods_tv, "field 'evaluteGoodsTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.addressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'addressNameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    target.seePhoneTv = Utils.findRequiredViewAsType(source, R.id.see_phone_tv, "field 'seePhoneTv'", TextView.class);
    target.statusBarRl = Utils.findRequiredViewAsType(source, R.id.status_bar_rl, "field 'statusBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_bt, "field 'collectBt' and method 'onCollectBtClicked'");
    target.collectBt = Utils.castView(view, R.id.collect_bt, "field 'collectBt'", Button.class);
    view7f090102 = view;
    // The debouncing listener drops rapid repeated taps, so one burst of clicks reaches
    // onCollectBtClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPersonInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqNumberTv = null;
    target.emailTv = null;
    target.jobIntroductTv = null;
    target.evaluteGoodsTv = null;
    target.backIv = null;
    target.imageIv = null;
    target.nameTv = null;
    target.addressNameTv = null;
    target.sexTv = null;
    target.ageTv = null;
    target.phoneNumTv = null;
    target.seePhoneTv = null;
    target.statusBarRl = null;
    target.collectBt = null;
    target.tvTime = null;

    view7f090102.setOnClickListener(null);
    view7f090102 = null;
  }
}
