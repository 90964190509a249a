/*
 * Row holder for the category list. getView caches a single TextView, and showView writes the
 * item's id into it and sets its background from the adapter's chosen state for this position.
 */
package com.talvitro.yg.manager.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.adapter.ViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.GetJobCategoryListResponse;

public class WorkTypeListViewHolder extends ViewHolder {

    TextView tv_worktype;

    @Override
    protected int getLayout() {
        return R.layout.item_worktype;
    }

    @Override
    protected void getView(View view) {
        tv_worktype = (TextView) view.findViewById(R.id.tv_worktype);
    }

    @Override
    protected void showView() {

        // item must be a ListBean; any other type throws ClassCastException.
        final GetJobCategoryListResponse.DataBean.ListBean vo = (GetJobCategoryListResponse.DataBean.ListBean)item;
        tv_worktype.setText(vo.getId());
        // Both branches set a color: the worktype color when the position is chosen, white
        // otherwise. Because of this the background always matches the current choice state rather
        // than an earlier one.
        tv_worktype.setBackgroundColor(adapter.isChoiced(position)?adapter.context.getResources().getColor(R.color.worktype):Color.WHITE);   //判断是否选中并修改颜色

    }
}
