/*
 * Looks up the views of ShopRenZhengDealisActivity's layout by id and stores them in the
 * activity's fields. It also sends taps on thirteen of those views to the activity's single
 * onViewClicked(View) method. The constructor does all the lookups and listener wiring in one pass
 * over the given root view, so it must run after the activity's content view is set. unbind()
 * reverses this: it clears the activity's fields, removes every listener it added and drops its
 * own references. A second unbind() call throws.
 */
package com.talvitro.yg.ui.activity;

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

public class ShopRenZhengDealisActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays set until unbind(), and null is the marker that the
     * bindings were already cleared.
     */
    private ShopRenZhengDealisActivity target;

    /**
     * These thirteen fields keep each view that received a click listener (for example
     * view2131308645 holds etAddress), so unbind() can detach exactly those listeners later.
     */
    private View view2131308192;
    private View view2131309286;
    private View view2131308937;
    private View view2131309331;
    private View view2131309283;
    private View view2131305933;
    private View view2131308645;
    private View view2131308644;
    private View view2131308643;
    private View view2131308642;
    private View view2131308253;
    private View view2131306768;
    private View view2131296406;

    @UiThread
    public ShopRenZhengDealisActivity_ViewBinding(ShopRenZhengDealisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopRenZhengDealisActivity_ViewBinding(final ShopRenZhengDealisActivity target, View source) {
        // Stored before any lookup so unbind() has the activity even though the fields are filled
        // one by one below.
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, and
        // the quoted description names the field in that error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.base_back_iv, "field 'backIv'", ImageView.class);
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
        // Fetched as a plain View first so the same reference can be cast for the field, kept in
        // view2131308645 and given a listener; the description names both field and method so a
        // missing view reports both.
        view = Utils.findRequiredView(source, R.id.etAddress, "field 'etAddress' and method 'onViewClicked'");
        // castView checks the found view really is an EditText before it is stored in
        // target.etAddress.
        target.etAddress = Utils.castView(view, R.id.etAddress, "field 'etAddress'", EditText.class);
        view2131308645 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself, so the one onViewClicked method receives the
                // source of every one of the thirteen wired clicks as its argument.
                target.onViewClicked(p0);
            }
        });
        // etLianXi is only looked up; taps on it are not routed to the activity.
        target.etLianXi = Utils.findRequiredViewAsType(source, R.id.etLianXi, "field 'etLianXi'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'onViewClicked'");
        target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
        view2131308644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etTime, "field 'etTime' and method 'onViewClicked'");
        target.etTime = Utils.castView(view, R.id.etTime, "field 'etTime'", EditText.class);
        view2131308643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etYHZK, "field 'etYHZK' and method 'onViewClicked'");
        target.etYHZK = Utils.castView(view, R.id.etYHZK, "field 'etYHZK'", EditText.class);
        view2131308642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etTGZK, "field 'etTGZK' and method 'onViewClicked'");
        target.etTGZK = Utils.castView(view, R.id.etTGZK, "field 'etTGZK'", EditText.class);
        view2131308253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six image views from ivYyz to ivTu4 are wired the same way as the text fields above
        // and share the same onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.ivYyz, "field 'ivYyz' and method 'onViewClicked'");
        target.ivYyz = Utils.castView(view, R.id.ivYyz, "field 'ivYyz'", ImageView.class);
        view2131305933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDpz, "field 'ivDpz' and method 'onViewClicked'");
        target.ivDpz = Utils.castView(view, R.id.ivDpz, "field 'ivDpz'", ImageView.class);
        view2131309283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTu1, "field 'ivTu1' and method 'onViewClicked'");
        target.ivTu1 = Utils.castView(view, R.id.ivTu1, "field 'ivTu1'", ImageView.class);
        view2131309331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTu2, "field 'ivTu2' and method 'onViewClicked'");
        target.ivTu2 = Utils.castView(view, R.id.ivTu2, "field 'ivTu2'", ImageView.class);
        view2131308937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTu3, "field 'ivTu3' and method 'onViewClicked'");
        target.ivTu3 = Utils.castView(view, R.id.ivTu3, "field 'ivTu3'", ImageView.class);
        view2131309286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTu4, "field 'ivTu4' and method 'onViewClicked'");
        target.ivTu4 = Utils.castView(view, R.id.ivTu4, "field 'ivTu4'", ImageView.class);
        view2131308192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up as a CheckBox only; no listener is attached here.
        target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvXieYi, "field 'tvXieYi' and method 'onViewClicked'");
        target.tvXieYi = Utils.castView(view, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
        view2131306768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button goes through the same onViewClicked handler as the fields and images,
        // not through a handler of its own.
        view = Utils.findRequiredView(source, R.id.btnTiJiao, "field 'btnTiJiao' and method 'onViewClicked'");
        target.btnTiJiao = Utils.castView(view, R.id.btnTiJiao, "field 'btnTiJiao'", Button.class);
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These last five views are looked up without listeners, so they need no entry among the
        // stored view fields.
        target.etTelT = Utils.findRequiredViewAsType(source, R.id.etTelT, "field 'etTelT'", EditText.class);
        target.etChouCheng = Utils.findRequiredViewAsType(source, R.id.etChouCheng, "field 'etChouCheng'", EditText.class);
        target.linDiZhi = Utils.findRequiredViewAsType(source, R.id.linDiZhi, "field 'linDiZhi'", LinearLayout.class);
        target.linTime = Utils.findRequiredViewAsType(source, R.id.linTime, "field 'linTime'", LinearLayout.class);
        target.etJianJie = Utils.findRequiredViewAsType(source, R.id.etJianJie, "field 'etJianJie'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the fields can still be cleared after this.target is set to
        // null.
        ShopRenZhengDealisActivity target = this.target;
        // A second unbind() fails loudly here instead of calling setOnClickListener on view fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all 25 fields lets the activity drop its references to the views once it is
        // torn down.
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

        // Each listener captured the final target from the constructor, so detaching them stops
        // the views from keeping the activity alive after unbind.
        view2131308645.setOnClickListener(null);
        view2131308645 = null;
        view2131308644.setOnClickListener(null);
        view2131308644 = null;
        view2131308643.setOnClickListener(null);
        view2131308643 = null;
        view2131308642.setOnClickListener(null);
        view2131308642 = null;
        view2131308253.setOnClickListener(null);
        view2131308253 = null;
        view2131305933.setOnClickListener(null);
        view2131305933 = null;
        view2131309283.setOnClickListener(null);
        view2131309283 = null;
        view2131309331.setOnClickListener(null);
        view2131309331 = null;
        view2131308937.setOnClickListener(null);
        view2131308937 = null;
        view2131309286.setOnClickListener(null);
        view2131309286 = null;
        view2131308192.setOnClickListener(null);
        view2131308192 = null;
        view2131306768.setOnClickListener(null);
        view2131306768 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
    }
}
