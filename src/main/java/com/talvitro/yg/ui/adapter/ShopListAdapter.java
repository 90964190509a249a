/*
 * Fills a shop list row with name, area, type, distance, opening hours, usable reserve amount and
 * order count, and loads the shop image from its URL with Glide.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopListBean;

public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.ShopsListBean, BaseViewHolder> {

    public ShopListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ShopsListBean item) {
        // Concatenating with an empty string or a label turns each field into the text that
        // setText takes, whatever type the getter returns.
        helper.setText(R.id.tvName,""+item.getShopname());
        helper.setText(R.id.tvAddress,""+item.getArea());
        helper.setText(R.id.tvType,""+item.getShoptype());
        helper.setText(R.id.tvJuLi,item.getDistance()+"公里");
        helper.setText(R.id.tvTime,"营业时间： "+item.getBusinestime());
        helper.setText(R.id.tvZheKou,"可用备用金"+item.getPercent());
        helper.setText(R.id.tvNum,"交易量： "+item.getShopOrderCount());
        String url = item.getUrl();
        ImageView imageView = helper.getView(R.id.ivShop);
        // Glide is tied to the adapter's context, so the request follows that context's lifecycle.
        Glide.with(mContext).load(url).into(imageView);
    }
}
