/*
 * Binds products found by a search inside a shop's page, showing the image, name, introduction,
 * price, petty-cash text, current amount and free-shipping badge. Stock details come from the
 * product's first spec. The plus and minus icons are reported to the host as child clicks with the
 * row position.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopDetailSearchListResponse;
import com.talvitro.yg.model.response.Specs;

import java.util.List;

public class ShopDetailSearchListAdapter extends BaseQuickAdapter<ShopDetailSearchListResponse.ShopProdListBean,BaseViewHolder> {


    public ShopDetailSearchListAdapter(int layoutResId){
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailSearchListResponse.ShopProdListBean item) {
        ImageView iv=helper.getView(R.id.item_iv);
        Glide.with(mContext).load(item.getProdImg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pic_load_failed_icon)
                        .error(R.drawable.pic_load_failed_icon))
                .into(iv);
        helper.setText(R.id.item_title_tv,item.getProdName());
        helper.setText(R.id.item_subtitle_tv,item.getProdIntroduce());
        List<Specs>list=item.getSpecsList();
        helper.setText(R.id.item_price_tv,"¥"+item.getActualPrice());
        // Only the first spec is read, for stock and spec name. With no specs, the
        // sold-out badge is hidden and the stock text is cleared.
        if (list!=null&&list.size()>0){
            // Only a stock of exactly 0 shows the sold-out badge. For example, a first spec with
            // stock 5 and name 500g gives 库存:5  规格:500g.
            int num=item.getSpecsList().get(0).getSpecsStock();
            ImageView out_iv=helper.getView(R.id.item_sale_out_iv);
            if (num==0){
                out_iv.setVisibility(View.VISIBLE);
            }
            else {
                out_iv.setVisibility(View.GONE);
            }
            helper.setText(R.id.item_store_tv,"库存:"+item.getSpecsList().get(0).getSpecsStock()+"  规格:"+item.getSpecsList().get(0).getSpecsName());

        }
        else {
            helper.getView(R.id.item_sale_out_iv).setVisibility(View.GONE);
            helper.setText(R.id.item_store_tv,"");
        }
        helper.setText(R.id.item_beiyongjin_tv,item.getPettyCash());
        // The amount comes from the item, so a change made elsewhere shows only after this row is
        // rebound.
        helper.setText(R.id.item_amount_tv,item.getProdnum());
        helper.addOnClickListener(R.id.item_add_iv);
        helper.addOnClickListener(R.id.item_minus_iv);
        // Here only isfreeshipping 1 shows the badge, while NBEasyBuyShopGoodsAdapter hides it
        // only for 0, so a value such as 2 shows differently in the two lists.
        if(item.getIsfreeshipping()==1){
            helper.setVisible(R.id.is_free_delivery_iv,true);
        }
        else {
            helper.setVisible(R.id.is_free_delivery_iv,false);
        }

    }
}
