/*
 * Turns a zone-branch list from the server into a drop-down popup under the tapped view, with the
 * branches shown in a four-column grid. Tapping a branch asks MainActivity to load that branch's
 * products by its cgQuery and closes the popup. The popup is 240dp wide and as tall as its
 * measured content, and the pop_iv image inside it is shifted sideways in proportion to where the
 * anchor sits across the screen. Nothing is shown when the list is null or empty.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.response.GetZoneBranchListBean;
import com.talvitro.yg.model.response.ZoneBranchListItemBean;
import com.talvitro.yg.ui.adapter.ZoneBranchListAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

class MainZoneBranchPopupSubscriber extends CommonSubscriber<GetZoneBranchListBean> {
    final MainActivity activity;
    final View anchorView;

    MainZoneBranchPopupSubscriber(MainActivity activity, Context context, boolean showProgress, View view) {
        super(context, showProgress);
        this.activity = activity;
        this.anchorView = view;
    }

    @Override
    protected void success(GetZoneBranchListBean bean) {
        List<ZoneBranchListItemBean> zoneBranchList = bean.getZoneBranchList();
        if (zoneBranchList != null && zoneBranchList.size() > 0) {
            // Created before the adapter so that the click lambda below can capture it and dismiss
            // it.
            PopupWindow popupWindow = new PopupWindow();

            View inflate = View.inflate(activity, R.layout.main_pop_attach_zone_layout, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.pop_rv);
            ImageView popIv = inflate.findViewById(R.id.pop_iv);

            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            // Two white dividers, one per orientation, put white gaps between grid cells on both
            // axes.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.white)));
            recyclerView.addItemDecoration(dividerItemDecoration);

            DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            dividerItemDecoration1.setDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.white)));
            recyclerView.addItemDecoration(dividerItemDecoration1);

            ZoneBranchListAdapter adapter = new ZoneBranchListAdapter(R.layout.main_zone_branch_list_item_layout, zoneBranchList);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Reads the bean from the adapter's current data at the clicked position, then
                // hands only its cgQuery to the activity.
                ZoneBranchListItemBean item = (ZoneBranchListItemBean) adapter1.getData().get(position);
                activity.getZoneProdeList(item.getCgQuery());
                popupWindow.dismiss();
            });

            recyclerView.setAdapter(adapter);

            //算出左边距
            int dp120 = SizeUtils.dp2px(120);


            float x = anchorView.getX();
            int screenWidth = ScreenUtils.getScreenWidth();

            // Scales the anchor's x from the screen width into a 120dp span and rounds half up to
            // a whole pixel. For example, with x = 540, screenWidth = 1080 and dp120 = 360 px, 540
            // × 360 / 1080 = 180. Division with scale 0 yields an integer string, which parseInt
            // accepts.
            String actualMargin = new BigDecimal(x).multiply(new BigDecimal(dp120)).divide(new BigDecimal(screenWidth), 0, RoundingMode.HALF_UP).toString();


            int margin = Integer.parseInt(actualMargin);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A fixed 20 px is added on top, so the example above gives pop_iv a left margin of
            // 200 px inside the popup.
            layoutParams.leftMargin = margin + 20;
            popIv.setLayoutParams(layoutParams);

            popupWindow.setContentView(inflate);

            // Measured with unspecified specs so the content reports its natural height before the
            // popup exists on screen; that height becomes the popup's height.
            inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int measuredHeight = inflate.getMeasuredHeight();
            popupWindow.setWidth(SizeUtils.dp2px(240));
            popupWindow.setHeight(measuredHeight);
            // Lets touches outside the popup reach it, so it can be closed by tapping elsewhere
            // without choosing a branch.
            popupWindow.setOutsideTouchable(true);
            // Shown directly below anchorView with no offset, so pop_iv's margin is counted from
            // the anchor's left edge.
            popupWindow.showAsDropDown(anchorView, 0, 0);
        }


    }

    @Override
    protected void failed(String msg) {

    }


}
