/*
 * Fills a list view with one evaluation record per row: an avatar, a star rating derived from the
 * record's mark, a name, age and sex line, the work title, a category, reward and start line, and
 * the evaluation text. Data arrives through setDataList, which redraws the list. Rows reuse their
 * views through a holder kept in the view tag.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.BossObtainWorkAppraiselistResponse;

import java.util.List;

public class MyEvaluateAdapter extends BaseAdapter {
private Context context;
        private LayoutInflater layoutInflater;
private List<BossObtainWorkAppraiselistResponse.DataBean> dataList;

public MyEvaluateAdapter(Context context){
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
        }

/**
 * Replaces the whole list by reference and redraws; until the first call the count is zero and no
 * row is bound.
 */
public void setDataList(List<BossObtainWorkAppraiselistResponse.DataBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
        }

@Override
public int getCount(){
        return dataList!=null&&dataList.size()!=0?dataList.size():0;
        }

@Override
public Object getItem(int position){
        return dataList.get(position);
        }

@Override
public long getItemId(int position){
        return position;
        }

@Override
public View getView(int position,View convertView,ViewGroup parent){
        MyEvaluateViewHolder myEvaluateViewHolder;

        if(convertView==null){
        // Inflating with the parent but without attaching keeps the row layout's own size
        // parameters, and the list view adds the row itself.
        convertView=layoutInflater.inflate(R.layout.item_my_evaluate,parent,false);
        myEvaluateViewHolder=new MyEvaluateViewHolder(convertView);
        convertView.setTag(myEvaluateViewHolder);
        }else{
        myEvaluateViewHolder= (MyEvaluateViewHolder)convertView.getTag();
        }

        Glide.with(context).load(dataList.get(position).getConImg()).into(myEvaluateViewHolder.iv_evalute_near);//头像
        myEvaluateViewHolder.evaluate_raitngBars.setClickable(false);//星级评分

        // A mark of 0 shows five full stars; any other mark is divided by 20, so 80 shows 4.0
        // stars and 50 shows 2.5.
        if(dataList.get(position).getAppraiseKeeperMark()==0){
        myEvaluateViewHolder.evaluate_raitngBars.setRating(5);
        }else{
        myEvaluateViewHolder.evaluate_raitngBars.setRating(dataList.get(position).getAppraiseKeeperMark()/20.0F);
        }

        String s;
        // The sex value is dereferenced here, so it must be non-null; "0" shows 男 (male) and any
        // other value shows 女 (female).
        if(dataList.get(position).getConSex().equals("0")){
        s="男";
        }else{
        s="女";
        }

        // Joins the name, the birthday field followed by 岁 (years of age) and the sex, separated
        // by two spaces.
        myEvaluateViewHolder.tv_evalutenear_name.setText(dataList.get(position).getConName()
        +"  "+dataList.get(position).getConBirthday()+"岁"+"  "+s);
        myEvaluateViewHolder.tv_evalutenear_msg.setText(dataList.get(position).getWorkTitle());

        // The category, the reward per order (/单) and the start time after 开工 go into one line,
        // with the start time shown as received and not reformatted.
        myEvaluateViewHolder.tv_evalutenear_dis.setText(dataList.get(position).getCategoryName()
        +":"+dataList.get(position).getWorkReward()+"/单"+"    开工:"+dataList.get(position).getWorkStart());

        myEvaluateViewHolder.evaluate_content_tv.setText(dataList.get(position).getAppraiseContent());
        return convertView;
        }

/**
 * Caches the six views of one row so recycled rows skip the id lookups.
 */
class MyEvaluateViewHolder {
    private ImageView iv_evalute_near;
    private TextView tv_evalutenear_name;
    private TextView tv_evalutenear_msg;
    private TextView tv_evalutenear_dis;
    private TextView evaluate_content_tv;
    private RatingBar evaluate_raitngBars;

    public MyEvaluateViewHolder(View itemView){
        iv_evalute_near=(ImageView)itemView.findViewById(R.id.iv_evalute_near);
        tv_evalutenear_name=(TextView)itemView.findViewById(R.id.tv_evalutenear_name);
        tv_evalutenear_msg=(TextView)itemView.findViewById(R.id.tv_evalutenear_msg);
        tv_evalutenear_dis=(TextView)itemView.findViewById(R.id.tv_evalutenear_dis);
        evaluate_content_tv=(TextView)itemView.findViewById(R.id.evaluate_content_tv);
        evaluate_raitngBars=(RatingBar)itemView.findViewById(R.id.evaluate_raitngBars);

        }
        }
        }
