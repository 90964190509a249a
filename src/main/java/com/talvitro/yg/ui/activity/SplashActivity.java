/*
 * Splash screen that shows a carousel of start-up images fetched from the server, counts down from
 * 5 seconds and then opens either the guide or the main screen. onCreate first seeds the stored
 * user ID conid. For a non-zero ID it also refreshes the cached profile fields, and then it
 * requests the images. The countdown task starts only after that image request ends, whether it
 * succeeds or fails. skipTo is the single exit used by both the countdown and the skip button, and
 * onDestroy cancels the countdown so it stops ticking once the screen closes.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.PersonalInformationRequest;
import com.talvitro.yg.model.response.PersonalInformationResponse;
import com.talvitro.yg.model.response.SplashImagsBean;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.concurrent.TimeUnit;

import com.talvitro.yg.http98.MyCallBack;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.skip_ll)
    LinearLayout skipLl;
    /**
     * Seconds left on the countdown; MyTask lowers it by one per tick and never takes it below 0.
     */
    private int number = 5;
    /**
     * 定时器对象
     */
    private MyTask myTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initView();
        initData();
        initBanner();
        initEvent();
    }

    private void initEvent() {
        skipLl.setOnClickListener(view -> skipTo());
    }

    private void initBanner() {
        myTask = new MyTask();
        NullRequest nullRequest = new NullRequest();
        DataResposible.getInstance().getStartImg(nullRequest).subscribe(new CommonSubscriber<SplashImagsBean>(this, false) {
            @Override
            protected void success(SplashImagsBean mData) {
                // When the list is empty or missing, the carousel stays unconfigured, but the
                // countdown below still starts, so the user still leaves after five ticks.
                if (mData.getList() != null && mData.getList().size() > 0) {
                    //设置图片加载器
                    banner.setBannerStyle(1);
                    banner.setImageLoader(new MyLoader());
                    //设置轮播的动画效果,里面有很多种特效,可以丢进去几个看看
                    banner.setBannerAnimation(Transformer.Accordion);
                    //设置是否为自动轮播，默认是“是”。
                    banner.setBannerStyle(0);
                    banner.isAutoPlay(true);
                    //设置轮播时间
                    banner.setDelayTime(1000);
                    //设置图片网址或地址的集合
                    banner.setImages(mData.getList());
                    //设置轮播
                    banner.start();
                }
                // Runs MyTask once a second on a one-thread pool; the same call in failed keeps
                // the countdown going when the image request fails.
                ThreadUtils.executeByFixedAtFixRate(1, myTask, 1, TimeUnit.SECONDS);
            }

            @Override
            protected void failed(String msg) {
                showFailMsg(msg);
                ThreadUtils.executeByFixedAtFixRate(1, myTask, 1, TimeUnit.SECONDS);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        // no stored conid yet: a guest (0), as every screen reads it
        if (!SPUtils.getInstance().contains("conid")) {
            SPUtils.getInstance().put("conid", 0);
        }
        // Only a stored non-zero conid triggers the profile request, so guests skip it.
        if (SPUtils.getInstance().getInt("conid") != 0) {
            personalInformation();
        }
    }

    private void skipTo() {
        // The guidePage flag lives in the separate cannotdelete preferences file. While it is
        // absent the guide opens with flag 2; otherwise the main screen opens. In both cases
        // finish removes the splash from the back stack.
        if (!SPUtils.getInstance("cannotdelete").contains("guidePage")) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("flag", 2);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void personalInformation() {
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(String.valueOf(SPUtils.getInstance().getInt("conid")))).subscribe(new BaseObserver<>(this, new MyCallBack<PersonalInformationResponse>() {
            @Override
            public void onNext(PersonalInformationResponse s) {
                // Copies the profile fields into the default preferences under fixed keys,
                // overwriting any values cached by earlier launches.
                SPUtils.getInstance().put("conname", s.getData().getConName());
                SPUtils.getInstance().put("workerApproveStatus", s.getData().getWorkerApproveStatus());
                SPUtils.getInstance().put("conImg", s.getData().getConImg());
                SPUtils.getInstance().put("conphone", s.getData().getConPhone());
                SPUtils.getInstance().put("isshow", s.getData().getIsShow());
                SPUtils.getInstance().put("isreceive", s.getData().getIsreceive());
            }
        }));
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Banner passes each list item in as an Object, and the cast means the image list must
            // hold URL or path strings; welcome_logo is shown when a load fails.
            Glide.with(context).load((String) path).apply(new RequestOptions().error(R.drawable.welcome_logo)).into(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消定时任务
        ThreadUtils.cancel(myTask);
    }

    private class MyTask extends ThreadUtils.SimpleTask<String> {
        @Nullable
        @Override
        public String doInBackground() throws Throwable {
            // Runs on the ThreadUtils pool and changes only the counter. Trace: 5 becomes 4, 3, 2,
            // 1 and 0 over five ticks, then stays at 0.
            if (number > 0) {
                number--;
            }
            return String.valueOf(number);
        }

        @Override
        public void onSuccess(@Nullable String result) {
            // The view is updated here and not in doInBackground because ThreadUtils delivers
            // onSuccess on the main thread.
            countDownTv.setText(result + "s");

            if (Integer.parseInt(result) == 0) {
                skipTo();
            }
        }
    }

    private void initView() {

    }
}
