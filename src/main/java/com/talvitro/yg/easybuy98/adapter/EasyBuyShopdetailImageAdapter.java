/*
 * Shows shop detail images and opens a full-screen XPopup image viewer when one is tapped. Each
 * bind loads the cell's image with Glide and rebuilds the URL list from the whole adapter data. It
 * also installs a click listener that starts the viewer at the row's position.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;

import java.util.ArrayList;
import java.util.List;

public class EasyBuyShopdetailImageAdapter extends BaseQuickAdapter<EasyBuyShopDetailBean.ImgListBean, BaseViewHolder> {

    public EasyBuyShopdetailImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EasyBuyShopDetailBean.ImgListBean item) {
        ImageView imageView = helper.getView(R.id.item_iv);
        Glide.with(mContext).load(item.getUrl()).into(imageView);

        // The URL list is rebuilt from getData() on every bind, so its indices line up with
        // adapter positions as they were at bind time.
        List<Object> imagelist = new ArrayList<>();
        List<EasyBuyShopDetailBean.ImgListBean>list=getData();
        if(list!=null&&list.size()>0){
            for(int i=0;i<list.size();i++){
                imagelist.add(list.get(i).getUrl());
            }
        }

        imageView.setOnClickListener(v -> {
            // getLayoutPosition is read when the tap happens, not when the row was bound, so the
            // viewer starts at the row's current position.
            new XPopup.Builder(mContext).asImageViewer(imageView, helper.getLayoutPosition(), imagelist,
                    true, false, -1, -1, -1, true,
                    new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                            // The viewer always anchors back to the tapped view, whichever page is
                            // shown.
                            popupView.updateSrcView(imageView);
                        }
                    }, new XpopImageLoader()).show();
        });
    }
}
