// Stand-in for XPopup's InputConfirmPopupView (not served by any registry): a confirm popup with a text
// field; confirm hands the typed text to OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {

    protected CharSequence inputContent;
    protected CharSequence hint;
    protected OnInputConfirmListener inputConfirmListener;
    protected EditText etInput;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint) {
        this.inputContent = inputContent;
        this.hint = hint;
        return this;
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public EditText getEditText() {
        return etInput;
    }

    @Override
    protected void addExtraViews(LinearLayout card) {
        etInput = new EditText(getContext());
        etInput.setHint(hint);
        if (inputContent != null) {
            etInput.setText(inputContent);
            etInput.setSelection(inputContent.length());
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        card.addView(etInput, lp);
    }

    @Override
    protected void onConfirmClicked() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(etInput.getText().toString().trim());
        }
        dismiss();
    }
}
