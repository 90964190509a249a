package com.talvitro.yg.widget.loop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Scroll wheel of text rows used by the picker dialogs (MemberDialog and its variants). Only a
 * move by the user reaches the listener; setInitPosition scrolls silently.
 */
public class LoopView extends NumberPicker {

    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows. An empty or null list leaves one blank row, so the wheel stays drawable.
     */
    public void setItems(List<String> items) {
        String[] rows = items == null || items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(rows.length - 1);
        setDisplayedValues(rows);
        setValue(0);
    }

    public void setInitPosition(int position) {
        if (position >= getMinValue() && position <= getMaxValue()) {
            setValue(position);
        }
    }

    /**
     * The row the wheel shows now, counted from 0.
     */
    public int getSelectedItem() {
        return getValue();
    }
}
