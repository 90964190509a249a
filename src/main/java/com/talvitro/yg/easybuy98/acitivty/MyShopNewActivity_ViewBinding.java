/*
 * Binds the views of MyShopNewActivity's layout into the activity's fields with ButterKnife's
 * lookup helpers, and wires click handlers for eight of them. Every lookup is required and throws,
 * naming the field, if its id is absent, so the constructor must run after the activity's content
 * view is set. Each clickable view is also kept in a private field of this class so that unbind
 * can detach its listener. unbind then nulls every activity field and may be called only once.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.TextDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyShopNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null also serves as the marker that
     * the bindings were already cleared.
     */
    private MyShopNewActivity target;

    /**
     * Clickable views, kept only so that unbind can remove their listeners. Views bound without a
     * click handler have no field here.
     */
    private View view2131296362;
    private View view2131296680;
    private View view2131296665;
    private View view2131296666;
    private View view2131296542;
    private View view2131296541;
    private View view2131296675;
    private View view2131296679;

    /**
     * Convenience form for an activity. It searches from the window's decor view, so it reaches
     * every view in the activity's layout.
     */
    @UiThread
    public MyShopNewActivity_ViewBinding(MyShopNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source and assigns the typed view to the activity field. Ids that
     * also carry a handler are fetched untyped first, so the same view can be cast into the field
     * and also given a listener.
     */
    @UiThread
    public MyShopNewActivity_ViewBinding(final MyShopNewActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296362 = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears it. The debouncing base drops a repeat click that arrives before the first
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackIvClicked();
            }
        });
        // Display-only view: bound by type in a single call and given no listener.
        target.myShopCiv = Utils.findRequiredViewAsType(source, R.id.my_shop_civ, "field 'myShopCiv'", CircleImageView.class);
        target.myShopName = Utils.findRequiredViewAsType(source, R.id.my_shop_name, "field 'myShopName'", TextView.class);
        target.myShopGradeIv = Utils.findRequiredViewAsType(source, R.id.my_shop_grade_iv, "field 'myShopGradeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_shop_wallet_td, "field 'myShopWalletTd' and method 'onMyShopWalletTdClicked'");
        target.myShopWalletTd = Utils.castView(view, R.id.my_shop_wallet_td, "field 'myShopWalletTd'", TextDrawable.class);
        view2131296680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyShopWalletTdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_shop_order_td, "field 'myShopOrderTd' and method 'onMyShopOrderTdClicked'");
        target.myShopOrderTd = Utils.castView(view, R.id.my_shop_order_td, "field 'myShopOrderTd'", TextDrawable.class);
        view2131296665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyShopOrderTdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_shop_message_td, "field 'myShopMessageTd' and method 'onMyShopMessageTdClicked'");
        target.myShopMessageTd = Utils.castView(view, R.id.my_shop_message_td, "field 'myShopMessageTd'", TextDrawable.class);
        view2131296666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyShopMessageTdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_shop_certify_td, "field 'myShopCertifyTd' and method 'onMyShopCertifyTdClicked'");
        target.myShopCertifyTd = Utils.castView(view, R.id.my_shop_certify_td, "field 'myShopCertifyTd'", TextDrawable.class);
        view2131296542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyShopCertifyTdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_shop_activity_td, "field 'myShopActivityTd' and method 'onMyShopActivityTdClicked'");
        target.myShopActivityTd = Utils.castView(view, R.id.my_shop_activity_td, "field 'myShopActivityTd'", TextDrawable.class);
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyShopActivityTdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_shop_record_td, "field 'myShopRecordTd' and method 'onMyShopRecordTdClicked'");
        target.myShopRecordTd = Utils.castView(view, R.id.my_shop_record_td, "field 'myShopRecordTd'", TextDrawable.class);
        view2131296675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyShopRecordTdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_shop_server_td, "field 'myShopServerTd' and method 'onMyShopServerTdClicked'");
        target.myShopServerTd = Utils.castView(view, R.id.my_shop_server_td, "field 'myShopServerTd'", TextDrawable.class);
        view2131296679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyShopServerTdClicked();
            }
        });
        // The remaining views are bound by type only. This class attaches no handler to them, so
        // none of them has a kept view field.
        target.myShopNameLl = Utils.findRequiredViewAsType(source, R.id.my_shop_name_ll, "field 'myShopNameLl'", LinearLayout.class);
        target.vipLevelIv = Utils.findRequiredViewAsType(source, R.id.vip_level_iv, "field 'vipLevelIv'", ImageView.class);
        target.myShopUploadTd = Utils.findRequiredViewAsType(source, R.id.my_shop_upload_td, "field 'myShopUploadTd'", TextDrawable.class);
        target.myShopRedPackageTd = Utils.findRequiredViewAsType(source, R.id.my_shop_red_package_td, "field 'myShopRedPackageTd'", TextDrawable.class);
        target.myShopTitleTv = Utils.findRequiredViewAsType(source, R.id.my_shop_title_tv, "field 'myShopTitleTv'", TextView.class);
        target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.message_count_tv, "field 'messageCountTv'", TextView.class);
        target.myShopSetSendAddressTd = Utils.findRequiredViewAsType(source, R.id.my_shop_set_send_address_td, "field 'myShopSetSendAddressTd'", TextDrawable.class);
        target.shareMyShopTv = Utils.findRequiredViewAsType(source, R.id.my_shop_share_shop_td, "field 'shareMyShopTv'", TextDrawable.class);
        target.myShopShareQrTd = Utils.findRequiredViewAsType(source, R.id.my_shop_share_qr_td, "field 'myShopShareQrTd'", TextDrawable.class);
    }

    /**
     * A second call finds target null and throws IllegalStateException. Overrides must call super,
     * as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyShopNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means any later call to unbind fails at once.
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so the layout is no
        // longer reachable through them.
        target.backIv = null;
        target.myShopCiv = null;
        target.myShopName = null;
        target.myShopGradeIv = null;
        target.myShopWalletTd = null;
        target.myShopOrderTd = null;
        target.myShopMessageTd = null;
        target.myShopCertifyTd = null;
        target.myShopActivityTd = null;
        target.myShopRecordTd = null;
        target.myShopServerTd = null;
        target.myShopNameLl = null;
        target.vipLevelIv = null;
        target.myShopUploadTd = null;
        target.myShopRedPackageTd = null;
        target.myShopTitleTv = null;
        target.messageCountTv = null;
        target.myShopSetSendAddressTd = null;
        target.shareMyShopTv = null;
        target.myShopShareQrTd = null;

        // Removing each listener breaks the reference from the view to the activity through the
        // captured target. Only then is the kept view dropped.
        this.view2131296362.setOnClickListener(null);
        this.view2131296362 = null;
        this.view2131296680.setOnClickListener(null);
        this.view2131296680 = null;
        this.view2131296665.setOnClickListener(null);
        this.view2131296665 = null;
        this.view2131296666.setOnClickListener(null);
        this.view2131296666 = null;
        this.view2131296542.setOnClickListener(null);
        this.view2131296542 = null;
        this.view2131296541.setOnClickListener(null);
        this.view2131296541 = null;
        this.view2131296675.setOnClickListener(null);
        this.view2131296675 = null;
        this.view2131296679.setOnClickListener(null);
        this.view2131296679 = null;
    }
}
