/*
 * Binds rows of the item_masterindex layout in a list adapter; getView and showView do nothing, so
 * a row is shown exactly as inflated. onClick shows a short toast with the inherited position of
 * the row.
 */
package com.talvitro.yg.master.viewholder;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.adapter.ViewHolder;
import com.talvitro.yg.R;

public class MasterSearchViewHolder extends ViewHolder implements View.OnClickListener {
    TextView tv;

    @Override
    protected int getLayout() {
        return R.layout.item_masterindex;
    }

    @Override
    protected void getView(View view) {
    }

    @Override
    protected void showView() {
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context, "sss" + position, Toast.LENGTH_SHORT).show();
    }
}
