/*
 * Supplies the tag views for a tag cloud from a list of danmu entries. Each view shows an optional
 * image, the entry text and a round background chosen by status. Tapping a view either opens login
 * or, for a user with a nonzero stored conid, records a browse on the server. Only after that
 * record succeeds does it open the detail screen picked by opType. getPopularity gives each tag a
 * weight, and onThemeColorChanged fades the icon tint against the text opacity.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.DanmuListBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.CarDetailActivity;
import com.talvitro.yg.ui.activity.FaHuoDetailActivity;
import com.talvitro.yg.ui.activity.GoodsPersonInfoActivity;
import com.talvitro.yg.ui.activity.JobHuntingDetailActivity;
import com.talvitro.yg.ui.activity.LoginActivity;
import com.talvitro.yg.ui.activity.RecruitmentDetailActivity;
import com.talvitro.yg.widget.view.TagsAdapter;

import java.util.List;

public class ViewTagsAdapter extends TagsAdapter {

    /**
     * Holds the list passed to the constructor by reference, so later changes to that list show
     * through getView, getItem and the click handlers.
     */
    List<DanmuListBean> mList;

    private Context mContext;

    public ViewTagsAdapter(List<DanmuListBean> mList, Context context) {
        this.mList = mList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives 0 tags. A list of 150 gives 99, while a list of 100 or fewer gives its
        // own size.
        if (mList != null) {
            if (mList.size() > 100) {
                return 99;
            }
            return mList.size();
        }
        return 0;
    }

    @Override
    public View getView(final Context context, final int position, ViewGroup parent) {
        // Inflates a fresh view on every call without reuse; with attachToRoot false, parent only
        // supplies layout parameters.
        final View view = LayoutInflater.from(context).inflate(R.layout.tag_item_view, parent, false);
        ImageView imageView = view.findViewById(R.id.tag_item_iv);
        ImageView iv_red_heart = view.findViewById(R.id.tag_item_iv_red_heart);

        // The image is shown and loaded only when conimg is non-empty; null or an empty string
        // hides the view.
        if (!TextUtils.isEmpty(mList.get(position).getConimg())) {
            iv_red_heart.setVisibility(View.VISIBLE);
            Glide.with(context).load(mList.get(position).getConimg()).into(iv_red_heart);
        }else {
            iv_red_heart.setVisibility(View.GONE);
        }

        final TextView textView = view.findViewById(R.id.tag_item_tv);
        textView.setText(mList.get(position).getOpContent());

        // Status 1, 2 and 3 choose the normal, light and deep circle backgrounds; any other status
        // leaves whatever image the layout sets.
        switch (mList.get(position).getStatus()) {
            case 1:
                imageView.setImageResource(R.drawable.home_circle_bg);
                break;
            case 2:
                imageView.setImageResource(R.drawable.home_circle_bg_light);
                break;
            case 3:
                imageView.setImageResource(R.drawable.home_circle_bg_deep);
                break;
        }
        // The handler reads mList at position when tapped, so it sees the list's content at that
        // moment, not when the view was made.
        view.setOnClickListener(v -> {
            // A stored conid of 0 sends the tap to the login screen without recording a browse.
            if (SPUtils.getInstance().getInt("conid") == 0) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else {
                // One intent is built here but filled only inside the success callback, so a
                // failed browse record just shows the server message as a toast and opens nothing.
                Intent intent = new Intent();
                // Each handled type sends its own mix of fields. Types 1 and 2 send the id and
                // operater twice, 3 sends opContent with the id, 5 sends voitureid with the id,
                // and 6 sends the id with 0. Unknown types only show a notice that the entry has
                // expired.
                switch (mList.get(position).getOpType()) {
                    case 1:
                        DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(mList.get(position).getId() + "", SPUtils.getInstance().getInt("conid"), mList.get(position).getOperater(), mList.get(position).getOperater(), mList.get(position).getOpType())).subscribe(new CommonSubscriber<NoDataBean>(context, true) {
                            @Override
                            protected void success(NoDataBean data) {
                                intent.putExtra("content", String.valueOf(mList.get(position).getId()));
                                intent.putExtra("workerid", mList.get(position).getOperater());
                                intent.setClass(context, JobHuntingDetailActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            protected void failed(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                        break;
                    case 2:
                        DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(mList.get(position).getId() + "", SPUtils.getInstance().getInt("conid"), mList.get(position).getOperater(), mList.get(position).getOperater(), mList.get(position).getOpType())).subscribe(new CommonSubscriber<NoDataBean>(context, true) {
                            @Override
                            protected void success(NoDataBean data) {
                                intent.putExtra("content", String.valueOf(mList.get(position).getId()));
                                intent.putExtra("workerid", mList.get(position).getOperater());
                                intent.setClass(context, RecruitmentDetailActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            protected void failed(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                        break;
                    case 3:
                        DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(mList.get(position).getOpContent() + "", SPUtils.getInstance().getInt("conid"), mList.get(position).getOperater(), mList.get(position).getId(), mList.get(position).getOpType())).subscribe(new CommonSubscriber<NoDataBean>(context, true) {
                            @Override
                            protected void success(NoDataBean data) {
                                // Here opid carries the id and content carries operater, the
                                // reverse of types 1 and 2, plus a fixed optype of 3.
                                intent.putExtra("opid", mList.get(position).getId());
                                intent.putExtra("content", mList.get(position).getOperater());
                                intent.putExtra("optype", 3);
                                intent.setClass(context, GoodsPersonInfoActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            protected void failed(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                        break;
                    case 5:
                        //车辆
                        DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(mList.get(position).getVoitureid() + "", SPUtils.getInstance().getInt("conid"), mList.get(position).getOperater(), mList.get(position).getId(), mList.get(position).getOpType())).subscribe(new CommonSubscriber<NoDataBean>(context, true) {
                            @Override
                            protected void success(NoDataBean data) {
                                // voitureid must hold decimal digits, since it is parsed to an int
                                // for content while the request sends it as text.
                                intent.putExtra("content", Integer.parseInt(mList.get(position).getVoitureid()));
                                intent.putExtra("id", mList.get(position).getId());
                                intent.putExtra("workerid", mList.get(position).getOperater());
                                intent.setClass(context, CarDetailActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            protected void failed(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                        break;
                    case 6:
                        //发货
                        DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(mList.get(position).getId() + "", SPUtils.getInstance().getInt("conid"), mList.get(position).getOperater(), 0, mList.get(position).getOpType())).subscribe(new CommonSubscriber<NoDataBean>(context, true) {
                            @Override
                            protected void success(NoDataBean data) {
                                // Shipping details get opContent as content, alongside id and
                                // operater.
                                intent.putExtra("content", mList.get(position).getOpContent());
                                intent.putExtra("id", mList.get(position).getId());
                                intent.putExtra("workerid", mList.get(position).getOperater());
                                intent.setClass(context, FaHuoDetailActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            protected void failed(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                        break;
                    default:
                        ToastUtils.showShort("此条信息已失效");
                        break;
                }
            }
        });
        return view;
    }

    @Override
    public DanmuListBean getItem(int position) {
        // position must be a valid index of a non-null mList.
        return mList.get(position);
    }


    @Override
    public int getPopularity(int position) {
        // Cycles popularity through 0 to 4 by index, so position 7 gets 2 and position 10 gets 0,
        // whatever the entry holds.
        return position % 5;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor, float alpha) {
        // alpha is taken in the range 0 to 1. At 0.25 the text alpha is 63 and the icon tint alpha
        // is 191 (0.75 × 255, truncated), so the text grows opaque as the tint fades, and the two
        // alphas sum to 254 or 255.
        int alphaPercent = (int) (alpha * 255);
        int oppositeAlphaPercent = (int) ((1 - alpha) * 255);
        int oppositeColor = Color.argb(oppositeAlphaPercent, 255, 255, 255);
        int alphaColor = Color.argb(alphaPercent, 255, 255, 255);
        ImageView imageView = view.findViewById(R.id.tag_item_iv);
        // The tint and the text are both white; only their alpha varies.
        imageView.setColorFilter(oppositeColor);
        TextView textView = view.findViewById(R.id.tag_item_tv);
        textView.setTextColor(alphaColor);
    }

}
