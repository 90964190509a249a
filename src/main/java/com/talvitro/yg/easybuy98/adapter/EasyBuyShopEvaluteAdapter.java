/*
 * Binds one review row: avatar, name, content and time, plus a nested three-column grid of the
 * review's images. Each bind gives that grid its own EasyBuyShopEvaluteImageAdapter. The image
 * URLs are also collected into a separate list for an XPopup image viewer. Tapping a grid image
 * reaches this adapter's child-click listener, which opens the viewer at the tapped index.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;
import com.talvitro.yg.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EasyBuyShopEvaluteAdapter extends BaseQuickAdapter<EasyBuyShopDetailBean.ListBean, BaseViewHolder> {

    public EasyBuyShopEvaluteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EasyBuyShopDetailBean.ListBean item) {
        List<EasyBuyShopDetailBean.ListBean.AppraImglistBean> list = item.getAppraImglist();
        MyRecyclerView recyclerView = helper.getView(R.id.item_rv);
        // A new layout manager and image adapter are created on every bind, so nested grid state
        // is not carried between recycled rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        final EasyBuyShopEvaluteImageAdapter adapter = new EasyBuyShopEvaluteImageAdapter(R.layout.evalute_image_item_layout);

        // The URLs are added in the same order as the image adapter's data, so a clicked grid
        // position is also the index of that image in the viewer list.
        List<Object> imagelist = new ArrayList<>();
        // A null image list leaves the viewer list empty and the grid without data.
        if (list != null) for (int i = 0; i < list.size(); i++) imagelist.add(list.get(i).getUrl());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The item_iv click only arrives here because EasyBuyShopEvaluteImageAdapter
                // registers that view as a child-click target.
                switch (view.getId()) {
                    case R.id.item_iv:
                        final ImageView imageView = (ImageView) view;
                        new XPopup.Builder(mContext).asImageViewer(imageView, position, imagelist,
                                true, false, -1, -1, -1, true,
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        int p = position % item.getAppraImglist().size();
                                        // The viewer's source view is reset to the thumbnail that
                                        // was tapped, whichever page is currently shown.
                                        popupView.updateSrcView(imageView);
                                    }
                                }, new XpopImageLoader()).show();
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Data is set only when there is at least one image; otherwise the freshly created adapter
        // stays empty.
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        }

        ImageView headImg = helper.getView(R.id.item_header_image);
        Glide.with(mContext).load(item.getLittelImg()).into(headImg);
        helper.setText(R.id.item_name_tv, item.getConName());

        helper.setText(R.id.item_content_tv, item.getContent());
        helper.setText(R.id.item_time_tv, item.getTime());
    }
}
