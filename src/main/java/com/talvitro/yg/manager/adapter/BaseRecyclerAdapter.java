/*
 * Adapts the shared base.rv.BaseRecyclerView for this module. The constructor takes the layout id
 * before the list and passes both to the superclass in its own order. Each row holder is built as
 * a BaseRecyclerHolder, and the final convert casts to that type, so subclasses write a convert
 * typed to BaseRecyclerHolder.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.view.View;

import com.talvitro.yg.base.rv.BaseRecyclerView;
import com.talvitro.yg.base.rv.ViewHolder;

import java.util.List;

/**
 * base.rv.BaseRecyclerView with the layout id before the list and BaseRecyclerHolder rows.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseRecyclerView<T> {

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas, layoutId);
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new BaseRecyclerHolder(itemView);
    }

    @Override
    public final void convert(ViewHolder holder, T item, int position) {
        // The cast succeeds only for holders built as BaseRecyclerHolder, which is how
        // createHolder builds them.
        convert((BaseRecyclerHolder) holder, item, position);
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position);
}
