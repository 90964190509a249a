/*
 * Runs the first-use guide as a ViewPager over three full-screen images. On creation it stores
 * guidePage = 1 in the "cannotdelete" SPUtils store. Tapping the last image opens the login or
 * main screen, picked by the "flag" extra, and then closes the guide.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {
    private List<View> mList = new ArrayList<>();
    private ViewPager guid;
    private ViewPagerAdapter mAdapter;
    public static final int[] imageArr = new int[]{
            R.drawable.guide_1,
            R.drawable.guide_2,
            R.drawable.guide_3,
    };
    /**
     * 1 leads to LoginActivity and 2 to MainActivity; any other value, including the default 0,
     * only closes the guide.
     */
    private int flag;//标记

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The mark is written as soon as the guide opens, so leaving it early still counts as
        // having seen it.
        SPUtils.getInstance("cannotdelete").put("guidePage", 1);
        initView();
        initData();
        // initEvent reads mList.get(2), so it must run after initData has built the three image
        // pages.
        initEvent();
    }

    private void initEvent() {
        mList.get(2).setOnClickListener(v -> {
            if (flag == 1) {
                startActivity(new Intent(this, LoginActivity.class));
            }
            if (flag == 2) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        });
    }

    private void initData() {
        for (int image : imageArr) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(image);
            // FIT_XY stretches each image to fill the page, so an image whose aspect ratio differs
            // from the screen's is distorted, not cropped.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mList.add(imageView);
        }
        if (mAdapter == null) {
            mAdapter = new ViewPagerAdapter();
        }
        guid.setAdapter(mAdapter);
    }


    private void initView() {
        flag = getIntent().getIntExtra("flag", 0);
        guid = (ViewPager) findViewById(R.id.guide_vp);
    }

    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The prebuilt view for a position is attached and returned as the page key, which is
            // why isViewFromObject compares by identity.
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is detached here so it has no parent and can be added again when the pager
            // brings this page back.
            container.removeView(mList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
