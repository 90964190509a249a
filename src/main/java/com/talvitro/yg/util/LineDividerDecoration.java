/*
 * Draws a 1px #E5E5E5 line under each row of a RecyclerView except the adapter's last item.
 * getItemOffsets reserves the space below a row and onDraw paints into that gap, across the list's
 * width inside its padding. Both methods test for the last item the same way, so the gap and the
 * line stay in step.
 */
package com.talvitro.yg.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 1px light grey line under every row of a vertical RecyclerView but the last.
 */
public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int HEIGHT = 1;

    private final Paint paint = new Paint();

    public LineDividerDecoration(Context context) {
        paint.setColor(Color.parseColor("#E5E5E5"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Uses the adapter position rather than the child index, so with 5 items only position 4
        // gets a bottom offset of 0 and every other row gets 1px.
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : HEIGHT);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The line starts at the child's bottom edge, which fills the 1px offset reserved
            // below it.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + HEIGHT, paint);
        }
    }
}
