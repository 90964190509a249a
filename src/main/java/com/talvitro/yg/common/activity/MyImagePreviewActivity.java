/*
 * Shows the image addresses passed in the intent in a centred, swipeable pager. The pager starts
 * at the passed position, and the neighbouring pages stay visible at the sides. A missing or empty
 * list is replaced by a single built-in address.
 */
package com.talvitro.yg.common.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import com.talvitro.yg.R;
import com.talvitro.yg.common.adapter.ImagePreviewPageAdapter;

import java.util.ArrayList;
import java.util.Arrays;

//图片预览Activity
public class MyImagePreviewActivity extends FragmentActivity {

    private RelativeLayout mViewPagerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_image_preview);

        String[] strings = {"http://img.zcool.cn/community/0166c756e1427432f875520f7cc838.jpg"};

        ArrayList<String> images = (ArrayList<String>) this.getIntent().getSerializableExtra("images");
        // Defaults to 0 when the caller passes no position.
        int position = this.getIntent().getIntExtra("position", 0);//得到点击图片的引索值

        Log.e("position","position= "+position);
        if (images == null || images.isEmpty()) {
            images = new ArrayList<>();
            images.addAll(Arrays.asList(strings));
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;//定义屏幕的宽高

        mViewPagerContainer = (RelativeLayout) findViewById(R.id.viewPagerContainer);

        // The pager takes five sixths of the screen width and two thirds of its height, centred. A
        // 1080 by 1920 screen gives 900 by 1280.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthPixels * 5 / 6, heightPixels * 2 / 3);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);


        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_image_preview);//得到viewPager
        viewPager.setLayoutParams(layoutParams);

        ArrayList<String> imagelist = new ArrayList<String>();
        imagelist.addAll(images);

        ImagePreviewPageAdapter pageAdapter = new ImagePreviewPageAdapter(this, imagelist);
        viewPager.setAdapter(pageAdapter);//给vp设置适配器
        // Clipping is turned off on both the pager and its container, so the side pages can draw
        // outside the pager's bounds; the 70 px page margin keeps them apart.
        viewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);//允许显示左右两侧的页面
        // Two pages on each side stay loaded, so the visible neighbours are already drawn.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageMargin(70);//预加载和设置滑动内容大小，两边的图片大小
        viewPager.setCurrentItem(position);//设置当前位置
        // Touches on the container outside the pager are forwarded to it, so swipes in the side
        // strips still turn pages.
        mViewPagerContainer.setOnTouchListener((v, e) -> viewPager.dispatchTouchEvent(e));


    }

}
