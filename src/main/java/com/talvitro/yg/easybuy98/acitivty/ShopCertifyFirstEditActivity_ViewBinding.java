/*
 * Binds views from an inflated layout onto the fields of a ShopCertifyFirstEditActivity and wires
 * click handling for the views that need it, then undoes all of it on unbind. The two-argument
 * constructor looks up each view by resource id, casts it to the field's type and stores it on the
 * activity. Every clickable view gets a debouncing listener that forwards to the activity's single
 * onViewClicked method. Those clickable views are also kept in fields here, so unbind can detach
 * their listeners after clearing the activity's fields, and unbind may succeed only once per
 * instance.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this instance should keep it and call
 * unbind when the activity's views are torn down.
 */
public class ShopCertifyFirstEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, and that null is what marks the
   * binding as already released.
   */
  private ShopCertifyFirstEditActivity target;

  /**
   * Each of these click-view fields keeps a view that had a listener attached in the constructor,
   * because unbind must reach those exact views to clear their listeners.
   */
  private View etTypeClickView;
  private View etTimeClickView;
  private View etYHZKClickView;
  private View etTGZKClickView;
  private View ivYyzClickView;
  private View ivDpzClickView;
  private View ivTu1ClickView;
  private View ivTu2ClickView;
  private View ivTu3ClickView;
  private View ivTu4ClickView;
  private View tvXieYiClickView;
  private View btnTiJiaoClickView;
  private View ivIdcard1ClickView;
  private View ivIdcard2ClickView;
  private View ivIdCardHanleClickView;
  private View tvAddressClickView;
  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * be set before this runs or the required-view lookups will fail.
   */
  @UiThread
  public ShopCertifyFirstEditActivity_ViewBinding(ShopCertifyFirstEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws an IllegalStateException, quoting
   * the description string, when an id is missing from source or the view is not of the requested
   * class.
   */
  @UiThread
  public ShopCertifyFirstEditActivity_ViewBinding(final ShopCertifyFirstEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain fields with no listener use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etLianXi = Utils.findRequiredViewAsType(source, R.id.etLianXi, "field 'etLianXi'", EditText.class);
    // Views that need both a field and a click handler are fetched as a plain View first, because
    // the listener is set on the View while the field needs the cast type; the shared local is
    // reused for each such view.
    view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'onViewClicked'");
    target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
    // Kept so unbind can clear this listener; only the activity field is typed, and it is nulled
    // separately.
    etTypeClickView = view;
    // The anonymous listener captures the final target parameter, so the activity stays reachable
    // from the view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click handlers call the same onViewClicked with the clicked view, so the activity
        // tells sources apart by the view passed in (for example its id). A new clickable view
        // needs both a handler there and a matching entry here and in unbind.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etTime, "field 'etTime' and method 'onViewClicked'");
    target.etTime = Utils.castView(view, R.id.etTime, "field 'etTime'", EditText.class);
    etTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etYHZK, "field 'etYHZK' and method 'onViewClicked'");
    target.etYHZK = Utils.castView(view, R.id.etYHZK, "field 'etYHZK'", EditText.class);
    etYHZKClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etTGZK, "field 'etTGZK' and method 'onViewClicked'");
    target.etTGZK = Utils.castView(view, R.id.etTGZK, "field 'etTGZK'", EditText.class);
    etTGZKClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivYyz, "field 'ivYyz' and method 'onViewClicked'");
    target.ivYyz = Utils.castView(view, R.id.ivYyz, "field 'ivYyz'", ImageView.class);
    ivYyzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDpz, "field 'ivDpz' and method 'onViewClicked'");
    target.ivDpz = Utils.castView(view, R.id.ivDpz, "field 'ivDpz'", ImageView.class);
    ivDpzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTu1, "field 'ivTu1' and method 'onViewClicked'");
    target.ivTu1 = Utils.castView(view, R.id.ivTu1, "field 'ivTu1'", ImageView.class);
    ivTu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTu2, "field 'ivTu2' and method 'onViewClicked'");
    target.ivTu2 = Utils.castView(view, R.id.ivTu2, "field 'ivTu2'", ImageView.class);
    ivTu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTu3, "field 'ivTu3' and method 'onViewClicked'");
    target.ivTu3 = Utils.castView(view, R.id.ivTu3, "field 'ivTu3'", ImageView.class);
    ivTu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTu4, "field 'ivTu4' and method 'onViewClicked'");
    target.ivTu4 = Utils.castView(view, R.id.ivTu4, "field 'ivTu4'", ImageView.class);
    ivTu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound without a listener, so its changes never reach onViewClicked; its
    // state can only be read from the field.
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvXieYi, "field 'tvXieYi' and method 'onViewClicked'");
    target.tvXieYi = Utils.castView(view, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
    tvXieYiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTiJiao, "field 'btnTiJiao' and method 'onViewClicked'");
    target.btnTiJiao = Utils.castView(view, R.id.btnTiJiao, "field 'btnTiJiao'", Button.class);
    btnTiJiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, so getting this field's text gives whatever the layout shows and no
    // editing behaviour is assumed by this class.
    target.etTelT = Utils.findRequiredViewAsType(source, R.id.etTelT, "field 'etTelT'", TextView.class);
    target.etChouCheng = Utils.findRequiredViewAsType(source, R.id.etChouCheng, "field 'etChouCheng'", EditText.class);
    target.linDiZhi = Utils.findRequiredViewAsType(source, R.id.linDiZhi, "field 'linDiZhi'", LinearLayout.class);
    target.linTime = Utils.findRequiredViewAsType(source, R.id.linTime, "field 'linTime'", LinearLayout.class);
    target.etJianJie = Utils.findRequiredViewAsType(source, R.id.etJianJie, "field 'etJianJie'", EditText.class);
    // Same lookup, field and listener pattern as the other clickable views, with its view stored
    // for unbind like the rest.
    view= Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSendCost = Utils.findRequiredViewAsType(source, R.id.etSendCost, "field 'etSendCost'", EditText.class);
    target.etfull = Utils.findRequiredViewAsType(source, R.id.etfull, "field 'etfull'", EditText.class);
    target.etminus = Utils.findRequiredViewAsType(source, R.id.etminus, "field 'etminus'", EditText.class);
    target.etSendRadius = Utils.findRequiredViewAsType(source, R.id.etSendRadius, "field 'etSendRadius'", EditText.class);
    // The resource id is et_real_name while the field is etRealName; the description string names
    // the field, so an error message points at the field rather than the id.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivIdcard1, "field 'ivIdcard1' and method 'onViewClicked'");
    target.ivIdcard1 = Utils.castView(view, R.id.ivIdcard1, "field 'ivIdcard1'", ImageView.class);
    ivIdcard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdcard2, "field 'ivIdcard2' and method 'onViewClicked'");
    target.ivIdcard2 = Utils.castView(view, R.id.ivIdcard2, "field 'ivIdcard2'", ImageView.class);
    ivIdcard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardHanle, "field 'ivIdCardHanle' and method 'onViewClicked'");
    target.ivIdCardHanle = Utils.castView(view, R.id.ivIdCardHanle, "field 'ivIdCardHanle'", ImageView.class);
    ivIdCardHanleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the method can null the instance field right away and still
    // clear the activity's fields.
    ShopCertifyFirstEditActivity target = this.target;
    // A second unbind call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound view field on the activity is null, so any access to them after
    // unbind throws a NullPointerException; code that runs late, such as callbacks, must check
    // first.
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.etName = null;
    target.etTel = null;
    target.etAddress = null;
    target.etLianXi = null;
    target.etType = null;
    target.etTime = null;
    target.etYHZK = null;
    target.etTGZK = null;
    target.ivYyz = null;
    target.ivDpz = null;
    target.ivTu1 = null;
    target.ivTu2 = null;
    target.ivTu3 = null;
    target.ivTu4 = null;
    target.ck = null;
    target.tvXieYi = null;
    target.btnTiJiao = null;
    target.etTelT = null;
    target.etChouCheng = null;
    target.linDiZhi = null;
    target.linTime = null;
    target.etJianJie = null;
    target.tvAddress = null;
    target.etSendCost = null;
    target.etfull = null;
    target.etminus = null;
    target.etSendRadius = null;
    target.etRealName = null;
    target.ivIdcard1 = null;
    target.ivIdcard2 = null;
    target.ivIdCardHanle = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. Each click-view field is then nulled so this object holds no views either.
    // These fields are all set by the constructor, so none is null here on the first unbind.
    etTypeClickView.setOnClickListener(null);
    etTypeClickView = null;
    etTimeClickView.setOnClickListener(null);
    etTimeClickView = null;
    etYHZKClickView.setOnClickListener(null);
    etYHZKClickView = null;
    etTGZKClickView.setOnClickListener(null);
    etTGZKClickView = null;
    ivYyzClickView.setOnClickListener(null);
    ivYyzClickView = null;
    ivDpzClickView.setOnClickListener(null);
    ivDpzClickView = null;
    ivTu1ClickView.setOnClickListener(null);
    ivTu1ClickView = null;
    ivTu2ClickView.setOnClickListener(null);
    ivTu2ClickView = null;
    ivTu3ClickView.setOnClickListener(null);
    ivTu3ClickView = null;
    ivTu4ClickView.setOnClickListener(null);
    ivTu4ClickView = null;
    tvXieYiClickView.setOnClickListener(null);
    tvXieYiClickView = null;
    btnTiJiaoClickView.setOnClickListener(null);
    btnTiJiaoClickView = null;
    tvAddressClickView.setOnClickListener(null);
    // Cleared like the other click views; if it stayed set, the address view would still hold a
    // reference to this binding.
    tvAddressClickView=null;
    ivIdcard1ClickView.setOnClickListener(null);
    ivIdcard1ClickView = null;
    ivIdcard2ClickView.setOnClickListener(null);
    ivIdcard2ClickView = null;
    // The last of the click-view fields; any clickable view added to the constructor needs a
    // matching pair of lines here, or its listener will keep the activity reachable after unbind.
    ivIdCardHanleClickView.setOnClickListener(null);
    ivIdCardHanleClickView = null;
  }
}
