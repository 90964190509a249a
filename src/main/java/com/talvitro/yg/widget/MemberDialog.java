package com.talvitro.yg.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.talvitro.yg.model.response.ShopTypeModel;
import com.talvitro.yg.widget.loop.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one wheel and a 取消 / 确定 bar. The caller wires both buttons
 * (setTextViewB = cancel, setTextViewP = confirm) and listens on wheelPicker; the views exist from
 * the constructor on, so this works before or after show().
 */
public class MemberDialog extends Dialog {

    public LoopView wheelPicker;

    private TextView textViewB;
    private TextView textViewP;
    private LinearLayout wheelRow;

    public MemberDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        textViewB = barButton(context, "取消", Color.GRAY);
        View gap = new View(context);
        textViewP = barButton(context, "确定", Color.parseColor("#FF6A00"));
        bar.addView(textViewB);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(textViewP);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));

        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200)));
        wheelPicker = addWheel();

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView barButton(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        int pad = SizeUtils.dp2px(16);
        tv.setPadding(pad, 0, pad, 0);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * Adds one more wheel to the right of the existing ones; the wheels share the width equally.
     */
    protected LoopView addWheel() {
        LoopView wheel = new LoopView(getContext());
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Puts a fixed text, such as ":" or "至", between two wheels.
     */
    protected void addSeparator(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        wheelRow.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 取消 button.
     */
    public void setTextViewB(View.OnClickListener listener) {
        textViewB.setOnClickListener(listener);
    }

    /**
     * 确定 button.
     */
    public void setTextViewP(View.OnClickListener listener) {
        textViewP.setOnClickListener(listener);
    }

    public void setWheelPicker(List<String> data) {
        wheelPicker.setItems(data);
    }

    /**
     * User discounts, shown as e.g. "9.5折"; position i is data.get(i).
     */
    public void setWheelPicker1(List<ShopTypeModel.UserListBean> data) {
        List<String> rows = new ArrayList<>();
        if (data != null) {
            for (ShopTypeModel.UserListBean bean : data) {
                rows.add(bean.getUserdis() + "折");
            }
        }
        wheelPicker.setItems(rows);
    }

    /**
     * Promoter discounts, shown as e.g. "9折"; position i is data.get(i).
     */
    public void setWheelPicker2(List<ShopTypeModel.PromListBean> data) {
        List<String> rows = new ArrayList<>();
        if (data != null) {
            for (ShopTypeModel.PromListBean bean : data) {
                rows.add(bean.getPromdis() + "折");
            }
        }
        wheelPicker.setItems(rows);
    }

    /**
     * Shop types by name; position i is data.get(i).
     */
    public void setWheelPicker3(List<ShopTypeModel.TypeListBean> data) {
        List<String> rows = new ArrayList<>();
        if (data != null) {
            for (ShopTypeModel.TypeListBean bean : data) {
                rows.add(bean.getTypeName());
            }
        }
        wheelPicker.setItems(rows);
    }
}
