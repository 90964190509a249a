package com.talvitro.yg.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most two decimals: a third decimal typed is dropped, a leading "."
 * becomes "0.", and a leading zero before another digit is removed ("05" becomes "5").
 */
public class MoneyTextWatcher implements TextWatcher {

    private static final int DECIMALS = 2;

    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > DECIMALS) {
            fixed = fixed.substring(0, dot + DECIMALS + 1);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        if (fixed.length() > 1 && fixed.startsWith("0") && Character.isDigit(fixed.charAt(1))) {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            // Re-entry from this replace sees the fixed text and changes nothing.
            s.replace(0, s.length(), fixed);
            editText.setSelection(s.length());
        }
    }
}
