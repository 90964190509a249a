/*
 * Lists daily sign-in entries, each with a date, a reward amount and a status icon.
 * onBindViewHolder tags each row's root view with its position and sets the adapter itself as the
 * click listener. onClick reads that tag back and forwards the view and position to the registered
 * OnTypeItemClickListener. notifyData replaces the list and redraws every row.
 */
package com.talvitro.yg.ui.adapter;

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
import com.talvitro.yg.model.response.GetSignInInfoResponse;

import java.util.List;

public class GetSignInInfoAdapter extends RecyclerView.Adapter<GetSignInInfoAdapter.GetSignInInfoHolder> implements View.OnClickListener{
  private Context context;
  private List<GetSignInInfoResponse.DataBean.DateBean> signInfos;
  /**
   * Leaves signInfos null, so notifyData must supply a list before the RecyclerView calls
   * getItemCount, which reads its size.
   */
  public GetSignInInfoAdapter(Context context){
    this.context = context;
  }
  public GetSignInInfoAdapter(Context context, List<GetSignInInfoResponse.DataBean.DateBean> data){
    this.context = context;
    signInfos = data;
  }

  /**
   * While this is null, taps on rows are ignored by onClick.
   */
  private OnTypeItemClickListener mOnItemClickListener = null;


  @Override
  public void onClick(View v) {
    if (mOnItemClickListener != null) {
      // The tag is the Integer set during binding, turned into text and parsed back into the row
      // position.
      int position = Integer.parseInt(v.getTag().toString());
      mOnItemClickListener.onTypeItemClick(v, position);
    }
  }

  public static interface OnTypeItemClickListener {
    void onTypeItemClick(View view, int pos)
      ;
  }

  public void setOnTypeItemClickListener(OnTypeItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }
  @Override
  public GetSignInInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_get_sign_in,parent,false);
    return new GetSignInInfoHolder(card);
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  @Override
  public void onBindViewHolder(GetSignInInfoHolder holder, int position) {
    // Row 0 always shows the selected icon and the fixed "今天" label instead of its date from the
    // list. Every other row shows its own date with the wd_qd5 icon.
    if (position==0){
      holder.ivWdQd.setImageResource(R.drawable.icon_xuanzhong);
      holder.tvDate.setText("今天");
    }else {
      holder.tvDate.setText(signInfos.get(position).getDate());
      holder.ivWdQd.setImageResource(R.drawable.wd_qd5);
    }
    // Hides the line2 view on the last row only. For example, with 7 entries only position 6 hides
    // it.
    if (position==signInfos.size()-1){
      holder.line2.setVisibility(View.GONE);
    }else {
      holder.line2.setVisibility(View.VISIBLE);
    }

    // Wraps the reward in a plus sign and a currency suffix, so 0.5 shows as "+0.5元".
    holder.tvSignInPrice.setText("+"+signInfos.get(position).getSignInPrice()+"元");
    // The tag is rewritten on every bind, so a recycled card reports its current position, not the
    // one it was first bound at.
    holder.card.setTag(position);
    holder.card.setOnClickListener(this);

  }

  @Override
  public int getItemCount() {
    return signInfos.size();
  }

  /**
   * Swaps in the new list by reference and redraws all rows, with no per-item change animations.
   */
  public void notifyData(List<GetSignInInfoResponse.DataBean.DateBean> data){
    signInfos = data;
    notifyDataSetChanged();
  }

  /**
   * Looks up the four child views once per holder, so binding only sets their contents.
   */
  static class GetSignInInfoHolder extends RecyclerView.ViewHolder {
    View card;
    View line2;
    TextView tvSignInPrice;
    TextView tvDate;
    ImageView ivWdQd;

    public GetSignInInfoHolder(View itemView) {
      super(itemView);
      this.card=itemView;
      line2 =  card.findViewById(R.id.line2);
      tvSignInPrice = (TextView) card.findViewById(R.id.tv_sign_in_price);
      tvDate = (TextView) card.findViewById(R.id.tv_date);
      ivWdQd = (ImageView) card.findViewById(R.id.iv_wd_qd);
    }
  }
}
