/*
 * Binds a RecyclerView, a LinearLayout and a SwipeRefreshLayout from an inflated layout to the
 * order fragment's fields, and nulls them on unbind. Lookups fail if a view is missing or of the
 * wrong type, and unbind throws if it is called a second time.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class PersonalCommonOrderFragment_ViewBinding implements Unbinder {
  private PersonalCommonOrderFragment target;

  @UiThread
  public PersonalCommonOrderFragment_ViewBinding(PersonalCommonOrderFragment target,
      View source) {
    this.target = target;

    target.personOrderRv = Utils.findRequiredViewAsType(source, R.id.person_order_rv, "field 'personOrderRv'", RecyclerView.class);
    target.personOrderLl = Utils.findRequiredViewAsType(source, R.id.person_order_ll, "field 'personOrderLl'", LinearLayout.class);
    target.personOrderSrfl = Utils.findRequiredViewAsType(source, R.id.person_order_srfl, "field 'personOrderSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCommonOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind hits the exception
    // above.
    this.target = null;

    target.personOrderRv = null;
    target.personOrderLl = null;
    target.personOrderSrfl = null;
  }
}
