/*
 * Abstract row holder for DataAdapter: subclasses return a layout id, receive a View, and show the
 * stored item at its position.
 */
package com.android.adapter;

import android.view.View;

/**

 * 自定义适配器ViewHolder（抽象类）

 */
public abstract class ViewHolder {

    protected DataAdapter adapter;

    protected Object item;

    protected int position;

    protected abstract int getLayout();


    protected abstract void showView();

    protected abstract void getView(View view);
}
