package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.widget.SmoothImageView;

import java.util.ArrayList;

/**
 * Full-screen view of one picture. Takes the extras of common.activity.MyImagePreviewActivity,
 * "images" (ArrayList of urls) and "position" (default 0), plus the tapped thumbnail's place on
 * screen ("locationX", "locationY", "width", "height"): the picture grows out of that rectangle
 * when the screen opens and shrinks back into it when the user taps it or presses back. Without
 * a rectangle (width or height 0) it simply shows and closes.
 */
public class SpaceImageDetailActivity extends BaseActivity {

    private static final long ANIM_DURATION = 300;

    @BindView(R.id.siv)
    SmoothImageView imageView;

    private View rootView;
    private int locationX, locationY, thumbWidth, thumbHeight;
    private boolean closing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_image_detail);
        ButterKnife.bind(this);
        rootView = findViewById(R.id.space_image_root);

        ArrayList<String> images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        int position = getIntent().getIntExtra("position", 0);
        locationX = getIntent().getIntExtra("locationX", 0);
        locationY = getIntent().getIntExtra("locationY", 0);
        thumbWidth = getIntent().getIntExtra("width", 0);
        thumbHeight = getIntent().getIntExtra("height", 0);

        // A missing list or a position outside it leaves the screen black; a tap still closes it.
        if (images != null && position >= 0 && position < images.size() && !TextUtils.isEmpty(images.get(position))) {
            Glide.with(this).load(images.get(position)).into(imageView);
        }
        imageView.setOnClickListener(v -> onBackPressed());

        if (hasThumbRect()) {
            // Waits for the first layout so the full-screen size is known.
            imageView.post(() -> {
                moveToThumb();
                imageView.animate().translationX(0).translationY(0).scaleX(1f).scaleY(1f)
                        .setDuration(ANIM_DURATION).start();
                rootView.setAlpha(0f);
                rootView.animate().alpha(1f).setDuration(ANIM_DURATION).start();
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (closing) {
            return;
        }
        closing = true;
        if (!hasThumbRect() || imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            finishWithoutTransition();
            return;
        }
        float[] target = thumbTransform();
        rootView.animate().alpha(0f).setDuration(ANIM_DURATION).start();
        imageView.animate().translationX(target[0]).translationY(target[1]).scaleX(target[2]).scaleY(target[3])
                .setDuration(ANIM_DURATION).withEndAction(this::finishWithoutTransition).start();
    }

    private boolean hasThumbRect() {
        return thumbWidth > 0 && thumbHeight > 0;
    }

    private void moveToThumb() {
        float[] target = thumbTransform();
        imageView.setTranslationX(target[0]);
        imageView.setTranslationY(target[1]);
        imageView.setScaleX(target[2]);
        imageView.setScaleY(target[3]);
    }

    /**
     * Translation x/y and scale x/y that put the full-screen image view over the thumbnail's
     * rectangle (scaling is about the view's centre).
     */
    private float[] thumbTransform() {
        // Measured from the untransformed parent, so a running animation does not skew it.
        int[] own = new int[2];
        rootView.getLocationOnScreen(own);
        own[0] += imageView.getLeft();
        own[1] += imageView.getTop();
        float width = Math.max(imageView.getWidth(), 1);
        float height = Math.max(imageView.getHeight(), 1);
        float scaleX = thumbWidth / width;
        float scaleY = thumbHeight / height;
        float dx = (locationX + thumbWidth / 2f) - (own[0] + width / 2f);
        float dy = (locationY + thumbHeight / 2f) - (own[1] + height / 2f);
        return new float[]{dx, dy, scaleX, scaleY};
    }

    private void finishWithoutTransition() {
        finish();
        overridePendingTransition(0, 0);
    }
}
