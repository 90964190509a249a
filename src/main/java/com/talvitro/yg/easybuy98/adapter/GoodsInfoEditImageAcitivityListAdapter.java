/*
 * Shows the images of an activity product being edited, loading each URL with Glide. The delete
 * button is registered as a child-click target, so the caller's listener decides what a delete tap
 * does.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GoodsDetailByIdAcitivityResponse;

import java.util.List;

public class GoodsInfoEditImageAcitivityListAdapter extends BaseQuickAdapter<GoodsDetailByIdAcitivityResponse.ProdImgBean, BaseViewHolder> {

    public GoodsInfoEditImageAcitivityListAdapter(int layoutResId, @Nullable List<GoodsDetailByIdAcitivityResponse.ProdImgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailByIdAcitivityResponse.ProdImgBean item) {
        ImageView imageView=helper.getView(R.id.item_iv);
        helper.addOnClickListener(R.id.item_delete_iv);
        Glide.with(mContext).load(item.getUrl()).into(imageView);
    }
}
