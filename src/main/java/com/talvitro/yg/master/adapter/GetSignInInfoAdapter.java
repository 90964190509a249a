/*
 * Binds a list of sign-in day entries to a RecyclerView as a vertical timeline of rows, each
 * showing a date, an icon and a "+amount元" reward. onCreateViewHolder inflates item_get_sign_in
 * into a GetSignInInfoHolder, and onBindViewHolder styles each row by where it sits in the list.
 * The first row is labelled "今天" ("today") with its own icon and no upper connector, and the last
 * row drops its lower connector. Clicks reach the listener set through setOnTypeItemClickListener
 * with the bound position, and notifyData swaps the list and redraws everything.
 */
package com.talvitro.yg.master.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.master.response.GetSignInInfoResponse;

import java.util.List;

public class GetSignInInfoAdapter  extends RecyclerView.Adapter<GetSignInInfoAdapter.GetSignInInfoHolder> implements View.OnClickListener{

    private Context context;
    /**
     * Held by reference and read on every bind and every count call; stays null when the adapter
     * is built with the context-only constructor.
     */
    private List<GetSignInInfoResponse.DataBean.DateBean> signInfos;

    /**
     * Leaves signInfos null, so notifyData must supply a list before the RecyclerView asks for
     * getItemCount.
     */
    public GetSignInInfoAdapter(Context context){
        this.context=context;
    }

    public GetSignInInfoAdapter(Context context, List<GetSignInInfoResponse.DataBean.DateBean> signInfos) {
        this.context=context;
        this.signInfos=signInfos;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener!=null){
            //注意这里使用getTag方法获取数据
            int postion=Integer.parseInt(v.getTag().toString());
            mOnItemClickListener.onTypeItemClick(v,postion);
        }
    }

    static class GetSignInInfoHolder extends RecyclerView.ViewHolder {

        View line1;
        View line2;
        TextView tvSignInPrice;
        TextView tvDate;
        ImageView ivWdQd;
        View card;

        public GetSignInInfoHolder(View itemView) {
            super(itemView);
            card=itemView;
            line1=itemView.findViewById(R.id.line1);
            line2=itemView.findViewById(R.id.line2);
            tvSignInPrice=itemView.findViewById(R.id.tv_sign_in_price);
            tvDate=itemView.findViewById(R.id.tv_date);
            ivWdQd=itemView.findViewById(R.id.iv_wd_qd);
        }
    }

    //define interface
    public interface OnTypeItemClickListener {
        void onTypeItemClick(View view, int position);
    }

    private OnTypeItemClickListener mOnItemClickListener = null;

    public void setOnTypeItemClickListener(OnTypeItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public GetSignInInfoAdapter.GetSignInInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_get_sign_in, parent, false);

        return new GetSignInInfoAdapter.GetSignInInfoHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(GetSignInInfoAdapter.GetSignInInfoHolder holder, final int position) {
        //将数据和控件绑定
        if (position==0){
            // Each branch sets both the visibility and the icon because holders are recycled;
            // without the else branch, a reused first-row holder would keep its hidden line1 and
            // its "今天" label.
            holder.line1.setVisibility(View.INVISIBLE);
            holder.ivWdQd.setImageResource(R.drawable.wd_qd3);
            holder.tvDate.setText("今天");
        }else {
            holder.line1.setVisibility(View.VISIBLE);
            holder.tvDate.setText(signInfos.get(position).getDate());
            holder.ivWdQd.setImageResource(R.drawable.wd_qd5);
        }
        // Applies the same recycling rule to line2. In a single-item list the only row passes both
        // position checks, so it hides both connectors.
        if (position==signInfos.size()-1){
            holder.line2.setVisibility(View.GONE);
        }else {
            holder.line2.setVisibility(View.VISIBLE);
        }

        holder.tvSignInPrice.setText("+"+signInfos.get(position).getSignInPrice()+"元");
        // The lambda captures the position given at bind time and reads the listener only when
        // clicked, so a listener set after binding still fires.
        holder.card.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onTypeItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return signInfos.size();
    }

    /**
     * Replaces the list reference and redraws every row; no diff is computed.
     */
    public void notifyData(List<GetSignInInfoResponse.DataBean.DateBean> signInfos) {
        this.signInfos=signInfos;
        notifyDataSetChanged();
    }
}
