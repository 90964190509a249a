/*
 * Shows a product's image list in a RecyclerView, one image per row. onCreateViewHolder inflates
 * the car_image layout into a VH, which looks up the image view once. onBindViewHolder then has
 * Glide load the image address of the item at that position into that view. getItemCount reports
 * the list's size, so the list passed in must not be null.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GoodsDetailBean;

import java.util.List;

public class GoodsImgAdapter extends RecyclerView.Adapter<GoodsImgAdapter.VH> {
    Context context;
    /**
     * Held by reference: every bind and every count reads this same list object.
     */
    private List<GoodsDetailBean.ImgListBean> mDatas;

    public GoodsImgAdapter(Context context, List<GoodsDetailBean.ImgListBean> datas) {
        this.mDatas = datas;
        this.context=context;

    }

    @Override
    public VH onCreateViewHolder(ViewGroup blessList, int i) {
        // 对布局文件的加载和ViewHolder的创建

        View view = LayoutInflater.from(blessList.getContext())
                .inflate(R.layout.car_image, blessList, false);
        // Passing false for attachToRoot lets RecyclerView attach the row itself. The parent is
        // passed only so the row's layout params are applied.
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH blessListViewHolder, final int i) {
        //加载图片

        Glide.with(context).load(mDatas.get(i).getProductimg()).into(blessListViewHolder.mItemTime);

        blessListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //这里可以进行一些设置
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    public static class VH extends RecyclerView.ViewHolder {
        ImageView mItemTime;

        public VH(View itemView) {
            super(itemView);
            mItemTime = itemView.findViewById(R.id.fiv);
        }
    }
}
