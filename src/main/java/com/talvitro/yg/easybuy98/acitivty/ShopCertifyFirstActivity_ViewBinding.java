/*
 * Binds the views of ShopCertifyFirstActivity's layout to that activity's fields and routes clicks
 * on thirteen of them to the activity's single onViewClicked method. The constructor does all the
 * lookups and listener wiring against one root view, and unbind reverses it. unbind nulls every
 * bound field on the activity and detaches every click listener. It may run only once per
 * instance, and only after the constructor has completed.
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
 * Holds the activity being bound, plus a private reference to each view that received a click
 * listener, so unbind can detach those listeners after the activity's own fields are nulled.
 */
public class ShopCertifyFirstActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as its guard, so a second unbind call
   * fails instead of silently doing nothing.
   */
  private ShopCertifyFirstActivity target;

  /**
   * Kept apart from target.etType because unbind nulls the activity's fields first, then still
   * needs this reference to remove the listener. The other twelve *View fields below serve the
   * same role for their views.
   */
  private View etTypeView;

  private View etTimeView;

  private View etYHZKView;

  private View etTGZKView;

  private View ivYyzView;

  private View ivDpzView;

  private View ivTu1View;

  private View ivTu2View;

  private View ivTu3View;

  private View ivTu4View;

  private View tvXieYiView;

  private View btnTiJiaoView;

  private View tvAddressView;

  @UiThread
  public ShopCertifyFirstActivity_ViewBinding(ShopCertifyFirstActivity target) {
    // Uses the window's decor view as the search root. The activity's content view must already be
    // set, or every required lookup in the two-argument constructor fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCertifyFirstActivity_ViewBinding(final ShopCertifyFirstActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one lookup both fills the activity field and
    // receives the listener.
    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.base_back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", TextView.class);
    target.etLianXi = Utils.findRequiredViewAsType(source, R.id.etLianXi, "field 'etLianXi'", EditText.class);
    // A clickable view is looked up untyped first, then cast for the field. Keeping the untyped
    // reference lets the listener be attached even though the field itself is typed.
    view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'onViewClicked'");
    target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
    etTypeView = view;
    // Debouncing means a burst of taps, such as a quick double tap, reaches onViewClicked once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every one of the thirteen listeners calls this same method with the view that was
        // clicked. Telling etType from btnTiJiao or the image slots is therefore left entirely to
        // onViewClicked, typically by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // etTime follows the same pattern as etType: an EditText field that is also clickable. Its
    // click goes to the shared handler rather than only opening the keyboard.
    view = Utils.findRequiredView(source, R.id.etTime, "field 'etTime' and method 'onViewClicked'");
    target.etTime = Utils.castView(view, R.id.etTime, "field 'etTime'", EditText.class);
    etTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.etYHZK, "field 'etYHZK' and method 'onViewClicked'");
    target.etYHZK = Utils.castView(view, R.id.etYHZK, "field 'etYHZK'", EditText.class);
    etYHZKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.etTGZK, "field 'etTGZK' and method 'onViewClicked'");
    target.etTGZK = Utils.castView(view, R.id.etTGZK, "field 'etTGZK'", EditText.class);
    etTGZKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivYyz and ivDpz, and ivTu1 through ivTu4 after them, are ImageViews bound the same way. Each
    // tap on them also lands in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivYyz, "field 'ivYyz' and method 'onViewClicked'");
    target.ivYyz = Utils.castView(view, R.id.ivYyz, "field 'ivYyz'", ImageView.class);
    ivYyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDpz, "field 'ivDpz' and method 'onViewClicked'");
    target.ivDpz = Utils.castView(view, R.id.ivDpz, "field 'ivDpz'", ImageView.class);
    ivDpzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTu1, "field 'ivTu1' and method 'onViewClicked'");
    target.ivTu1 = Utils.castView(view, R.id.ivTu1, "field 'ivTu1'", ImageView.class);
    ivTu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTu2, "field 'ivTu2' and method 'onViewClicked'");
    target.ivTu2 = Utils.castView(view, R.id.ivTu2, "field 'ivTu2'", ImageView.class);
    ivTu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTu3, "field 'ivTu3' and method 'onViewClicked'");
    target.ivTu3 = Utils.castView(view, R.id.ivTu3, "field 'ivTu3'", ImageView.class);
    ivTu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTu4, "field 'ivTu4' and method 'onViewClicked'");
    target.ivTu4 = Utils.castView(view, R.id.ivTu4, "field 'ivTu4'", ImageView.class);
    ivTu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ck is bound without a listener, so this class observes none of its check changes. Any
    // reading of its state happens in the activity.
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
    // tvXieYi and btnTiJiao are the last two clickable views before the plain fields. A missing id
    // or wrong type here aborts the whole constructor, like every other required lookup.
    view = Utils.findRequiredView(source, R.id.tvXieYi, "field 'tvXieYi' and method 'onViewClicked'");
    target.tvXieYi = Utils.castView(view, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
    tvXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTiJiao, "field 'btnTiJiao' and method 'onViewClicked'");
    target.btnTiJiao = Utils.castView(view, R.id.btnTiJiao, "field 'btnTiJiao'", Button.class);
    btnTiJiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etTelT = Utils.findRequiredViewAsType(source, R.id.etTelT, "field 'etTelT'", TextView.class);
    target.etChouCheng = Utils.findRequiredViewAsType(source, R.id.etChouCheng, "field 'etChouCheng'", EditText.class);
    target.linDiZhi = Utils.findRequiredViewAsType(source, R.id.linDiZhi, "field 'linDiZhi'", LinearLayout.class);
    target.linTime = Utils.findRequiredViewAsType(source, R.id.linTime, "field 'linTime'", LinearLayout.class);
    target.etJianJie = Utils.findRequiredViewAsType(source, R.id.etJianJie, "field 'etJianJie'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSendCost = Utils.findRequiredViewAsType(source, R.id.etSendCost, "field 'etSendCost'", EditText.class);
    target.etfull = Utils.findRequiredViewAsType(source, R.id.etfull, "field 'etfull'", EditText.class);
    target.etminus = Utils.findRequiredViewAsType(source, R.id.etminus, "field 'etminus'", EditText.class);
    target.etSendRadius = Utils.findRequiredViewAsType(source, R.id.etSendRadius, "field 'etSendRadius'", EditText.class);
    // The layout id et_real_name differs in style from the field name etRealName. Renaming either
    // one means updating both the id and the description string here.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.enterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.enterprise_name_tv, "field 'enterpriseNameTv'", TextView.class);
    target.enterpriseFarenTv = Utils.findRequiredViewAsType(source, R.id.enterprise_faren_tv, "field 'enterpriseFarenTv'", TextView.class);
    target.enterpriseAddressTv = Utils.findRequiredViewAsType(source, R.id.enterprise_address_tv, "field 'enterpriseAddressTv'", TextView.class);
    target.enterpriseBriefTv = Utils.findRequiredViewAsType(source, R.id.enterprise_brief_tv, "field 'enterpriseBriefTv'", TextView.class);
    target.enterprisePicTv = Utils.findRequiredViewAsType(source, R.id.enterprise_pic_tv, "field 'enterprisePicTv'", TextView.class);
    target.enterpriseBannerTv = Utils.findRequiredViewAsType(source, R.id.enterprise_banner_tv, "field 'enterpriseBannerTv'", TextView.class);
    target.enterpriseShortNameTv = Utils.findRequiredViewAsType(source, R.id.enterprise_short_name_tv, "field 'enterpriseShortNameTv'", TextView.class);
    // After this last lookup every listed field is non-null. Unbind relies on that.
    target.etShortName = Utils.findRequiredViewAsType(source, R.id.etShortName, "field 'etShortName'", EditText.class);
  }

  /**
   * Must be called at most once. The CallSuper annotation tells any overriding subclass that it
   * must also call this implementation, so the listener cleanup still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCertifyFirstActivity target = this.target;
    // A second call finds target already null and throws rather than touching fields of a detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the instance is marked unbound even though the
    // remaining steps run afterwards.
    this.target = null;

    // Nulls all thirty-nine view fields on the activity, so the activity stops referencing views
    // after unbinding. Code in the activity that reads these fields later will see null.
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
    target.enterpriseNameTv = null;
    target.enterpriseFarenTv = null;
    target.enterpriseAddressTv = null;
    target.enterpriseBriefTv = null;
    target.enterprisePicTv = null;
    target.enterpriseBannerTv = null;
    target.enterpriseShortNameTv = null;
    target.etShortName = null;

    // Each of the thirteen listeners is an anonymous class capturing target. Setting them to null
    // stops the views from keeping the activity reachable through their click handlers. These
    // references cannot be null here, because the constructor either assigned all of them or threw
    // before this object was usable.
    etTypeView.setOnClickListener(null);
    etTypeView = null;
    etTimeView.setOnClickListener(null);
    etTimeView = null;
    etYHZKView.setOnClickListener(null);
    etYHZKView = null;
    etTGZKView.setOnClickListener(null);
    etTGZKView = null;
    ivYyzView.setOnClickListener(null);
    ivYyzView = null;
    ivDpzView.setOnClickListener(null);
    ivDpzView = null;
    ivTu1View.setOnClickListener(null);
    ivTu1View = null;
    ivTu2View.setOnClickListener(null);
    ivTu2View = null;
    ivTu3View.setOnClickListener(null);
    ivTu3View = null;
    ivTu4View.setOnClickListener(null);
    ivTu4View = null;
    tvXieYiView.setOnClickListener(null);
    tvXieYiView = null;
    btnTiJiaoView.setOnClickListener(null);
    btnTiJiaoView = null;
    tvAddressView.setOnClickListener(null);
    // After this step the binding object holds no views and no activity. It cannot be reused,
    // because target is null and a new unbind call throws.
    tvAddressView = null;
  }
}
