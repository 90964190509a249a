/*
 * Renders shop-type tabs, drawing the row whose layout position equals pos as selected with white
 * text and every other row as unselected. pos starts at 0, so the first tab is selected until
 * setPos is called.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopApproveTypeModel;

public class ShopTabAdapter extends BaseQuickAdapter<ShopApproveTypeModel.TypeListBean, BaseViewHolder> {

    private int pos;

    /**
     * Only stores the index; rows restyle when they are next bound, so the caller must refresh the
     * adapter for the change to show.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    public ShopTabAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopApproveTypeModel.TypeListBean item) {
        // Keeps this holder out of the recycled view pool.
        helper.setIsRecyclable(false);
        TextView textView = helper.getView(R.id.item_tv);
        textView.setText(item.getTypeName());
        if (helper.getLayoutPosition()==pos) {
            textView.setBackgroundResource(R.drawable.shop_list_tab_selected);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            textView.setBackgroundResource(R.drawable.shop_list_tab_unselected);
            textView.setTextColor(mContext.getResources().getColor(R.color.yg_6x9));
        }
    }
}
