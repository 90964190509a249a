/*
 * A plain RecyclerView adapter that shows one image per URL string. Glide loads each URL into the
 * ImageView found in the car_image layout. The list passed to the constructor is kept as given and
 * read directly for counts and binding.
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

import java.util.List;

public class CarImgAdapter  extends RecyclerView.Adapter<CarImgAdapter.VH> {

  /**
   * Stored as passed in the constructor, so later changes to the caller's list show up only after
   * the adapter is notified.
   */
  private List<String> mDatas;
  Context context;


  public CarImgAdapter(Context context ,List<String> mDatas) {
    this.mDatas = mDatas;
    this.context = context;
  }

  //与绑定数据
  @Override
  public void onBindViewHolder(final VH vh, int i) {
    //为item视图加载图片

    Glide.with(context).load(mDatas.get(i)).into(vh.mItemTime);

    //设置item视图点击事件
    vh.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

      }
    });
  }

  //加载item布局
  @Override
  public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
    //加载条目布局
    View item_time = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.car_image, viewGroup, false);
    // The holder finds its ImageView once at creation, so binding only starts a Glide load.
    VH vh = new VH(item_time);
    return vh;
  }

  //获取数据的数量
  @Override
  public int getItemCount() {
    // Reads the list's live size, so a null list passed to the constructor throws here.
    return mDatas.size();
  }

  //自定义的ViewHolder，持有每个Item的的所有界面元素
  public static class VH extends RecyclerView.ViewHolder {
    ImageView mItemTime;

    public VH(View view) {
      super(view);


      // The id fiv must name an ImageView in car_image, or this cast throws when the holder is
      // created.
      mItemTime = (ImageView) view.findViewById(R.id.fiv);

    }

  }

}
