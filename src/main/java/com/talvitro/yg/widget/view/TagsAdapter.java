package com.talvitro.yg.widget.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the tags of a tag cloud: how many, the view for each, its weight (popularity) and how
 * a tag view is tinted as it moves to the back (alpha 1 = front, 0 = back). A cloud view
 * registers an OnDataSetChangeListener to hear of notifyDataSetChanged.
 */
public abstract class TagsAdapter {

    public interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener onDataSetChangeListener;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor, float alpha);

    public void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        this.onDataSetChangeListener = listener;
    }

    public final void notifyDataSetChanged() {
        if (onDataSetChangeListener != null) {
            onDataSetChangeListener.onChange();
        }
    }
}
