/*
 * Lists AMap search results in the map popup. Each row shows the PoiItem title, and below it the
 * city, district, snippet and title joined with no separators.
 */
package com.talvitro.yg.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;

/**
 * @description 地图弹出框PopWindow的adapter
 */

public class MapPopAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public MapPopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.pop_item_title_tv, item.getTitle());
        helper.setText(R.id.pop_item_subtitle_tv, item.getCityName() + item.getAdName() +
                item.getSnippet() + item.getTitle());
    }
}
