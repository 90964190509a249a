/*
 * Backs a ListView of collected workers, reusing the nearby-worker row layout. setDataList
 * replaces the list and refreshes it. Each row shows a photo, the name with the age value and sex,
 * and the years of skill. The collect button is relabelled to cancel and the message line is
 * hidden. Tapping cancel passes the row's getConId to the TransmitData callback; tapping invite
 * opens InvalidWorkOrderActivity with the same id under "workId".
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.ui.OnSingleClickListener;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.activity.InvalidWorkOrderActivity;
import com.talvitro.yg.manager.response.GetBossCollectionlistResponse;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Has to be set through setTransmitData before any cancel tap, because the click listener
     * calls it directly.
     */
    private TransmitData transmitData;
    private List<GetBossCollectionlistResponse.DataBean> dataList;


    public CollectionAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setTransmitData(TransmitData transmitData) {
        this.transmitData = transmitData;
    }

    public interface TransmitData {
        void transmitId(int workId);
    }

    public void setDataList(List<GetBossCollectionlistResponse.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView can show this adapter before any data
        // arrives.
        return dataList == null || dataList.size() == 0 ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectionViewHolder collectionViewHolder;
        // Inflates a row and stores its holder as the tag only when no recycled view is offered; a
        // recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_managerindexnear, parent, false);
            collectionViewHolder = new CollectionViewHolder(convertView);
            convertView.setTag(collectionViewHolder);
        } else {
            collectionViewHolder = (CollectionViewHolder) convertView.getTag();

        }
        // Listeners are set again on every bind because a recycled row may now show a different
        // position; each lambda captures the current position.
        collectionViewHolder.tv_near_col.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                transmitData.transmitId(dataList.get(position).getConId());
            }
        });
        collectionViewHolder.tv_near_invite.setOnClickListener(view -> {
            Intent intent = new Intent(context, InvalidWorkOrderActivity.class);
            intent.putExtra("workId", dataList.get(position).getConId());
            context.startActivity(intent);
        });
        Glide.with(context).load(dataList.get(position).getConImg()).into(collectionViewHolder.iv_near);
        // Sex code 0 shows 男; any other value shows 女.
        String s = dataList.get(position).getConSex() == 0 ? "男" : "女";
        // Builds the name, two spaces, the birthday field followed by 岁, three spaces, then the
        // sex label.
        collectionViewHolder.tv_near_name.setText(dataList.get(position).getConName() + "  " + dataList.get(position).getConBirthday() + "岁   " + s);
        collectionViewHolder.tv_near_dis.setText("工龄:  " + dataList.get(position).getSkillAge() + "年(" + dataList.get(position).getName() + ")");
        // Clears the compound drawables of the distance line, because here that line shows years
        // of skill rather than a distance.
        collectionViewHolder.tv_near_dis.setCompoundDrawables(null, null, null, null);
        return convertView;
    }

    class CollectionViewHolder {
        private ImageView iv_near;
        private TextView tv_near_name, tv_near_msg, tv_near_dis, tv_near_col, tv_near_invite;

        public CollectionViewHolder(View view) {
            iv_near = view.findViewById(R.id.iv_near);
            tv_near_name = view.findViewById(R.id.tv_near_name);
            tv_near_msg = view.findViewById(R.id.tv_near_msg);
            tv_near_dis = view.findViewById(R.id.tv_near_dis);
            tv_near_col = view.findViewById(R.id.tv_near_col);
            tv_near_invite = view.findViewById(R.id.tv_near_invite);
            // Done once per inflated view, since the hidden message line and the cancel label are
            // the same for every row.
            tv_near_msg.setVisibility(View.GONE);
            tv_near_col.setText("取消收藏");
        }
    }
}
