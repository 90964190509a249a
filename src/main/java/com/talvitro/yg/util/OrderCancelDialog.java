/*
 * Shows an order-cancellation dialog with a message, two radio options for the reason, and confirm
 * and cancel buttons. The constructor inflates the layout and wires the listeners. Confirm reports
 * the caller's position and the chosen reason to the listener and then dismisses; cancel only
 * dismisses. After display, show resizes the window relative to screen width.
 */
package com.talvitro.yg.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talvitro.yg.R;

/**
 * 取消订单
 */
public class OrderCancelDialog extends Dialog {
    String text;
    OnClickRateDialog onClickRateListener;
    private RadioButton rb1, rb2;
    private RadioGroup rg;
    /**
     * Changes only when the user checks a radio button, so confirming without touching the group
     * reports 0.
     */
    int reasonState = 0;// 默认0  ： 1

    Context context;

    public OrderCancelDialog(Context context, String text, int position, OnClickRateDialog onClickRateListener) {
        this(context, R.style.Dialog, text, position, onClickRateListener);
    }

    /**
     * The context field is assigned after setCustomDialog returns. It is read only inside the
     * check-change listener, which fires after construction.
     */
    public OrderCancelDialog(Context context, int theme, String text, int position, OnClickRateDialog onClickRateListener) {
        super(context, theme);
        this.text = text;
        this.onClickRateListener = onClickRateListener;
        setCustomDialog(position);
        this.context = context;
    }


    private void setCustomDialog(int position) {
        // Because the layout is inflated with a null parent, the root's layout size is not
        // applied, and show sets the window size instead.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_cancel, null);
        TextView textView = mView.findViewById(R.id.textView);
        textView.setText(text);
        Button mBtOK = mView.findViewById(R.id.button2);
        Button mBtCancel = mView.findViewById(R.id.button1);

        rg = mView.findViewById(R.id.rg);
        rb1 = mView.findViewById(R.id.rb_1);
        rb2 = mView.findViewById(R.id.rb_2);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        // The checked option gets the main color and the other turns gray, so only
                        // the chosen reason is highlighted.
                        reasonState = 0;
                        rb1.setTextColor(context.getResources().getColor(R.color.main_color));
                        rb2.setTextColor(context.getResources().getColor(R.color.gray));
                        break;
                    case R.id.rb_2:
                        reasonState = 1;
                        rb2.setTextColor(context.getResources().getColor(R.color.main_color));
                        rb1.setTextColor(context.getResources().getColor(R.color.gray));
                        break;
                }
            }
        });

        // The null checks let the layout leave out either button without crashing.
        if (mBtOK != null) {
            mBtOK.setOnClickListener(v -> {
                if (onClickRateListener != null)
                    onClickRateListener.onClickRight(position,reasonState);
                dismiss();
            });
        }
        if (mBtCancel != null) {
            mBtCancel.setOnClickListener(v -> {
                dismiss();
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//隐藏dialog背景 Transparent
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public OrderCancelDialog showAndReturn() {
        show();
        return this;
    }


    @Override
    public void show() {
        // The size is applied after super.show, once the window is displayed.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // On a 1080-pixel-wide screen this gives a width of 810 and a height of 567, since the
        // height is 0.7 of the width.
        lp.width = (int) (screenWidth * 0.75);
        lp.height = (int) (lp.width * 0.7);
        dialogWindow.setAttributes(lp);

    }

    /**
     * 创建并显示对话框
     */
    public static OrderCancelDialog show(Context context, String content, int position, OnClickRateDialog onClickRateListener) {
        // Returns the dialog already shown, so callers can keep it, for example to dismiss it
        // later.
        return new OrderCancelDialog(context, content, position, onClickRateListener).showAndReturn();
    }

    /**
     * 事件接口
     */
    public interface OnClickRateDialog {
        void onClickRight(int position , int reasonState);
    }


}
