// Stand-in for XPopup's ImageViewerPopupView (not served by any registry): a full-screen black viewer that
// pages through the images with a ViewPager, loading each through the caller's XPopupImageLoader, shows
// "n/total", optionally saves the shown picture to the gallery, and closes on a tap. On every page change
// it calls OnSrcViewUpdateListener so the caller can name the source view for that page.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** Pages offered either side of the start when paging is endless. */
    private static final int ENDLESS_PAGES = 100000;

    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected ImageView srcView;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected boolean isInfinite;
    protected boolean isShowPlaceholder;
    protected int placeholderColor = -1;
    protected int placeholderStrokeColor = -1;
    protected int placeholderRadius = -1;
    protected boolean isShowSaveBtn = true;

    private ViewPager pager;
    private TextView indicator;
    private GradientDrawable placeholder;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.urls.clear();
        this.urls.add(url);
        this.position = 0;
        this.srcView = srcView;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public ImageViewerPopupView setPlaceholder(int color, int strokeColor, int radius) {
        this.placeholderColor = color;
        this.placeholderStrokeColor = strokeColor;
        this.placeholderRadius = radius;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveBtn = isShow;
        return this;
    }

    /** Names the view in the caller's screen that the current page belongs to. */
    public void updateSrcView(ImageView srcView) {
        if (this.srcView != srcView) {
            removePlaceholder();
            this.srcView = srcView;
            if (isShow()) {
                addPlaceholder();
            }
        }
    }

    @Override
    protected int getOverlayColor() {
        return Color.BLACK;
    }

    @Override
    protected View createContentView() {
        final Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Each page is a plain ImageView with FIT_CENTER, so pictures here cannot be pinch-zoomed
        // or dragged down to close, unlike XPopup's viewer, which pages through its own PhotoView.
        pager = new ViewPager(context);
        pager.setAdapter(new ImagePagerAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = dp(24);
        root.addView(indicator, indicatorLp);

        if (isShowSaveBtn) {
            TextView save = new TextView(context);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            save.setPadding(dp(12), dp(6), dp(12), dp(6));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0x66000000);
            bg.setStroke(dp(1), Color.WHITE);
            bg.setCornerRadius(dp(4));
            save.setBackground(bg);
            save.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveCurrent();
                }
            });
            FrameLayout.LayoutParams saveLp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END);
            saveLp.bottomMargin = dp(20);
            saveLp.rightMargin = dp(16);
            root.addView(save, saveLp);
        }

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = realPosition(page);
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        return root;
    }

    @Override
    protected void onCreate() {
        int start = position;
        if (endless() && urls.size() > 0) {
            start = ENDLESS_PAGES / 2 - (ENDLESS_PAGES / 2) % urls.size() + position;
        }
        pager.setCurrentItem(start, false);
        showIndicator();
    }

    @Override
    protected void onShow() {
        // Nothing animates out of srcView here; srcView is only used to lay the placeholder over
        // it. XPopup's viewer instead grows the picture from the source view's position when it
        // opens and shrinks it back when it closes.
        addPlaceholder();
    }

    @Override
    protected void onDismiss() {
        removePlaceholder();
    }

    private boolean endless() {
        return isInfinite && urls.size() > 1;
    }

    private int realPosition(int page) {
        return urls.isEmpty() ? 0 : page % urls.size();
    }

    private void showIndicator() {
        indicator.setText(urls.size() > 1 ? (position + 1) + "/" + urls.size() : "");
    }

    /** While the viewer is open, the source view is covered by a plain placeholder if asked. */
    private void addPlaceholder() {
        if (!isShowPlaceholder || srcView == null || srcView.getWidth() == 0) {
            return;
        }
        placeholder = new GradientDrawable();
        placeholder.setColor(placeholderColor == -1 ? 0xFFF1F1F1 : placeholderColor);
        if (placeholderStrokeColor != -1) {
            placeholder.setStroke(dp(1), placeholderStrokeColor);
        }
        placeholder.setCornerRadius(placeholderRadius == -1 ? 0 : placeholderRadius);
        placeholder.setBounds(0, 0, srcView.getWidth(), srcView.getHeight());
        srcView.getOverlay().add(placeholder);
    }

    private void removePlaceholder() {
        if (placeholder != null && srcView != null) {
            srcView.getOverlay().remove(placeholder);
        }
        placeholder = null;
    }

    /** The loader fetches the file off the main thread; the picture then goes into the gallery. */
    private void saveCurrent() {
        // This saves straight away on a background thread, with no permission request first,
        // unlike XPopup, which asks for the storage permission before writing to the gallery.
        if (imageLoader == null || urls.isEmpty()) {
            return;
        }
        final Context context = getContext();
        final Object url = urls.get(position);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    File file = imageLoader.getImageFile(context, url);
                    if (file != null && file.exists()) {
                        saved = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                file.getAbsolutePath(), file.getName(), null) != null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean ok = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                            Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return endless() ? ENDLESS_PAGES : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int real = realPosition(page);
            if (imageLoader != null && urls.get(real) != null) {
                imageLoader.loadImage(real, urls.get(real), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
