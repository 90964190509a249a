/*
 * Renders a category list in which the row whose layout position equals pos is drawn selected,
 * with a white background and purple text. Every other row gets a grey background and grey text.
 * setPos does not refresh the list, so the caller must notify the adapter after changing it.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.EasyBuyShopCateBean;

public class EasyBuyShopGoodsCateAdapter extends BaseQuickAdapter<EasyBuyShopCateBean.ShopCategoryListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is drawn selected until setPos is called.
     */
    private int pos;

    public void setPos(int pos) {
        this.pos = pos;
    }

    public EasyBuyShopGoodsCateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EasyBuyShopCateBean.ShopCategoryListBean item) {
        // Holders are kept out of the recycle pool, so each selected or unselected colour stays
        // tied to its own row.
        helper.setIsRecyclable(false);
        TextView textView = helper.getView(R.id.item_tv);
        textView.setText(item.getCategoryName());
        if(helper.getLayoutPosition()==pos) { //选中
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            textView.setTextColor(mContext.getResources().getColor(R.color.main_purple_color));
        }else{ //未选中
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f2));
            textView.setTextColor(mContext.getResources().getColor(R.color.yg_6x9));
        }
    }
}
