/*
 * Wires a CarDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it to the declared widget type and stores it in the activity's field. It also attaches
 * click handlers to back_iv and collect_bt that call onBackIvClicked and onCollectBtClicked.
 * unbind reverses this by clearing every field it set and detaching both listeners, and it can
 * succeed only once per binding. The two View fields keep the clickable views so unbind can still
 * reach them after the activity's fields are nulled.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private CarDetailActivity target;

  /**
   * The back_iv view, kept so unbind can remove its click listener.
   */
  private View view2131296362;

  /**
   * The collect_bt view, kept for the same reason.
   */
  private View view2131296514;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window; the activity's content must already be set.
   */
  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.qqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'qqNumberTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.car_info_tv, "field 'carInfoTv'", TextView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.zaizhongTv = Utils.findRequiredViewAsType(source, R.id.zaizhong_tv, "field 'zaizhongTv'", TextView.class);
    target.carNoTv = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNoTv'", TextView.class);
    target.fangshiTv = Utils.findRequiredViewAsType(source, R.id.fangshi_tv, "field 'fangshiTv'", TextView.class);
    target.qiTv = Utils.findRequiredViewAsType(source, R.id.qi_tv, "field 'qiTv'", TextView.class);
    target.zhongTv = Utils.findRequiredViewAsType(source, R.id.zhong_tv, "field 'zhongTv'", TextView.class);
    target.linZhuan = Utils.findRequiredViewAsType(source, R.id.linZhuan, "field 'linZhuan'", LinearLayout.class);
    target.xianluTv = Utils.findRequiredViewAsType(source, R.id.xianlu_tv, "field 'xianluTv'", TextView.class);
    target.linSan = Utils.findRequiredViewAsType(source, R.id.linSan, "field 'linSan'", LinearLayout.class);
    target.carRv = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'carRv'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // A view that is both a field and a click target is fetched untyped first, so the same
    // instance can be cast for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    target.seePhoneTv = Utils.findRequiredViewAsType(source, R.id.see_phone_tv, "field 'seePhoneTv'", TextView.class);
    target.statusBarRl = Utils.findRequiredViewAsType(source, R.id.status_bar_rl, "field 'statusBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_bt, "field 'collectBt' and method 'onCollectBtClicked'");
    target.collectBt = Utils.castView(view, R.id.collect_bt, "field 'collectBt'", Button.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtClicked();
      }
    });
    target.elseTv = Utils.findRequiredViewAsType(source, R.id.else_tv, "field 'elseTv'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing the field lets the rest of the method use the target,
    // while a repeated call finds null and fails fast.
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqNumberTv = null;
    target.emailTv = null;
    target.carInfoTv = null;
    target.carNameTv = null;
    target.zaizhongTv = null;
    target.carNoTv = null;
    target.fangshiTv = null;
    target.qiTv = null;
    target.zhongTv = null;
    target.linZhuan = null;
    target.xianluTv = null;
    target.linSan = null;
    target.carRv = null;
    target.scrollview = null;
    target.backIv = null;
    target.imageIv = null;
    target.nameTv = null;
    target.sexTv = null;
    target.ageTv = null;
    target.phoneNumTv = null;
    target.seePhoneTv = null;
    target.statusBarRl = null;
    target.collectBt = null;
    target.elseTv = null;
    target.tvTime = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
