/*
 * A Builder collects the title, subtitle, amount, auto-dismiss flag and listener, and show()
 * builds and opens a new bottom-anchored dialog from them. The layout is a header row (✕, centred
 * title, spacer), optional subtitle and amount lines, and a numeric password field capped at six
 * characters. Title and texts are read once when the dialog is built. The click, text and cancel
 * callbacks read the builder's listener and autoDismiss fields when they fire, so changing the
 * builder later changes an open dialog's behaviour.
 */
package com.talvitro.yg.widget.paypsw;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Bottom sheet asking for the six-digit pay password. When the sixth digit is typed the listener
 * gets onCompleted(dialog, password) (and the sheet closes first if auto-dismiss is on); the ✕
 * closes it and reports onCancel.
 */
public class PayPasswordDialog extends Dialog {

    /**
     * Used both for the input length cap and for the completion check, so changing it changes
     * both.
     */
    private static final int LENGTH = 6;

    public interface OnListener {
        void onCompleted(Dialog dialog, String password);

        void onCancel(Dialog dialog);
    }

    /**
     * Private: dialogs are made only by Builder.create.
     */
    private PayPasswordDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Empty defaults mean text() never receives null, and an unset subtitle or amount is
         * hidden.
         */
        private String title = "";
        private String subTitle = "";
        private String money = "";
        private boolean autoDismiss = true;
        private OnListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setMoney(String money) {
            this.money = money;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Every call creates a new dialog, so calling it twice opens two dialogs.
         */
        public PayPasswordDialog show() {
            PayPasswordDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private PayPasswordDialog create() {
            PayPasswordDialog dialog = new PayPasswordDialog(context);
            // Must come before setContentView further down.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            int pad = SizeUtils.dp2px(16);
            // 16dp at the sides and bottom, and half that (8dp) at the top.
            root.setPadding(pad, pad / 2, pad, pad);

            LinearLayout head = new LinearLayout(context);
            head.setGravity(Gravity.CENTER_VERTICAL);
            TextView close = text("✕", 18, Color.GRAY);
            close.setPadding(0, 0, pad, 0);
            TextView titleTv = text(title, 17, Color.parseColor("#333333"));
            titleTv.setGravity(Gravity.CENTER);
            head.addView(close);
            head.addView(titleTv, new LinearLayout.LayoutParams(0, SizeUtils.dp2px(44), 1));
            // The 34dp spacer on the right offsets the ✕ and its 16dp padding on the left, so the
            // weighted title lands near the row's centre.
            head.addView(new View(context), new LinearLayout.LayoutParams(SizeUtils.dp2px(34), 1));
            root.addView(head);

            TextView subTitleTv = text(subTitle, 14, Color.parseColor("#666666"));
            // isEmpty treats null and "" alike, so either hides the line.
            subTitleTv.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
            root.addView(subTitleTv, matchWrap());
            TextView moneyTv = text(money, 26, Color.parseColor("#333333"));
            moneyTv.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
            root.addView(moneyTv, matchWrap());

            EditText passwordEt = new EditText(context);
            // Number class plus password variation gives a digit keyboard with masked input.
            passwordEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // The filter stops input, typed or pasted, at six characters, so the length can reach
            // LENGTH but never pass it.
            passwordEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
            passwordEt.setGravity(Gravity.CENTER);
            passwordEt.setLetterSpacing(0.8f);
            passwordEt.setHint("请输入6位支付密码");
            root.addView(passwordEt, matchWrap());

            // dismiss() does not fire the OnCancelListener set below (only cancel does), so this
            // path reports onCancel exactly once.
            close.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
            passwordEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires when the sixth digit lands; deleting one and typing again fires it
                    // again.
                    if (s.length() == LENGTH) {
                        // Copied before s.clear(), which empties this same Editable.
                        String password = s.toString();
                        if (autoDismiss) {
                            dialog.dismiss();
                        } else {
                            // With auto-dismiss off, the field is emptied for another try; clear()
                            // re-enters this method with length 0, which does not match.
                            s.clear();
                        }
                        // Runs after the dismiss or clear, so the listener sees either a closed
                        // dialog or an empty field.
                        if (listener != null) {
                            listener.onCompleted(dialog, password);
                        }
                    }
                }
            });

            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(false);
            // The back key cancels the dialog, which reports onCancel here.
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                // Anchored to the bottom, full screen width, with the soft keyboard shown when the
                // dialog opens.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            return dialog;
        }

        private TextView text(String value, int sizeSp, int color) {
            TextView tv = new TextView(context);
            tv.setText(value);
            tv.setTextSize(sizeSp);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        /**
         * A fresh params object per call, since each view needs its own; the 8dp top margin spaces
         * the stacked lines.
         */
        private static LinearLayout.LayoutParams matchWrap() {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = SizeUtils.dp2px(8);
            return lp;
        }
    }
}
