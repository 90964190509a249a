/*
 * Binds one review image per grid cell, loading its URL with Glide and showing the launcher icon
 * while loading and on failure. The image view is registered as a child-click target, which lets
 * the enclosing review adapter's child-click listener open the image viewer.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;

public class EasyBuyShopEvaluteImageAdapter extends BaseQuickAdapter<EasyBuyShopDetailBean.ListBean.AppraImglistBean, BaseViewHolder> {

    public EasyBuyShopEvaluteImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EasyBuyShopDetailBean.ListBean.AppraImglistBean item) {
        ImageView imageView = helper.getView(R.id.item_iv);

        Glide.with(mContext)
                .load(item.getUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher))
                .into(imageView);
        helper.addOnClickListener(R.id.item_iv);
    }
}
