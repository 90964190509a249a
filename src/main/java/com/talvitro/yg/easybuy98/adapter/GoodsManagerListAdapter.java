/*
 * Lists products for management with image, name and price. When isact is 0 it shows the spec name
 * and spec price; otherwise it shows the product price and hides the spec label. The edit, delete
 * and select views are child-click targets. The flag field decides whether every row is drawn
 * selected.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GoodsManagerResponse;

public class GoodsManagerListAdapter extends BaseQuickAdapter<GoodsManagerResponse.ProductListBean, BaseViewHolder> {
    /**
     * 1 draws every row selected, and any other value draws every row unselected. A change shows
     * only after the rows are rebound.
     */
    private int flag = 0;

    public GoodsManagerListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsManagerResponse.ProductListBean item) {

        ImageView headerImageView = helper.getView(R.id.item_iv);
        Glide.with(mContext).load(item.getProdImg()).into(headerImageView);
        helper.setText(R.id.item_name_tv, item.getProdName());
        TextView specTv = helper.getView(R.id.item_spec_tv);
        if (item.getIsact() == 0) { //规格
            specTv.setText(item.getSpecsName());
            helper.setText(R.id.item_price_tv, "¥" + item.getSpecsPrice());
            specTv.setVisibility(View.VISIBLE);
        } else { //无规格
            helper.setText(R.id.item_price_tv, "¥" + item.getProdPrice());
            // INVISIBLE rather than GONE keeps the label's space, so rows without a spec keep the
            // same layout as rows with one.
            specTv.setVisibility(View.INVISIBLE);
        }

        helper.addOnClickListener(R.id.item_edit_tv);
        helper.addOnClickListener(R.id.item_delete_tv);
        helper.addOnClickListener(R.id.item_select_iv);
        ImageView imageView = helper.getView(R.id.item_select_iv);

        if(flag==1){ //全选
            // The tag "1" or "0" stores the drawn selection state on the view itself, alongside
            // the icon.
            imageView.setTag("1");
            imageView.setImageResource(R.drawable.shop_order_select_icon);
        }else {
            imageView.setTag("0");
            imageView.setImageResource(R.drawable.shop_order_unselect_icon);
        }
    }
}
