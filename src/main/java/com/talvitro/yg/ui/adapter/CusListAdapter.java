/*
 * Renders dispatch-vehicle entries as rows with the vehicle name and an image. Glide loads the
 * image from the entry's URL using the adapter's context.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetDispatchSetDataBean;

public class CusListAdapter extends BaseQuickAdapter<GetDispatchSetDataBean.DispatchSetDataBean, BaseViewHolder> {
    int selectedIndex = 0;

    public CusListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDispatchSetDataBean.DispatchSetDataBean item) {
      ImageView ivCar = helper.getView(R.id.ivCar);
        // Glide ties the load to mContext, which BaseQuickAdapter sets from the RecyclerView it is
        // attached to.
        Glide.with(mContext).load(item.getVoiture_img_url()).into(ivCar);
      helper.setText(R.id.tvName,item.getVoiture_name());




    }
}
