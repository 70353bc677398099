/*
 * Drags a floating view by following the finger's raw screen coordinates and keeps it fully on
 * screen. On release it can slide the view to the nearer left or right edge. A touch counts as a
 * tap, and calls performClick on the touched view, when it lasts at most 200 ms and no move step
 * reached the system touch slop. When a target view is given, that view is moved, while the
 * touched view still gets the click.
 */
package com.telribex.client.player;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telribex.client.utils.Utils;

public class FloatingTouchListener implements View.OnTouchListener {

    /**
     * Offset from the touch point to the moved view's top-left at ACTION_DOWN; adding it to each
     * later raw position keeps the same spot of the view under the finger.
     */
    public float offsetX;
    public float offsetY;
    public long downTime;
    public boolean moved = false;
    private View targetView;
    private boolean snapEnabled;
    /**
     * Screen size and touch slop start at -1, are read on the first touch event, and are then kept
     * for the listener's lifetime.
     */
    private int screenWidth = -1;
    private int screenHeight = -1;
    private int touchSlop = -1;

    public FloatingTouchListener(boolean snapEnabled) {
        this(snapEnabled, null);
    }

    public FloatingTouchListener(boolean snapEnabled, View targetView) {
        this(snapEnabled, true, targetView);
    }

    public FloatingTouchListener(boolean snapEnabled, boolean enableDrag, View targetView) {
        this.snapEnabled = snapEnabled;
        this.targetView = targetView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (-1 == screenWidth || -1 == screenHeight) {
            screenWidth = Utils.getScreenWidth(view.getContext());
            screenHeight = Utils.getScreenHeight(view.getContext());
        }
        if (-1 == touchSlop) {
            touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = (null != targetView ? targetView : view).getX() - event.getRawX();
                offsetY = (null != targetView ? targetView : view).getY() - event.getRawY();
                downTime = System.currentTimeMillis();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() + offsetX;
                float y = event.getRawY() + offsetY;

                // 控制边界
                if (x <= 0) {
                    x = 0;
                }
                if (y <= 0) {
                    y = 0;
                }
                // Keeps the right edge on screen: with a 1080 px screen and a 200 px wide view, x
                // is capped at 880.
                if (x > screenWidth - (null != targetView ? targetView : view).getWidth()) {
                    x = screenWidth - (null != targetView ? targetView : view).getWidth();
                }
                if (y > screenHeight - (null != targetView ? targetView : view).getHeight()) {
                    y = screenHeight - (null != targetView ? targetView : view).getHeight();
                }
                // Compares with the view's position before this step, not where the drag began, so
                // moved is set once a single step reaches the slop.
                if (Math.abs(x - (null != targetView ? targetView : view).getX()) >= touchSlop
                        || Math.abs(y - (null != targetView ? targetView : view).getY()) >= touchSlop) {
                    moved = true;
                }
                setPosition(null != targetView ? targetView : view, x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (snapEnabled) {
                    animateToEdge(null != targetView ? targetView : view);
                }
                if (System.currentTimeMillis() - downTime <= 200 && !moved) {
                    view.performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setPosition(View view, float x, float y) {
        view.setX(x);
        view.setY(y);
    }

    public void animateToEdge(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "x",
                view.getX() + view.getWidth() / 2 > screenWidth / 2 ? screenWidth - view.getWidth() : 0);
        animator.setDuration(300);
        animator.start();
    }
}
