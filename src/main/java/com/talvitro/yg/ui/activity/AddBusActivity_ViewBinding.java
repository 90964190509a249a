/*
 * Connects AddBusActivity's annotated fields and click methods to the views of its content. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. For the eight clickable views it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to onBackIvClicked or onViewClicked. unbind reverses
 * this: it nulls the activity fields, removes those listeners and clears target, so a second call
 * throws.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class AddBusActivity_ViewBinding implements Unbinder {
  private AddBusActivity target;

  /**
   * Clickable views are kept here as well, so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewBackIv;

  private View viewEtName;

  private View viewEtFangShi;

  private View viewEtShi;

  private View viewEtZhong;

  private View viewIvImg;

  private View viewAddBusBt;

  private View viewEtQi;

  @UiThread
  public AddBusActivity_ViewBinding(AddBusActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set;
    // AddBusActivity calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBusActivity_ViewBinding(final AddBusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so binding fails in
    // onCreate when the layout lacks any of these ids.
    view = Utils.findRequiredView(source, R.id.iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    // The back arrow calls onBackIvClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackIvClicked();
      }
    });
    // Views without click methods are found and cast in one step.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.etName, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.etName, "field 'etName'", EditText.class);
    viewEtName = view;
    // The clicked view is passed on so onViewClicked can switch on its id; the debouncing wrapper
    // collapses rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.etInfo, "field 'etInfo'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etFangShi, "field 'etFangShi' and method 'onViewClicked'");
    target.etFangShi = Utils.castView(view, R.id.etFangShi, "field 'etFangShi'", EditText.class);
    viewEtFangShi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etShi, "field 'etShi' and method 'onViewClicked'");
    target.etShi = Utils.castView(view, R.id.etShi, "field 'etShi'", EditText.class);
    viewEtShi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etZhong, "field 'etZhong' and method 'onViewClicked'");
    target.etZhong = Utils.castView(view, R.id.etZhong, "field 'etZhong'", EditText.class);
    viewEtZhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    viewIvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bus_bt, "field 'addBusBt' and method 'onViewClicked'");
    target.addBusBt = Utils.castView(view, R.id.add_bus_bt, "field 'addBusBt'", Button.class);
    viewAddBusBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linName = Utils.findRequiredViewAsType(source, R.id.linName, "field 'linName'", LinearLayout.class);
    target.linFangShi = Utils.findRequiredViewAsType(source, R.id.linFangShi, "field 'linFangShi'", LinearLayout.class);
    target.etHao = Utils.findRequiredViewAsType(source, R.id.etHao, "field 'etHao'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.etQi, "field 'etQi' and method 'onViewClicked'");
    target.etQi = Utils.castView(view, R.id.etQi, "field 'etQi'", EditText.class);
    viewEtQi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFanWei = Utils.findRequiredViewAsType(source, R.id.etFanWei, "field 'etFanWei'", EditText.class);
    target.linZhuan = Utils.findRequiredViewAsType(source, R.id.linZhuan, "field 'linZhuan'", LinearLayout.class);
    target.linSan = Utils.findRequiredViewAsType(source, R.id.linSan, "field 'linSan'", LinearLayout.class);
  }

  /**
   * Must run at most once: target is cleared first, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.etName = null;
    target.etInfo = null;
    target.etNum = null;
    target.etFangShi = null;
    target.etShi = null;
    target.etZhong = null;
    target.ivImg = null;
    target.addBusBt = null;
    target.linName = null;
    target.linFangShi = null;
    target.etHao = null;
    target.recycler = null;
    target.etQi = null;
    target.etFanWei = null;
    target.linZhuan = null;
    target.linSan = null;

    // Listeners are removed from the kept views so they no longer call back into the unbound
    // activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewEtName.setOnClickListener(null);
    viewEtName = null;
    viewEtFangShi.setOnClickListener(null);
    viewEtFangShi = null;
    viewEtShi.setOnClickListener(null);
    viewEtShi = null;
    viewEtZhong.setOnClickListener(null);
    viewEtZhong = null;
    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
    viewAddBusBt.setOnClickListener(null);
    viewAddBusBt = null;
    viewEtQi.setOnClickListener(null);
    viewEtQi = null;
  }
}
