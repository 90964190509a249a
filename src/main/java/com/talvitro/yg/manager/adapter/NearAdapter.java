/*
 * Fills a list view with nearby people taken from a single person-info response, one row per entry
 * of its inner list: avatar, name, distance, age, category and a sex icon. Data comes in through
 * setGetPersonInfoResponse, which redraws the list. Tapping a row's send text calls back through
 * TransmitData with that person's user id and the row position, leaving the action to the owner.
 * Rows reuse their views through a holder kept in the view tag.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.GetPersonInfoResponse;

/**
 * 类名：NearAdapter.java
 */
public class NearAdapter extends BaseAdapter {
    private TransmitData transmitData;
    private LayoutInflater layoutInflater;
    private Context context;
    private GetPersonInfoResponse.DataBean dataBeans;

    /**
     * Callback supplied by the owner; the first argument is the tapped person's user id and the
     * second is the row index.
     */
    public interface TransmitData {
        public void transmitDataPos(int worker,int pos);
    }

    /**
     * The whole response object is kept by reference, and every bind reads its list again, so the
     * rows reflect the list as it is at the next redraw.
     */
    public void setGetPersonInfoResponse(GetPersonInfoResponse.DataBean dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public NearAdapter(Context context, TransmitData transmitData) {
        this.context = context;
        this.transmitData = transmitData;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Zero rows when the response, its list or the list's contents are missing; getItem and
        // getView index the list directly and so are only reached with data present.
        return (dataBeans != null && dataBeans.getList() != null && dataBeans.getList().size() != 0) ? dataBeans.getList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NearVIewHolder nearVIewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_nearperson, parent, false);
            nearVIewHolder = new NearVIewHolder(convertView);
            convertView.setTag(nearVIewHolder);
        } else {
            nearVIewHolder = (NearVIewHolder) convertView.getTag();
        }

        // The placeholder drawable is shown while the avatar loads.
        Glide.with(context).load(dataBeans.getList().get(position).getImg()).placeholder(R.drawable.zhanweishouye).into(nearVIewHolder.ivNear);//头像
        nearVIewHolder.tvNearName.setText(dataBeans.getList().get(position).getName());//名字
        // Distance is divided by 1000 and shown with three decimals, e.g. 1234 becomes "1.234KM";
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        nearVIewHolder.tvNearDis.setText(String.format("%.3f", dataBeans.getList().get(position).getDistance()/1000.0) + "KM");//距离

        // The listener is replaced on every bind, so a recycled row reports the person it now
        // shows, not the one it held before.
        nearVIewHolder.tvNearSend.setOnClickListener(view -> {
            transmitData.transmitDataPos(dataBeans.getList().get(position).getUserId(),position);
        });

        nearVIewHolder.tvNearAge.setText(dataBeans.getList().get(position).getBirthday() + "岁");//年龄
        // Concatenating with an empty string turns the category value into text before it is set.
        nearVIewHolder.tv_near_content1.setText("" + dataBeans.getList().get(position).getCatname());

        // "0" shows the male icon and "1" the female icon. Any other non-empty value hides the
        // icon with GONE. An empty value also hides the icon with GONE.
        if (!TextUtils.isEmpty(dataBeans.getList().get(position).getSex())) {
            switch (dataBeans.getList().get(position).getSex()) {
                case "0":
                    nearVIewHolder.ivNearSex.setVisibility(View.VISIBLE);
                    nearVIewHolder.ivNearSex.setImageResource(R.drawable.male);
                    break;
                case "1":
                    nearVIewHolder.ivNearSex.setVisibility(View.VISIBLE);
                    nearVIewHolder.ivNearSex.setImageResource(R.drawable.female);
                    break;
                default:
                    nearVIewHolder.ivNearSex.setVisibility(View.GONE);
                    break;
            }
        } else {
            nearVIewHolder.ivNearSex.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Finds the row's views once per inflated row and sets their fixed visibility.
     */
    class NearVIewHolder {
        private ImageView ivNear;
        private TextView tvNearName;
        private TextView tvNearAge;
        private TextView tvNearSex;
        private TextView tvNearMsg;
        private TextView tvNearContent;
        private TextView tvNearDis;
        private TextView tvNearSend;
        private ImageView ivNearSex;
        private TextView tv_near_content1;


        public NearVIewHolder(View itemView) {
            ivNear = (ImageView) itemView.findViewById(R.id.iv_near);

            tvNearName = (TextView) itemView.findViewById(R.id.tv_near_name);
            tvNearAge = (TextView) itemView.findViewById(R.id.tv_near_age);
            tvNearSex = (TextView) itemView.findViewById(R.id.tv_near_sex);
            tvNearMsg = (TextView) itemView.findViewById(R.id.tv_near_msg);
            tvNearContent = (TextView) itemView.findViewById(R.id.tv_near_content);
            tvNearDis = (TextView) itemView.findViewById(R.id.tv_near_dis);
            tvNearSend = (TextView) itemView.findViewById(R.id.tv_near_send);
            ivNearSex = (ImageView) itemView.findViewById(R.id.iv_near_person_sex);
            // The message text is made INVISIBLE and the second content text VISIBLE once at
            // creation; getView never changes either, so recycled rows keep this state.
            tvNearMsg.setVisibility(View.INVISIBLE);
            tv_near_content1 = (TextView) itemView.findViewById(R.id.tv_near_content1);
            tv_near_content1.setVisibility(View.VISIBLE);

        }
    }
}
