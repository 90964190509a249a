/*
 * Connects the activity's annotated fields to views found by id in the given root and gives the
 * back and confirm views debounced click listeners that call the matching handlers. Each lookup is
 * marked as required, and the message names the field and method it serves. unbind nulls every
 * field and removes both listeners, and a second call throws.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvitro.yg.R;

/**
 * Holds the target and the two clickable views so that unbind can detach their listeners later.
 */
public class ShopCertifyAddAddressActivity_ViewBinding implements Unbinder {
    private ShopCertifyAddAddressActivity target;

    private View view7f09006a;
    private View view7f090076;

    @UiThread
    public ShopCertifyAddAddressActivity_ViewBinding(ShopCertifyAddAddressActivity target) {
        // Uses the activity window's decor view as the root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCertifyAddAddressActivity_ViewBinding(final ShopCertifyAddAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f09006a = view;
        // DebouncingOnClickListener passes the click on through doClick, so onBackIvClicked runs
        // from there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackIvClicked();
            }
        });
        // Views without a click handler are only looked up and cast to their field type.
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onBaseRightTvClicked'");
        target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        view7f090076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaseRightTvClicked();
            }
        });
        target.mapSearchAddressEt = Utils.findRequiredViewAsType(source, R.id.map_search_address_et, "field 'mapSearchAddressEt'", AppCompatEditText.class);
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.map_search_icon_iv, "field 'searchIcon'", Button.class);
        target.mapDetailAddressTv = Utils.findRequiredViewAsType(source, R.id.map_detail_address_tv, "field 'mapDetailAddressTv'", EditText.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.centerIv = Utils.findRequiredViewAsType(source, R.id.center_iv, "field 'centerIv'", ImageView.class);
        target.solidTv = Utils.findRequiredViewAsType(source, R.id.map_solide_address_tv, "field 'solidTv'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCertifyAddAddressActivity target = this.target;
        // Fails loudly on a second unbind instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
        target.baseRightTv = null;
        target.mapSearchAddressEt = null;
        target.searchIcon = null;
        target.mapDetailAddressTv = null;
        target.map = null;
        target.centerIv = null;
        target.solidTv = null;

        // Removes the listeners so the views no longer call into the released activity.
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
        view7f090076.setOnClickListener(null);
        view7f090076 = null;
    }
}
