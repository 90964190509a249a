/*
 * Binds the products of one order's detail to rows showing the image, product name, spec name,
 * unit price with quantity, and total. The failure drawable serves as both placeholder and error
 * image.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.CommonOrderDetailProdListBean;

public class OrderDetailInnerGoodsAdapter extends BaseQuickAdapter<CommonOrderDetailProdListBean, BaseViewHolder> {

    public OrderDetailInnerGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonOrderDetailProdListBean item) {
        ImageView iv=helper.getView(R.id.item_iv);
        Glide.with(mContext).load(item.getProdImg())
                .apply(new RequestOptions().error(R.drawable.pic_load_failed_icon)
                                .placeholder(R.drawable.pic_load_failed_icon))
                .into(iv);

        helper.setText(R.id.item_goods_name_tv,item.getProductName());
        // Unit price and quantity share one text, separated by two spaces; for example, price 12.5
        // and num 2 show as ¥12.5  2. The total on the next line comes from the item's own field
        // and is not computed here.
        helper.setText(R.id.item_goods_price_tv,"¥"+item.getSpecsPrice()+"  "+item.getNum());
        helper.setText(R.id.item_goods_total_money,"¥"+item.getTotalSpecsPrice());
        helper.setText(R.id.item_goods_specname_tv,item.getSpecsName());
    }
}
