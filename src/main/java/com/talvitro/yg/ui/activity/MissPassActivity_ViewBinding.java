/*
 * Connects MissPassActivity's annotated fields and click methods to views in its layout, and
 * disconnects them again. The constructor finds each view by id under the given root and casts it
 * to the field's type. It installs debouncing click listeners on the back icon, tvYZM and btnOK;
 * tvYZM and btnOK both call onViewClicked with the clicked view. The three clickable views are
 * kept in fields, so unbind can remove their listeners after it nulls the activity's fields.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MissPassActivity_ViewBinding implements Unbinder {
  private MissPassActivity target;

  private View view2131296362;

  private View view2131297955;

  private View view2131296402;

  @UiThread
  public MissPassActivity_ViewBinding(MissPassActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must
    // already be set. onCreate calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissPassActivity_ViewBinding(final MissPassActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent from the layout, findRequiredView throws an exception that names the
    // field and method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // A debouncing listener ignores further clicks on debounced views until the current click has
    // been handled, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.etYZM = Utils.findRequiredViewAsType(source, R.id.etYZM, "field 'etYZM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvYZM, "field 'tvYZM' and method 'onViewClicked'");
    target.tvYZM = Utils.castView(view, R.id.tvYZM, "field 'tvYZM'", TextView.class);
    view2131297955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.etOldPass = Utils.findRequiredViewAsType(source, R.id.etOldPass, "field 'etOldPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
    view2131296402 = view;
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
    MissPassActivity target = this.target;
    // target is cleared below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.etTel = null;
    target.etYZM = null;
    target.tvYZM = null;
    target.etOldPass = null;
    target.btnOK = null;

    // Removing the listeners drops the references that the anonymous listener classes hold to the
    // activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297955.setOnClickListener(null);
    view2131297955 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
