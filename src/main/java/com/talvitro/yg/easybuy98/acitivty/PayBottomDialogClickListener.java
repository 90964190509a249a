/*
 * Holds a fixed set of views, numbers and strings captured when the listener is built, and
 * forwards each click, together with the clicked view, to the static
 * EmptyActivity.onPayBottomDialogClick. Nothing is computed here. The values are bound once and
 * passed unchanged on every click.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

final class PayBottomDialogClickListener implements View.OnClickListener {
    private final EmptyActivity activity;
    private final TextView textView;
    private final CheckBox checkBox;
    private final int num1;
    private final int num2;
    private final String text1;
    private final String text2;
    private final String text3;
    private final int num3;
    private final String text4;
    private final CheckBox checkBox2;
    private final String text5;

    PayBottomDialogClickListener(EmptyActivity activity, TextView textView, CheckBox checkBox,
                                 int num1, int num2, String text1, String text2, String text3,
                                 int num3, String text4, CheckBox checkBox2, String text5) {
        this.activity = activity;
        this.textView = textView;
        this.checkBox = checkBox;
        this.num1 = num1;
        this.num2 = num2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.num3 = num3;
        this.text4 = text4;
        this.checkBox2 = checkBox2;
        this.text5 = text5;
    }

    @Override
    public void onClick(View v) {
        // The argument order must match the constructor's parameter order. The compiler cannot
        // catch swapped same-typed values such as num1 and num2, or text1 to text5.
        EmptyActivity.onPayBottomDialogClick(activity, textView, checkBox, num1, num2, text1, text2, text3, num3, text4, checkBox2, text5, v);
    }
}
