package com.talvitro.yg.widget;

import android.content.Context;

/**
 * Confirmation with 取消 / 确定: show(context, message, onYes) opens it at once; 确定 closes it and
 * runs onYes, 取消 only closes it.
 */
public class YesNoDialog extends TipDialog {

    public interface OnYes {
        void onYes();
    }

    protected YesNoDialog(Context context, String message, OnYes onYes) {
        super(context);
        setMessage(message);
        setNoOnclickListener("取消", this::dismiss);
        setYesOnclickListener("确定", () -> {
            dismiss();
            if (onYes != null) {
                onYes.onYes();
            }
        });
    }

    /**
     * Creates the dialog, shows it and returns it.
     */
    public static YesNoDialog show(Context context, String message, OnYes onYes) {
        YesNoDialog dialog = new YesNoDialog(context, message, onYes);
        dialog.show();
        return dialog;
    }
}
