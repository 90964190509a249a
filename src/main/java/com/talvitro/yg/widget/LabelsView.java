/*
 * Lays out TextView labels left to right, wrapping to new rows, and keeps at most one of them
 * selected. setLabels creates one child per item and stores the item in labelData at the same
 * index, so a child position leads straight to its data. A tap goes through onLabelClicked, which
 * updates the selected state with markSelected and then notifies the listener; setSelects uses
 * markSelected alone. onMeasure and onLayout apply the same wrapping rule, so the measured height
 * matches the rows actually placed.
 */
package com.talvitro.yg.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapping row of text labels with single selection. A tap selects the tapped label (and clears
 * the others) and tells the listener; setSelects marks labels from code without telling it.
 */
public class LabelsView extends ViewGroup {

    /**
     * Gives the text shown for data at position; the label view is passed in so the provider can
     * also attach listeners to it.
     */
    public interface LabelTextProvider<T> {
        /**
         * The label is not yet attached when this runs; position is the item's index in the list
         * given to setLabels.
         */
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        /**
         * In this class it is called only on a tap and always with isSelect true; data is
         * labelData at position.
         */
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * Used both between labels in a row and between rows.
     */
    private final int spacing = SizeUtils.dp2px(8);
    /**
     * Parallel to the children: index i holds the item for child i.
     */
    private final List<Object> labelData = new ArrayList<>();
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    /**
     * Replaces all labels with one per item of labels, texted by provider. Nothing is selected
     * afterwards.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Both are cleared together so child indices and data indices stay aligned.
        removeAllViews();
        labelData.clear();
        // A null list leaves the view empty.
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = newLabel();
            labelData.add(data);
            final int position = i;
            // With no provider, String.valueOf gives "null" for a null item.
            label.setText(provider != null ? provider.getLabelText(label, i, data) : String.valueOf(data));
            // Each listener captures its own final index.
            label.setOnClickListener(v -> onLabelClicked(position));
            addView(label);
        }
    }

    private TextView newLabel() {
        TextView label = new TextView(getContext());
        int h = SizeUtils.dp2px(12);
        int v = SizeUtils.dp2px(5);
        label.setPadding(h, v, h, v);
        label.setTextSize(13);
        label.setGravity(Gravity.CENTER);
        // State lists take the first matching entry, so the selected entry must come before the
        // empty catch-all; in the other order, every label would use the catch-all.
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.parseColor("#FF6A00"), Color.parseColor("#333333")}));
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, shape(Color.parseColor("#FFF0E6"), Color.parseColor("#FF6A00")));
        bg.addState(new int[]{}, shape(Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2")));
        label.setBackground(bg);
        return label;
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        // The stroke width is 1 raw pixel, not converted from dp.
        d.setStroke(1, stroke);
        d.setCornerRadius(SizeUtils.dp2px(14));
        return d;
    }

    private void onLabelClicked(int position) {
        // Tapping the selected label keeps it selected; a tap never clears the selection.
        markSelected(position);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange((TextView) getChildAt(position), labelData.get(position), true, position);
        }
    }

    private void markSelected(int position) {
        // -1 or an out-of-range position matches no child, so every label is cleared.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Selects the label at the first given position; with none (or one out of range) it clears the
     * selection.
     */
    public void setSelects(int... positions) {
        // Only positions[0] is used; any further positions are ignored.
        markSelected(positions != null && positions.length > 0 ? positions[0] : -1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED means no width limit, so all labels fit on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The lineWidth > 0 check puts an over-wide label alone on its row instead of starting
            // an empty row. Example: content width 300, spacing 8, labels 120, 120 and 80: after
            // two labels lineWidth is 248, and 248+8+80=336>300, so the third label starts a new
            // row.
            if (lineWidth > 0 && lineWidth + spacing + w > contentWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row's height is added here because the loop adds a row's height only when it
        // wraps.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given width; otherwise the widest row plus padding, capped at
        // maxWidth.
        int width = widthMode == MeasureSpec.EXACTLY ? maxWidth
                : Math.min(maxWidth, usedWidth + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in this view's own coordinates.
        int contentRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the trailing spacing, so this is the same test as in onMeasure.
            if (x > getPaddingLeft() && x + w > contentRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
