/*
 * Fills every bound view field of FaHuoDetailActivity by id lookup under a source view, casting
 * each to its declared type. Debouncing click listeners forward back-icon taps to onBackIvClicked
 * and collect-button taps to onCollectBtClicked. The two clicked views are kept in fields so
 * unbind can detach their listeners. unbind nulls every field and both listeners, and throws on a
 * second call because target is cleared on the first.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class FaHuoDetailActivity_ViewBinding implements Unbinder {
  private FaHuoDetailActivity target;

  /**
   * Raw view references kept only so unbind can remove the listeners set on them.
   */
  private View backIvView;

  private View collectBtView;

  @UiThread
  public FaHuoDetailActivity_ViewBinding(FaHuoDetailActivity target) {
    // The decor view is the lookup root, so this constructor needs setContentView to have run
    // first, as FaHuoDetailActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaHuoDetailActivity_ViewBinding(final FaHuoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView. The description string names the
    // field in that error.
    target.qqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'qqNumberTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.elseTv = Utils.findRequiredViewAsType(source, R.id.else_tv, "field 'elseTv'", TextView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.loadWeightTv = Utils.findRequiredViewAsType(source, R.id.load_weight_tv, "field 'loadWeightTv'", TextView.class);
    target.transpotMethodTv = Utils.findRequiredViewAsType(source, R.id.transpot_method_tv, "field 'transpotMethodTv'", TextView.class);
    target.startAddressTv = Utils.findRequiredViewAsType(source, R.id.start_address_tv, "field 'startAddressTv'", TextView.class);
    target.destinationAddressTv = Utils.findRequiredViewAsType(source, R.id.destination_address_tv, "field 'destinationAddressTv'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // The lookup is split into findRequiredView and castView because the untyped View is also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables it, so a quick double tap counts once.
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
    // The collect button follows the same split lookup, so its view can carry the listener and be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.collect_bt, "field 'collectBt' and method 'onCollectBtClicked'");
    target.collectBt = Utils.castView(view, R.id.collect_bt, "field 'collectBt'", Button.class);
    collectBtView = view;
    // Thanks to the debouncing, a double tap on a hidden number opens only one invite dialog.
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
    FaHuoDetailActivity target = this.target;
    // Guards against clearing twice, since target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views that outlive the binding.
    target.qqNumberTv = null;
    target.emailTv = null;
    target.elseTv = null;
    target.carTypeTv = null;
    target.loadWeightTv = null;
    target.transpotMethodTv = null;
    target.startAddressTv = null;
    target.destinationAddressTv = null;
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
    target.tvTime = null;

    // Removing both listeners breaks the link from the views back to the activity through the
    // anonymous classes.
    backIvView.setOnClickListener(null);
    backIvView = null;
    collectBtView.setOnClickListener(null);
    collectBtView = null;
  }
}
