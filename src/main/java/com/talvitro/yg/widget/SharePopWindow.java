/*
 * Shows a full-screen popup with two share targets and a cancel action. The caller configures it
 * with setData or setUrl, setHongBaoStr, setBitmap and setImageFlag, then toggles it with
 * showPopupWindow. Each share tap uses imageFlag to choose between a web-page share and an image
 * share through WechatUtils, then dismisses the popup. The web-page branch shares a fixed download
 * page when url is empty or when the matching custom title string is set; otherwise it shares url,
 * title and content.
 */
package com.talvitro.yg.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.talvitro.yg.R;
import com.talvitro.yg.utils.WechatUtils;

public class SharePopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private String friedsStr;
    private String timeLineStr;

    private Bitmap bitmap;
    private int imageFlag = 0;

    public SharePopWindow(Activity context) {
        super();
        this.context = context;
        @SuppressLint("InflateParams")
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_share, null);

        view.findViewById(R.id.bg).setOnClickListener(this);
        // ly has a click listener but no case in onClick, so taps on it are consumed and do
        // nothing.
        view.findViewById(R.id.ly).setOnClickListener(this);

        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.wx_friend).setOnClickListener(this);
        view.findViewById(R.id.wx_circle).setOnClickListener(this);

        setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setWidth(dm.widthPixels);
        // The height is the screen height plus the status bar height, read from this activity when
        // the popup is built. Together with the negative y offset in showPopupWindow, the popup
        // reaches up over the status bar area.
        setHeight(dm.heightPixels + getStatusBarHeight(context));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        // Clipping is disabled so that the window may extend past the screen bounds, which the
        // enlarged height and negative offset require.
        setClippingEnabled(false);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImageFlag(int imageFlag) {
        this.imageFlag = imageFlag;
    }

    public void setHongBaoStr(String timeLineStr, String friedsStr) {
        this.timeLineStr = timeLineStr;
        this.friedsStr = friedsStr;
    }


    /**
     * The same call both opens and closes the popup, depending on whether it is already showing.
     */
    public void showPopupWindow(View view, Activity context) {
        //判断是否显示
        if (!this.isShowing()) {
            showAtLocation(view, Gravity.TOP | Gravity.START, 0, -getStatusBarHeight(context));
        } else {
            this.dismiss();
        }
    }

    /**
     * Returns the top of the window's visible display frame, so the value is 0 when nothing covers
     * the top of the window.
     */
    public static int getStatusBarHeight(Activity context) {
        Rect frame = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    String title;
    String content;
    public void setUrl(String url) {
        this.url = url;
    }

    String url;
    /**
     * Replaces any url given earlier through setUrl.
     */
    public void setData(String url, String title, String content) {
        this.url = url;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg:
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;

            case R.id.wx_circle:
                // For this target, the web-page branch runs only when imageFlag is 1; for any
                // other value the bitmap is shared as an image, with scene argument 1.
                if (imageFlag == 1) {
                    if (TextUtils.isEmpty(url)) {
                        WechatUtils.getInstance().initWechatUtils(context).sendWebPage("http://www.app-share.example/distribution/download.html", "示例应用", "", 1);
                    } else {
                        // A non-empty timeLineStr takes precedence over url, title and content and
                        // is used as the title of the fixed download page.
                        if (!TextUtils.isEmpty(timeLineStr)) {
                            WechatUtils.getInstance().initWechatUtils(context).sendWebPage("http://www.app-share.example/distribution/download.html", timeLineStr, "", 1);
                        } else {
                            // The empty-string concatenation means a null title or content is
                            // passed as the text "null" rather than as null.
                            WechatUtils.getInstance().initWechatUtils(context).sendWebPage(url + "", "" + title, content + "", 1);
                        }
                    }
                } else {
                    // The bitmap is passed as stored, so it is null if setBitmap was never called.
                    WechatUtils.getInstance().initWechatUtils(context).shareImages(bitmap, 1);
                }

                dismiss();
                break;

            case R.id.wx_friend:
                // This target uses the opposite test from wx_circle: the web-page branch runs when
                // imageFlag is 0, and the scene argument is 0.
                if (imageFlag == 0) {
                    if (TextUtils.isEmpty(url)) {
                        WechatUtils.getInstance().initWechatUtils(context).sendWebPage("http://www.app-share.example/distribution/download.html", "示例应用", "", 0);
                    } else {
                        // A non-empty friedsStr takes precedence over url, title and content for
                        // this target, in the same way that timeLineStr does for wx_circle.
                        if (!TextUtils.isEmpty(friedsStr)) {
                            WechatUtils.getInstance().initWechatUtils(context).sendWebPage("http://www.app-share.example/distribution/download.html", friedsStr, "", 0);
                        } else {
                            WechatUtils.getInstance().initWechatUtils(context).sendWebPage(url + "", title + "", content + "", 0);
                        }
                    }
                } else {
                    WechatUtils.getInstance().initWechatUtils(context).shareImages(bitmap, 0);
                }

                dismiss();
                break;

        }
    }
}
