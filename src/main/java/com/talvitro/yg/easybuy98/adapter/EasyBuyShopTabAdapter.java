/*
 * Shows approval-type tabs by name, colouring the row at index pos purple and every other row
 * grey. pos starts at 0, and setPos does not refresh the list, so callers must notify the adapter
 * after changing it.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopApproveTypeModel;

public class EasyBuyShopTabAdapter extends BaseQuickAdapter<ShopApproveTypeModel.TypeListBean, BaseViewHolder> {
    private int pos;

    public void setPos(int pos) {
        this.pos = pos;
    }

    public EasyBuyShopTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopApproveTypeModel.TypeListBean item) {
        helper.setIsRecyclable(false);
        TextView textView = helper.getView(R.id.item_tv);
        textView.setText(item.getTypeName());
        if (helper.getLayoutPosition() == pos) {
            textView.setTextColor(mContext.getResources().getColor(R.color.main_purple_color));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
