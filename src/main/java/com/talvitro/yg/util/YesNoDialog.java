package com.talvitro.yg.util;

import android.content.Context;

/**
 * The worker program's name for widget.YesNoDialog (confirm with 取消 / 确定).
 */
public class YesNoDialog extends com.talvitro.yg.widget.YesNoDialog {

    protected YesNoDialog(Context context, String message, OnYes onYes) {
        super(context, message, onYes);
    }

    public static YesNoDialog show(Context context, String message, OnYes onYes) {
        YesNoDialog dialog = new YesNoDialog(context, message, onYes);
        dialog.show();
        return dialog;
    }
}
