/*
 * Lists first-level job categories by name. The row whose layout position equals pos gets a white
 * background, and every other row gets bg_color.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.CateJobListBean;

/**
 * @desc 招聘默认一级分类adapter
 */
public class JobCateListAdapter extends BaseQuickAdapter<CateJobListBean.ListBean, BaseViewHolder> {

    public JobCateListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Layout position of the highlighted row. The value -1 matches no row, so nothing is
     * highlighted until setPos is called. The rows must be rebound after setPos before the colours
     * change, because colours are set only in convert.
     */
    private int pos = -1;

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateJobListBean.ListBean item) {
        TextView tv = helper.getView(R.id.item_label_tv);
        tv.setText(item.getCategoryName());
        //选中后背景为白
        if (helper.getLayoutPosition() == pos) {
            tv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
        }
    }
}
