/*
 * Connects the views in a MyInviteNewActivity's layout to that activity's fields, and makes the
 * back button call its onViewClicked(). Each lookup finds a view by resource ID under a root view
 * and checks its type before storing it in the target. The binding keeps the target and the
 * back_iv view as state so that unbind() can clear every field and remove the listener. unbind()
 * may run only once, and a second call throws IllegalStateException.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyInviteNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets this to null, and that null also marks
     * the binding as already cleared.
     */
    private MyInviteNewActivity target;
    /**
     * Keeps the back_iv view so unbind() can remove its click listener even after target.backIv
     * has been set to null.
     */
    private View view2131296362;

    @UiThread
    public MyInviteNewActivity_ViewBinding(MyInviteNewActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity content.
        // The layout must already be set on the window, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInviteNewActivity_ViewBinding(final MyInviteNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view under source and casts it to the given class. The
        // quoted text only names the field in the exception thrown when the view is missing or has
        // the wrong type.
        target.ivMasterMyinfoHead = Utils.findRequiredViewAsType(source, R.id.iv_master_myinfo_head, "field 'ivMasterMyinfoHead'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.tvMasterMyinfoInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_master_myinfo_invitation_code, "field 'tvMasterMyinfoInvitationCode'", ImageView.class);
        target.promoteQrcodeIv = Utils.findRequiredViewAsType(source, R.id.promote_qrcode_iv, "field 'promoteQrcodeIv'", ImageView.class);
        target.canPromotePersonNum = Utils.findRequiredViewAsType(source, R.id.can_promote_person_num, "field 'canPromotePersonNum'", TextView.class);
        target.promotePersonNumTv = Utils.findRequiredViewAsType(source, R.id.promote_person_num_tv, "field 'promotePersonNumTv'", TextView.class);
        target.promoteProfileTv = Utils.findRequiredViewAsType(source, R.id.promote_profile_tv, "field 'promoteProfileTv'", TextView.class);
        target.buyAgainTv = Utils.findRequiredViewAsType(source, R.id.buy_again_tv, "field 'buyAgainTv'", TextView.class);
        target.supierGradeTv = Utils.findRequiredViewAsType(source, R.id.supier_grade_tv, "field 'supierGradeTv'", TextView.class);
        target.buyText = Utils.findRequiredViewAsType(source, R.id.buy_text, "field 'buyText'", TextView.class);
        target.submitNoteTv = Utils.findRequiredViewAsType(source, R.id.submit_note_tv, "field 'submitNoteTv'", TextView.class);
        target.submitNoteName = Utils.findRequiredViewAsType(source, R.id.submit_note_name_tv, "field 'submitNoteName'", TextView.class);
        target.submitNoteLL = Utils.findRequiredViewAsType(source, R.id.submit_note_ll, "field 'submitNoteLL'", LinearLayout.class);
        // back_iv is looked up with findRequiredView and then cast separately, because the same
        // View object is needed for both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296362 = view;
        // The debouncing listener ignores a click that arrives while a previous one is still being
        // handled, so a fast double tap calls onViewClicked() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
        target.floatRl = Utils.findRequiredViewAsType(source, R.id.float_rl, "field 'floatRl'", CardView.class);
        target.promotePersonLl = Utils.findRequiredViewAsType(source, R.id.promote_person_ll, "field 'promotePersonLl'", LinearLayout.class);
        target.promoteProfilLl = Utils.findRequiredViewAsType(source, R.id.promote_profil_ll, "field 'promoteProfilLl'", LinearLayout.class);
        target.buyAgainLl = Utils.findRequiredViewAsType(source, R.id.buy_again_ll, "field 'buyAgainLl'", LinearLayout.class);
        target.supuierGradeLl = Utils.findRequiredViewAsType(source, R.id.supuier_grade_ll, "field 'supuierGradeLl'", LinearLayout.class);
        target.servicePhoneLl = Utils.findRequiredViewAsType(source, R.id.service_phone_ll, "field 'servicePhoneLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so its fields can still
        // be nulled below. A null value here means unbind() already ran.
        MyInviteNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once the binding is
        // released.
        target.ivMasterMyinfoHead = null;
        target.userNameTv = null;
        target.tvMasterMyinfoInvitationCode = null;
        target.promoteQrcodeIv = null;
        target.canPromotePersonNum = null;
        target.promotePersonNumTv = null;
        target.promoteProfileTv = null;
        target.buyAgainTv = null;
        target.supierGradeTv = null;
        target.buyText = null;
        target.submitNoteTv = null;
        target.submitNoteName = null;
        target.submitNoteLL = null;
        target.backIv = null;
        target.baseTitleTv = null;
        target.baseRightTv = null;
        target.topLl = null;
        target.floatRl = null;
        target.promotePersonLl = null;
        target.promoteProfilLl = null;
        target.buyAgainLl = null;
        target.supuierGradeLl = null;
        target.servicePhoneLl = null;

        // The listener is detached through the kept view reference, because target.backIv was
        // already nulled above.
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
    }
}
