/*
 * Binds DriverFragment's list and refresh-layout fields by id in the inflated layout, and
 * construction fails if either view is missing or has the wrong type. unbind nulls both fields.
 */
package com.talvitro.yg.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class DriverFragment_ViewBinding implements Unbinder {
    private DriverFragment target;

    @UiThread
    public DriverFragment_ViewBinding(DriverFragment target, View source) {
        this.target = target;

        target.sendRv = Utils.findRequiredViewAsType(source, R.id.send_rv, "field 'sendRv'", RecyclerView.class);
        target.driverSrf = Utils.findRequiredViewAsType(source, R.id.driver_srf, "field 'driverSrf'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means any later unbind call hits the check above and throws.
        this.target = null;

        target.sendRv = null;
        target.driverSrf = null;
    }
}
