// Stand-in for TUIKit's TitleBarLayout (TUIKit is not served by any registry): a title row built in code with
// a back button on the left (finishes the hosting activity), the title in the middle and a "more" button on
// the right.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its row in code and offers only getMiddleTitle and the two click setters; TUIKit's class
 * also has setTitle with a position and getters for the left and right titles and icons, which
 * this stub lacks.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);

        leftTitle = new TextView(context);
        leftTitle.setText("返回");
        leftTitle.setOnClickListener(v -> {
            Activity activity = activity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(leftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightTitle = new TextView(context);
        rightTitle.setText("···");
        addView(rightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftTitle.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
