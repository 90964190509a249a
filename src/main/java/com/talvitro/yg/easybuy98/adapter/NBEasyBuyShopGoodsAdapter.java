/*
 * Binds shop products to rows showing the image, name, introduction, price, petty-cash text and a
 * free-shipping badge, with the edit button reported as a child click. In delete mode, switched on
 * through setIsdelete, each row shows a checkbox. Its state is kept in a SparseBooleanArray keyed
 * by layout position, which callers read through getSba to find the selected rows.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopProdNewListBean;

public class NBEasyBuyShopGoodsAdapter extends BaseQuickAdapter<ShopProdNewListBean, BaseViewHolder> {
   // 用来存放CheckBox的选中状况，default is false
    private SparseBooleanArray sba=new SparseBooleanArray();
    /**
     * Only the value 1 shows the checkboxes and any other value hides them; hiding them leaves the
     * stored selections in sba as they are.
     */
    private int isdelete;

    public NBEasyBuyShopGoodsAdapter(int layoutResId){
        super(layoutResId);
    }

    /**
     * Returns the field itself, so callers see later changes and can clear the selections
     * directly; the keys are layout positions.
     */
    public SparseBooleanArray getSba() {
        return sba;
    }

    public void setIsdelete(int i){
        isdelete=i;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopProdNewListBean shopProdListBean) {
        ImageView iv=holder.getView(R.id.item_iv);

        Glide.with(mContext).load(shopProdListBean.getProdImg())
                .apply(new RequestOptions().placeholder(R.drawable.pic_load_failed_icon).error(R.drawable.pic_load_failed_icon))
                .into(iv);
        holder.setText(R.id.item_title_tv,shopProdListBean.getProdName());
        holder.setText(R.id.item_subtitle_tv,shopProdListBean.getProdIntroduce());
        holder.setText(R.id.item_price_tv,"¥"+shopProdListBean.getActualPrice());
        holder.setText(R.id.item_beiyongjin_tv,shopProdListBean.getPettyCash());

        holder.addOnClickListener(R.id.nb_edit_goods_td);

        CheckBox checkBox=holder.getView(R.id.item_goods_cb);
        // A key that was never stored reads as false. Setting the box here may fire the listener
        // left by an earlier binding, but that listener reads this holder's current position and
        // so writes back the value just read.
        if (sba.get(holder.getLayoutPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //如果选中，设置sba中相应位置的值为true，否则为false
            if (isChecked) {
                sba.put(holder.getLayoutPosition(), true);
            } else {
                sba.put(holder.getLayoutPosition(), false);
            }
        });
        if (isdelete==1){
            checkBox.setVisibility(View.VISIBLE);
        }
        else {
            checkBox.setVisibility(View.GONE);
        }

        ImageView free_delivery_iv=holder.getView(R.id.is_free_delivery_iv);
        if(shopProdListBean.getIsfreeshipping()==0){
            free_delivery_iv.setVisibility(View.GONE);
        }
        else {
            free_delivery_iv.setVisibility(View.VISIBLE);
        }
    }
}
