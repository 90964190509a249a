/*
 * Connects GoodsDetailActivity's annotated fields and its two click handlers to the inflated
 * views. The constructor looks up each id under a root view, casts the result to the field's type
 * and stores it in the target. It also attaches debounced click listeners that call
 * onBackIvClicked and onCollectBtClicked. unbind reverses all of this by nulling the fields and
 * detaching the listeners, and it can run only once per binding.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. Null means the bindings have already been cleared, so a second unbind
   * throws.
   */
  private GoodsDetailActivity target;

  /**
   * The back view is kept separately so unbind can remove its listener after the target's field
   * has been nulled.
   */
  private View backIvView;

  /**
   * Kept for the same reason as backIvView, for the collect button.
   */
  private View collectBtView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is the wrong type, the lookup fails with an exception; the
    // quoted text names the field in that message.
    target.qqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'qqNumberTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    target.goodNameTv = Utils.findRequiredViewAsType(source, R.id.good_name_tv, "field 'goodNameTv'", TextView.class);
    target.jiageTv = Utils.findRequiredViewAsType(source, R.id.jiage_tv, "field 'jiageTv'", TextView.class);
    target.guigeTv = Utils.findRequiredViewAsType(source, R.id.guige_tv, "field 'guigeTv'", TextView.class);
    target.cailiaoTv = Utils.findRequiredViewAsType(source, R.id.cailiao_tv, "field 'cailiaoTv'", TextView.class);
    target.leixingTv = Utils.findRequiredViewAsType(source, R.id.leixing_tv, "field 'leixingTv'", TextView.class);
    target.jianjieTv = Utils.findRequiredViewAsType(source, R.id.jianjie_tv, "field 'jianjieTv'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // Views that carry both a field and a click method are found once, then cast. This way the
    // same View object gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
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
    collectBtView = view;
    // Same pattern as the back button; a tap reaches onCollectBtClicked only through this
    // listener.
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
    GoodsDetailActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqNumberTv = null;
    target.emailTv = null;
    target.goodRv = null;
    target.goodNameTv = null;
    target.jiageTv = null;
    target.guigeTv = null;
    target.cailiaoTv = null;
    target.leixingTv = null;
    target.jianjieTv = null;
    target.scrollview = null;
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

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reach the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    collectBtView.setOnClickListener(null);
    collectBtView = null;
  }
}
