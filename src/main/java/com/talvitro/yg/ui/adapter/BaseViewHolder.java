/*
 * A RecyclerView holder that inflates a row layout and caches its child views by id. get()
 * inflates the layout without attaching it to the parent and wraps it. getViewById() then serves
 * repeated lookups from a SparseArray instead of searching the view tree again.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public SparseArray<View> mSparseArray;
    public Context mContext;
    /**
     * Shadows the itemView inherited from RecyclerView.ViewHolder, but the constructor sets both
     * to the same inflated view.
     */
    public View itemView;

    public BaseViewHolder(Context context, View itemView, ViewGroup root) {
        super(itemView);
        mContext=context;
        this.itemView=itemView;
        mSparseArray=new SparseArray<>();
    }

    public static BaseViewHolder get(Context context, int layoutId, ViewGroup parent){
        View view= LayoutInflater.from(context).inflate(layoutId,parent,false);
        BaseViewHolder holder=new BaseViewHolder(context,view,parent);
        return holder;
    }

    /**
     * The first call for an id runs findViewById and stores the result; later calls return the
     * stored view. A null result is also stored, but get() returns null for it, so a missing id is
     * searched again on every call.
     */
    public <T extends View> T getViewById(int viewId){
        View view=mSparseArray.get(viewId);
        if (view==null){
            view=itemView.findViewById(viewId);
            mSparseArray.put(viewId,view);
        }

        // The cast is unchecked, so a wrong type surfaces as ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }
}
