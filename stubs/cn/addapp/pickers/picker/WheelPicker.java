// Stand-in for addappcn android-pickers' common wheel-picker base (not served by any registry):
// an AlertDialog holding a row of android.widget.NumberPicker wheels; "确定" hands the picked values
// to the subclass, "取消" closes it. Look-only setters (lines, colours, weights) are kept as settings.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelPicker {

    protected final Activity activity;
    protected boolean canLoop = true;
    protected boolean wheelModeEnable = true;
    protected boolean weightEnable = false;
    protected int weightWidth = 0;
    protected boolean lineVisible = true;
    protected boolean topLineVisible = true;
    protected int lineColor = Color.LTGRAY;
    protected int topPadding = 0;
    protected int textSize = 0;
    protected boolean actionButtonTop = true;
    protected CharSequence titleText;
    private AlertDialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /** Space above the wheels, in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** Wheel text size in sp (applied where the platform allows it, API 29+). */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setWeightWidth(int weightWidth) {
        this.weightWidth = weightWidth;
    }

    public void setActionButtonTop(boolean actionButtonTop) {
        this.actionButtonTop = actionButtonTop;
    }

    /** Builds the wheels for the current settings and shows them in a dialog. */
    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, dp(topPadding), 0, 0);
        makeWheels(row);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(row)
                .setPositiveButton("确定", (d, which) -> onSubmit())
                .setNegativeButton("取消", null);
        if (titleText != null) {
            builder.setTitle(titleText);
        }
        dialog = builder.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Adds the wheels (and their labels) to the row. */
    protected abstract void makeWheels(LinearLayout row);

    /** Called on "确定": reads the wheels and tells the caller's listener. */
    protected abstract void onSubmit();

    protected NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (textSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
        }
        LinearLayout.LayoutParams lp = weightEnable
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        row.addView(wheel, lp);
        if (label != null && label.length() > 0) {
            TextView tv = new TextView(activity);
            tv.setText(label);
            row.addView(tv);
        }
        return wheel;
    }

    /** Sets a numeric wheel's bounds, keeping its value inside them. */
    protected void setRange(NumberPicker wheel, int min, int max) {
        if (max < min) {
            max = min;
        }
        int value = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(canLoop);
    }

    /** A wheel showing numbers with two digits ("01"), as the values handed back are. */
    protected NumberPicker addNumberWheel(LinearLayout row, String label) {
        NumberPicker wheel = addWheel(row, label);
        wheel.setFormatter(WheelPicker::fillZero);
        return wheel;
    }

    protected static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
