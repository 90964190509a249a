/*
 * Lists every search hit for goods-hauling posts, showing the poster's round avatar, nickname,
 * place, carry type, time and distance. Each field is copied straight from the item, and the base
 * adapter binds one item per row.
 */
package com.talvitro.yg.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.SearchVoitureListBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 查看搜索的所有拉货列表
 */
public class SearchAddressListNewAdapter extends BaseQuickAdapter<SearchVoitureListBean, BaseViewHolder> {


    public SearchAddressListNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchVoitureListBean item) {
        CircleImageView userHeadIv = helper.getView(R.id.item_goods_iv);

        Glide.with(mContext).load(item.getLittlehead()).into(userHeadIv);
        helper.setText(R.id.item_title_tv, item.getNickname());
        helper.setText(R.id.item_subtitle_tv, item.getPlace());
        helper.setText(R.id.carry_type_tv, item.getCarrystr());
        // The time is shown as the string the item holds, with no parsing or formatting.
        helper.setText(R.id.time_tv, item.getTime());
        // The distance is shown with "km" appended, so a value of 3.5 reads as 3.5km.
        helper.setText(R.id.item_distance_tv, item.getDistance() + "km");
    }
}
