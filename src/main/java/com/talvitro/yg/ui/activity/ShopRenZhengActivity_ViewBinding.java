/*
 * Connects ShopRenZhengActivity's fields to the views of its layout and routes clicks on several
 * of them to one onViewClicked(View) method; unbind undoes both. The constructor resolves 27
 * views. Fourteen are only assigned, while thirteen are also stored in private fields and given a
 * debouncing listener that passes on the clicked view, so the activity must tell them apart by
 * that view. unbind nulls every bound field, detaches each stored listener, and can run only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

public class ShopRenZhengActivity_ViewBinding implements Unbinder {
    private ShopRenZhengActivity target;

    /**
     * Views that carry a click listener, kept so unbind can remove it; each is set in the
     * constructor and cleared in unbind.
     */
    private View view2131296738;
    private View view2131296737;
    private View view2131296740;
    private View view2131296734;
    private View view2131297112;
    private View view2131297094;
    private View view2131297108;
    private View view2131297109;
    private View view2131297110;
    private View view2131297111;
    private View view2131297953;
    private View view2131296406;
    private View view2131297891;

    @UiThread
    public ShopRenZhengActivity_ViewBinding(ShopRenZhengActivity target) {
        // Lookups start at the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs on the UI thread, as the annotation states, since it reads and changes views.
     */
    @UiThread
    public ShopRenZhengActivity_ViewBinding(final ShopRenZhengActivity target, View source) {
        this.target = target;

        View view;
        // Views with no click handling are found and cast in one call. A missing view, or one of a
        // different class, fails with an exception naming the field.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", TextView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.etLianXi = Utils.findRequiredViewAsType(source, R.id.etLianXi, "field 'etLianXi'", EditText.class);
        // Clickable views take three steps: find by id, cast to the field type, then store the
        // view for unbind before attaching the listener. The description string names both the
        // field and the method, so a lookup error points at both.
        view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'onViewClicked'");
        target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
        view2131296738 = view;
        // Every clickable view gets its own listener object, but all of them call the same
        // onViewClicked and pass the tapped view as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etTime, like etType, is an EditText that also takes clicks; the activity receives it as
        // p0.
        view = Utils.findRequiredView(source, R.id.etTime, "field 'etTime' and method 'onViewClicked'");
        target.etTime = Utils.castView(view, R.id.etTime, "field 'etTime'", EditText.class);
        view2131296737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etYHZK and etTGZK repeat the same find, cast, store and listen steps, each with its own
        // stored view field.
        view = Utils.findRequiredView(source, R.id.etYHZK, "field 'etYHZK' and method 'onViewClicked'");
        target.etYHZK = Utils.castView(view, R.id.etYHZK, "field 'etYHZK'", EditText.class);
        view2131296740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etTGZK, "field 'etTGZK' and method 'onViewClicked'");
        target.etTGZK = Utils.castView(view, R.id.etTGZK, "field 'etTGZK'", EditText.class);
        view2131296734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image views from ivYyz through ivTu4 follow the same pattern; onViewClicked receives
        // the ImageView itself.
        view = Utils.findRequiredView(source, R.id.ivYyz, "field 'ivYyz' and method 'onViewClicked'");
        target.ivYyz = Utils.castView(view, R.id.ivYyz, "field 'ivYyz'", ImageView.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDpz, "field 'ivDpz' and method 'onViewClicked'");
        target.ivDpz = Utils.castView(view, R.id.ivDpz, "field 'ivDpz'", ImageView.class);
        view2131297094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivTu1 to ivTu4 are four separate image views, each stored in its own field so unbind can
        // detach it.
        view = Utils.findRequiredView(source, R.id.ivTu1, "field 'ivTu1' and method 'onViewClicked'");
        target.ivTu1 = Utils.castView(view, R.id.ivTu1, "field 'ivTu1'", ImageView.class);
        view2131297108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTu2, "field 'ivTu2' and method 'onViewClicked'");
        target.ivTu2 = Utils.castView(view, R.id.ivTu2, "field 'ivTu2'", ImageView.class);
        view2131297109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTu3, "field 'ivTu3' and method 'onViewClicked'");
        target.ivTu3 = Utils.castView(view, R.id.ivTu3, "field 'ivTu3'", ImageView.class);
        view2131297110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTu4, "field 'ivTu4' and method 'onViewClicked'");
        target.ivTu4 = Utils.castView(view, R.id.ivTu4, "field 'ivTu4'", ImageView.class);
        view2131297111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ck gets no click listener here; any reaction to its changes must be set up in the
        // activity.
        target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
        // tvXieYi is bound like the other clickable views, and a tap on it reaches onViewClicked
        // with the TextView as p0.
        view = Utils.findRequiredView(source, R.id.tvXieYi, "field 'tvXieYi' and method 'onViewClicked'");
        target.tvXieYi = Utils.castView(view, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
        view2131297953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnTiJiao also routes to onViewClicked, so that one method handles it alongside the form
        // fields.
        view = Utils.findRequiredView(source, R.id.btnTiJiao, "field 'btnTiJiao' and method 'onViewClicked'");
        target.btnTiJiao = Utils.castView(view, R.id.btnTiJiao, "field 'btnTiJiao'", Button.class);
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Five more plain fields. Each lookup is independent of the others, so their order does
        // not change the result.
        target.etTelT = Utils.findRequiredViewAsType(source, R.id.etTelT, "field 'etTelT'", EditText.class);
        target.etChouCheng = Utils.findRequiredViewAsType(source, R.id.etChouCheng, "field 'etChouCheng'", EditText.class);
        target.linDiZhi = Utils.findRequiredViewAsType(source, R.id.linDiZhi, "field 'linDiZhi'", LinearLayout.class);
        target.linTime = Utils.findRequiredViewAsType(source, R.id.linTime, "field 'linTime'", LinearLayout.class);
        target.etJianJie = Utils.findRequiredViewAsType(source, R.id.etJianJie, "field 'etJianJie'", EditText.class);
        // tvAddress is the thirteenth and last view given a listener.
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view2131297891 = view;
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
        ShopRenZhengActivity target = this.target;
        // target is nulled before the fields, so a second call throws instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 27 bound fields are set to null, so touching any of them in the activity afterwards
        // throws a NullPointerException.
        target.backIv = null;
        target.baseTitleTv = null;
        target.baseRightTv = null;
        target.baseToolbarTl = null;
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

        // Each of the 13 stored views has its listener removed and its field cleared, in the same
        // order they were bound.
        view2131296738.setOnClickListener(null);
        view2131296738 = null;
        view2131296737.setOnClickListener(null);
        view2131296737 = null;
        view2131296740.setOnClickListener(null);
        view2131296740 = null;
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
        view2131297094.setOnClickListener(null);
        view2131297094 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131297109.setOnClickListener(null);
        view2131297109 = null;
        view2131297110.setOnClickListener(null);
        view2131297110 = null;
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131297953.setOnClickListener(null);
        view2131297953 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
        view2131297891.setOnClickListener(null);
        view2131297891 = null;
    }
}
