package com.talvitro.yg.base.rv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list, one layout for every row. Subclasses fill a row in convert.
 * The list is held by reference, so a caller that changes it and then calls
 * notifyDataSetChanged() shows the change.
 */
public abstract class BaseRecyclerView<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    protected LayoutInflater mInflater;
    /**
     * Set by the screen through setmOnItemClickListener; the subclasses call it from their rows.
     */
    protected OnItemClickListener mOnItemClickListener;

    public BaseRecyclerView(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    /**
     * The holder made for each row; a subclass can hand out its own kind of holder.
     */
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
