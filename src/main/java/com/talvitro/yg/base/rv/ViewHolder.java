package com.talvitro.yg.base.rv;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Row holder of BaseRecyclerView. Views are looked up once by id and kept, so binding a recycled
 * row does not search the layout again.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view with this id inside the row, typed as the caller assigns it; null when the row has
     * no such view.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }
}
