/*
 * Binds a shop product row: image, name, introduction, ¥-prefixed price, stock and spec text, a
 * sold-out badge, petty-cash text, a quantity and a free-shipping icon. The add, minus and image
 * views are registered as child-click targets. Quantity changes and image taps are handled by
 * whoever sets the adapter's child-click listener.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopProdNewListBean;
import com.talvitro.yg.model.response.Specs;

import java.util.List;

public class EasyBuyShopGoodsAdapter extends BaseQuickAdapter<ShopProdNewListBean, BaseViewHolder> {

    public EasyBuyShopGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProdNewListBean item) {
        ImageView imageView = helper.getView(R.id.item_iv);
        Glide.with(mContext)
                .load(item.getProdImg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pic_load_failed_icon)
                        .error(R.drawable.pic_load_failed_icon))
                .into(imageView);

        helper.setText(R.id.item_title_tv, item.getProdName());
        helper.setText(R.id.item_subtitle_tv, item.getProdIntroduce());
        List<Specs> list = item.getSpecsList();
        helper.setText(R.id.item_price_tv, "¥" + item.getActualPrice());
        // Only the first spec is inspected. For example, specs with stock 0 and then stock 5 still
        // show the sold-out badge.
        if (list != null && list.size() > 0) {
            if (item.getSpecsList().get(0).getSpecsStock() == 0) { //售罄
                // Both branches set the badge visibility explicitly because rows are recycled.
                // Otherwise a badge shown for one product could stay on another.
                ImageView saleOutImageView = helper.getView(R.id.item_sale_out_iv);
                saleOutImageView.setVisibility(View.VISIBLE);
            } else {
                ImageView saleOutImageView = helper.getView(R.id.item_sale_out_iv);
                saleOutImageView.setVisibility(View.GONE);
            }
            helper.setText(R.id.item_store_tv, "库存:" + item.getSpecsList().get(0).getSpecsStock() + "  " + "规格:" + item.getSpecsList().get(0).getSpecsName());

        } else {
            // With no specs the badge is hidden and the stock text is cleared, for the same
            // recycling reason.
            helper.getView(R.id.item_sale_out_iv).setVisibility(View.GONE);
            helper.setText(R.id.item_store_tv, "");
        }
        helper.setText(R.id.item_beiyongjin_tv, item.getPettyCash());

        helper.setText(R.id.item_amount_tv, item.getProdnum());

        helper.addOnClickListener(R.id.item_add_iv);
        helper.addOnClickListener(R.id.item_minus_iv);
        helper.addOnClickListener(R.id.item_iv);
        // Only the value 1 shows the free-shipping icon; every other value hides it.
        if (item.getIsfreeshipping() == 1) {
            helper.setVisible(R.id.is_free_delivery_iv, true);
        } else {
            helper.setVisible(R.id.is_free_delivery_iv, false);
        }
    }
}
