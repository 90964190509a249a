/*
 * Fills work-listing rows in item_masterindex with a title, reward, job text, start text with
 * grade, distance and an image loaded through Glide. Each row's tag carries its position and its
 * in-progress flag as "position,flag". The shared onClick splits that tag and hands both values to
 * the listener from setOnItemClickListener, while rows whose flag is neither 0 nor 1 get no click
 * handler. A static helper computes the great-circle distance between two coordinates in
 * kilometres, and notifyData swaps the backing list.
 */
package com.talvitro.yg.master.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.adapter.BaseRecyclerAdapter;
import com.talvitro.yg.manager.adapter.BaseRecyclerHolder;
import com.talvitro.yg.master.response.GetIndexWorkListByFilterResponse;
import com.talvitro.yg.util.GlideRoundTransform;

import java.util.List;

public class MasterIndexAdapter extends BaseRecyclerAdapter<GetIndexWorkListByFilterResponse.DataBean.WorkListBean> implements View.OnClickListener {

    public MasterIndexAdapter(Context context, List<GetIndexWorkListByFilterResponse.DataBean.WorkListBean> data) {
        super(context, R.layout.item_masterindex, data);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            //注意这里使用getTag方法获取数据
            listener.onItemClick(v, Integer.parseInt(v.getTag().toString().split(",")[0]), Integer.parseInt(v.getTag().toString().split(",")[1]));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int isDoing);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, GetIndexWorkListByFilterResponse.DataBean.WorkListBean item, int position) {

        ImageView ivNear = (ImageView) holder.itemView.findViewById(R.id.iv_near);
        TextView tvNearName = (TextView) holder.itemView.findViewById(R.id.tv_near_name);
        TextView tvNearMsg = (TextView) holder.itemView.findViewById(R.id.tv_near_msg);
        TextView tvNearMsg2 = (TextView) holder.itemView.findViewById(R.id.tv_near_msg2);
        TextView tvNearDis = (TextView) holder.itemView.findViewById(R.id.tv_near_dis);
        TextView tvNearCol = (TextView) holder.itemView.findViewById(R.id.tv_near_col);
        TextView tvNearMoney = (TextView) holder.itemView.findViewById(R.id.tv_near_money);

        tvNearName.setText(item.getWorkTitle());
        tvNearMoney.setText(item.getWorkReward() + "");
        tvNearMsg.setText(item.getWorkJobText() + "");

        tvNearMsg2.setText(item.getWorkStartText() + "  评分" + item.getGrade());
        tvNearDis.setText(item.getDistance() + "km");
        // The image gets the rounded transform built with 10, and the launcher icon is shown both
        // while loading and when loading fails.
        Glide.with(mContext).load(item.getImgUrl()).transform(new GlideRoundTransform(mContext, 10)).error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher).into(ivNear);
        // The tag is written on every bind so a recycled row never reports the position and flag
        // of the item it showed before.
        holder.itemView.setTag(position + "," + item.getWorkIsDoing());
        if (item.getWorkIsDoing() == 1) {
            holder.itemView.setOnClickListener(this);
        } else if (item.getWorkIsDoing() == 0) {
            holder.itemView.setOnClickListener(this);
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }

    }

    /**
     * Earth radius in kilometres, which is why getDistance returns kilometres.
     */
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * 计算距离
     *
     * @param lng1
     * @param lat1
     * @param lng2
     * @param lat2
     * @return Kilometers
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // The first rounding keeps four decimals, and round(s*1000/100)/10 then equals
        // round(s*10)/10, one decimal. Example: 3.14159 becomes 3.1416, then round(31.416) = 31,
        // giving 3.1.
        s = Math.round(s * 10000) / 10000.0;
        s = (Math.round(s * 1000 / 100)) / 10.0;
        return s;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Assigns the inherited mDatas field and redraws all rows.
     */
    public void notifyData(List<GetIndexWorkListByFilterResponse.DataBean.WorkListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
