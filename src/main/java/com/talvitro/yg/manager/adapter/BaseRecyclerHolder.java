package com.talvitro.yg.manager.adapter;

import android.view.View;

import com.talvitro.yg.base.rv.ViewHolder;

/**
 * The worker program's name for base.rv.ViewHolder, with getView for getViewById.
 */
public class BaseRecyclerHolder extends ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int viewId) {
        return getViewById(viewId);
    }
}
