/*
 * Binds vehicle search results as text-only rows: vehicle name, start–end route, time, size and
 * load, distance in km, and carry type. Values are joined into display strings without any
 * formatting.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.SearchVoitureListBean;

public class SearchCarListAdapter extends BaseQuickAdapter<SearchVoitureListBean, BaseViewHolder> {


    public SearchCarListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchVoitureListBean item) {
        helper.setText(R.id.item_title_tv,item.getVoiturename());
        helper.setText(R.id.item_subtitle_tv,item.getStartplace()+"——"+item.getEndplace());
        helper.setText(R.id.item_time_tv, item.getTime());
        // Size and load weight are joined with fixed labels, so size 4.2 and load 2 show as 介绍4.2
        // 载重:2.
        helper.setText(R.id.item_weight_tv, "介绍"+item.getSize()+"    " +"载重"+":"+item.getLoadweight());
        helper.setText(R.id.item_distance_tv,item.getDistance()+"km");

        // String.valueOf prints a null carry type as "null".
        helper.setText(R.id.item_send_types_tv, String.valueOf(item.getCarrystr()));
    }
}
