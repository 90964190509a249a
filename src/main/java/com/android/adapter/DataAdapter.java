package com.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义适配器：每行是一个数据对象加一个 ViewHolder 子类。
 * A row's holder is made once per recycled view: its layout comes from getLayout(), its views are
 * looked up in getView(View), and showView() runs with item and position set for each bind.
 * viewTypeCount is how many different holder classes the list may hold.
 */
public class DataAdapter extends BaseAdapter {

    public Context context;

    private final ListView listView;
    private final int viewTypeCount;
    private final List<Object> items = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> viewTypes = new ArrayList<>();

    public DataAdapter(Context context, ListView listView, int viewTypeCount) {
        this.context = context;
        this.listView = listView;
        this.viewTypeCount = Math.max(1, viewTypeCount);
    }

    /** Appends one row showing item with a new holder of holderClass. */
    public void addData(Object item, Class<? extends ViewHolder> holderClass) {
        items.add(item);
        holderClasses.add(holderClass);
        if (!viewTypes.contains(holderClass)) {
            viewTypes.add(holderClass);
        }
    }

    /** Whether the row is checked in the ListView (its choice mode decides how rows get checked). */
    public boolean isChoiced(int position) {
        return listView != null && listView.isItemChecked(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        int type = viewTypes.indexOf(holderClasses.get(position));
        return type < viewTypeCount ? type : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<? extends ViewHolder> holderClass = holderClasses.get(position);
        ViewHolder holder;
        View view = convertView;
        if (view != null && view.getTag() != null && view.getTag().getClass() == holderClass) {
            holder = (ViewHolder) view.getTag();
        } else {
            try {
                java.lang.reflect.Constructor<? extends ViewHolder> constructor = holderClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                holder = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ViewHolder needs a no-argument constructor: " + holderClass, e);
            }
            holder.adapter = this;
            view = LayoutInflater.from(context).inflate(holder.getLayout(), parent, false);
            holder.getView(view);
            view.setTag(holder);
        }
        holder.item = items.get(position);
        holder.position = position;
        holder.showView();
        return view;
    }
}
