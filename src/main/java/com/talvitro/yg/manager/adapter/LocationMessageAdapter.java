/*
 * RecyclerView adapter for a list of saved addresses. Each row shows the address position and the
 * location text. Three taps (delete, edit and the row itself) report only the row index to one
 * TransmitData callback, and the caller does the actual change. setDataBeanList swaps the list and
 * rebinds every row.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.GetAddressListByKeeperIdResponse;

import java.util.List;

public class LocationMessageAdapter extends RecyclerView.Adapter<LocationMessageAdapter.LocationMessageViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private TransmitData transmitData;
    /**
     * Null until setDataBeanList is called; getItemCount reports 0 in that state.
     */
    List<GetAddressListByKeeperIdResponse.DataBean> dataBeanList;

    public interface TransmitData {
        void removeDataItem(int pos);

        void editLocation(int pos);

        void itemClick(int pos);
    }


    /**
     * Registers the single callback used for delete, edit and row taps; it has to be set before
     * any row is tapped.
     */
    public void setRemoveData(TransmitData transmitData) {
        this.transmitData = transmitData;
    }


    public LocationMessageAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setDataBeanList(List<GetAddressListByKeeperIdResponse.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public LocationMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_location_message, parent, false);
        return new LocationMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationMessageViewHolder holder, int position) {
        // Each listener captures the position of this bind. That index stays fixed until the row
        // is bound again, which setDataBeanList triggers for all rows.
        holder.del_tv.setOnClickListener(v -> transmitData.removeDataItem(position));
        holder.location_linear.setOnClickListener(v -> transmitData.itemClick(position));
        holder.edit_tv.setOnClickListener(v -> transmitData.editLocation(position));
        // The location text goes to detail_tv and the position text to city_tv.
        holder.detail_tv.setText(dataBeanList.get(position).getAddressLocation());
        holder.city_tv.setText(dataBeanList.get(position).getAddressPosition());
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null || dataBeanList.size() == 0 ? 0 : dataBeanList.size();
    }


    class LocationMessageViewHolder extends RecyclerView.ViewHolder {
        private TextView city_tv, village_tv, edit_tv, detail_tv, del_tv;
        private LinearLayout location_linear;

        public LocationMessageViewHolder(View itemView) {
            super(itemView);
            location_linear = itemView.findViewById(R.id.location_linear);
            city_tv = itemView.findViewById(R.id.city_tv);
            village_tv = itemView.findViewById(R.id.village_tv);
            detail_tv = itemView.findViewById(R.id.detail_tv);
            edit_tv = itemView.findViewById(R.id.edit_tv);
            del_tv = itemView.findViewById(R.id.del_tv);
        }
    }
}
