/*
 * Renders category names as a list in which only the row at the position given to setPos gets the
 * gradient background and white text, while every other row gets the white background and the
 * common text color. The highlight is decided only while a row binds, so callers must refresh the
 * rows after setPos for a change to show.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MyCateGoodsResponse;

public class MyGoodsCateListAdapter extends BaseQuickAdapter<MyCateGoodsResponse.CategoryListBean, BaseViewHolder> {

    /**
     * -1 never equals a layout position, so no row is highlighted until setPos is called.
     */
    private int pos=-1;

    public MyGoodsCateListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPos(int pos){
        this.pos=pos;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCateGoodsResponse.CategoryListBean categoryListBean) {
        TextView title_tv=holder.getView(R.id.item_title_tv);
        title_tv.setText(categoryListBean.getCategory());
        if (holder.getLayoutPosition() == pos) {
            title_tv.setBackgroundResource(R.drawable.my_shop_cate_gradient_bg);
            title_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        else {
            title_tv.setBackgroundResource(R.drawable.my_shop_cate_white_bg);
            title_tv.setTextColor(mContext.getResources().getColor(R.color.text_common_color));
        }

    }
}
