/*
 * Connects a ShiPinFaBuActivity to its layout views. The constructor looks up each required view
 * by id, casts it to the declared widget type and stores it in the activity's field. It also
 * attaches debounced click listeners to back_iv and btnFaBu, and both listeners call the
 * activity's onViewClicked. unbind reverses this by nulling every field and detaching the two
 * listeners, and it may run only once per binding. The two private View fields let unbind reach
 * the clicked views after the activity fields are cleared.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShiPinFaBuActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets this to null, and that is how a second
     * unbind call is detected.
     */
    private ShiPinFaBuActivity target;

    /**
     * Keeps the back_iv view so that unbind can remove its click listener.
     */
    private View view2131296362;
    /**
     * Keeps the btnFaBu view so that unbind can remove its click listener.
     */
    private View view2131296401;

    @UiThread
    public ShiPinFaBuActivity_ViewBinding(ShiPinFaBuActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set with
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShiPinFaBuActivity_ViewBinding(final ShiPinFaBuActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView call throws if the id is absent from source. The quoted text names
        // the field and method in that error.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296362 = view;
        // The debounced listener passes the clicked view itself, so onViewClicked can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.etBiaoTi = Utils.findRequiredViewAsType(source, R.id.etBiaoTi, "field 'etBiaoTi'", EditText.class);
        target.etJieShao = Utils.findRequiredViewAsType(source, R.id.etJieShao, "field 'etJieShao'", EditText.class);
        target.rbGongKai = Utils.findRequiredViewAsType(source, R.id.rbGongKai, "field 'rbGongKai'", RadioButton.class);
        target.rbZiJi = Utils.findRequiredViewAsType(source, R.id.rbZiJi, "field 'rbZiJi'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btnFaBu, "field 'btnFaBu' and method 'onViewClicked'");
        target.btnFaBu = Utils.castView(view, R.id.btnFaBu, "field 'btnFaBu'", Button.class);
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoPublishDealCb = Utils.findRequiredViewAsType(source, R.id.video_publish_deal_cb, "field 'videoPublishDealCb'", CheckBox.class);
        target.videoDealTv = Utils.findRequiredViewAsType(source, R.id.video_deal_tv, "field 'videoDealTv'", TextView.class);
        target.videoLabelTv = Utils.findRequiredViewAsType(source, R.id.video_label_tv, "field 'videoLabelTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShiPinFaBuActivity target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.backIv = null;
        target.baseTitleTv = null;
        target.baseRightTv = null;
        target.etBiaoTi = null;
        target.etJieShao = null;
        target.rbGongKai = null;
        target.rbZiJi = null;
        target.rg = null;
        target.btnFaBu = null;
        target.videoPublishDealCb = null;
        target.videoDealTv = null;
        target.videoLabelTv = null;

        // Listeners are removed last, through the saved views, because the activity fields were
        // already cleared above.
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
