package com.talvitro.yg.widget;

import android.content.Context;

/**
 * The invite question ("是否邀请查看手机号"): the same two-button dialog as TipDialog, listeners
 * included (YaoQingDialog.onNoOnclickListener / onYesOnclickListener).
 */
public class YaoQingDialog extends TipDialog {

    public YaoQingDialog(Context context) {
        super(context);
    }
}
