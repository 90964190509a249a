/*
 * Binds zone category items to rows: it sets the name text and loads the item's image into item_iv
 * with Glide.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ZoneMasterListItemBean;

public class ZoneMasterListAdapter extends BaseQuickAdapter<ZoneMasterListItemBean, BaseViewHolder> {

    public ZoneMasterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneMasterListItemBean item) {
        ImageView imageView = helper.getView(R.id.item_iv);
        helper.setText(R.id.item_tv,item.getCgName());

        // Corners are rounded with a radius of 15 pixels, and the failure drawable is shown when
        // the image fails to load; mContext is the context that BaseQuickAdapter holds for the
        // list.
        RequestOptions options = new RequestOptions();
        Glide.with(mContext)
                .load(item.getCgImg())
                .apply(options.bitmapTransform(new RoundedCorners(15)).error(R.drawable.pic_load_failed_icon))
                .into(imageView);

    }
}
