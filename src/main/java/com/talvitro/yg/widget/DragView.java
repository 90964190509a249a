package com.talvitro.yg.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Floating image the user can drag around inside its parent. A touch that moved further than the
 * touch slop counts as a drag: the click that follows it still fires, and isDrag() then answers
 * true so the click listener can ignore it.
 */
public class DragView extends AppCompatImageView {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean drag;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isDrag() {
        return drag;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag = false;
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!drag && Math.hypot(dx, dy) > touchSlop) {
                    drag = true;
                }
                if (drag) {
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Moves the view by translation, kept inside the parent's bounds.
     */
    private void moveTo(float translationX, float translationY) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            translationX = Math.max(-getLeft(), Math.min(translationX, parent.getWidth() - getRight()));
            translationY = Math.max(-getTop(), Math.min(translationY, parent.getHeight() - getBottom()));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
