/*
 * Lets the user drag the layout sideways or upward by touch, fading its first child during
 * sideways moves, and then either returns it to rest or moves it off screen. onTouchEvent records
 * the down point, fixes the drag axis on the first move past the touch slop and repositions the
 * view with layout(). On release the measured velocity drives a short fling in speedAnimator.
 * isAnimator then compares the final offset with half the view's size and runs endAnimator to
 * return or startAnimator to exit. Each outcome posts message 2 to the handler from initLayout,
 * after 3000 ms on a return and at once on an exit. The width and height kept by onMeasure are the
 * resting bounds for every step.
 */
package com.galtator.exsocket.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class NotificationLayout extends LinearLayout {

    //按下时的触摸坐标
    private float downX, downY;

    //是否纵轴竖直拖动
    private boolean isTop;

    //是否单次滑动
    private boolean isOne;

    //是否拖动
    private boolean isDrag = false;

    /**
     * Receives message 2 from this class. initLayout must run before the first touch, since
     * cancel, release and the animators all post to this handler.
     */
    private Handler mHandler;

    //有效点击范围
    private int minValue;

    //触摸速度追踪器
    private VelocityTracker vTracker = null;

    /**
     * Pointer id of the first finger at ACTION_DOWN; its velocity sets the fling distance on
     * ACTION_UP.
     */
    private int mPointerId;

    //拖动子view移动动画插值器
    private TimeInterpolator timeInterpolator = new AccelerateInterpolator();
    private TimeInterpolator endTimeInterpolator = new LinearInterpolator();
    private TimeInterpolator speedTimeInterpolator = new DecelerateInterpolator();

    /**
     * aplaX and aplaY are set in onMeasure. With width 1080, aplaX is 1080 / 2 / 100 = 5; below
     * width 200 it is 1.
     */
    private int width, height, aplaX, aplaY;
    //拖动中的布局边界
    public int l, t, r, b;

    /**
     * One instance of each kind is kept, so starting a kind again first ends the previous run of
     * that kind.
     */
    private ValueAnimator animatorStart, animatorEnd, animatorSpeed;

    public NotificationLayout(Context context) {
        this(context, null);
    }

    public NotificationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minValue = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void initLayout(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void onDetachedFromWindow() {
        //触摸速度计算器指针
        if (vTracker != null) {
            vTracker.recycle();
            vTracker = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Fades the first child only for horizontal offsets from 1 to width/2, and the integer
     * division makes the alpha change in steps. With width 1080, left -270 gives 270 / 5 = 54 and
     * alpha 0.46. Left 540 gives 108, so 1 - 1.08 is negative and the 0.2 floor applies. Vertical
     * drags keep left at 0, so alpha is not changed.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        left = Math.abs(left);
        if (left > 0 && left <= width / 2) {
            float apla = 1 - (left / aplaX) * 0.01f;
            if (apla >= 0 || apla <= 1) {
                getChildAt(0).setAlpha(Math.max(apla, 0.2f));
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        aplaX = Math.max(1, width / 2 / 100);
        aplaY = height / 100;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, the first down included, goes to the tracker before it is handled, so the
        // velocity read on ACTION_UP includes the last movement.
        acquireVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A gesture that never passed the touch slop counts as a click and starts no
                // animation.
                if (!isDrag) {
                    performClick();
                    releaseVelocityTracker();
                    return true;
                }
                // The units are pixels per 80 ms, and isSpeed uses that figure as the extra slide
                // distance. For example, 300 px per 80 ms slides the view 300 px further over 200
                // ms.
                vTracker.computeCurrentVelocity(80);
                isSpeed((int) vTracker.getXVelocity(mPointerId), (int) vTracker.getYVelocity(mPointerId));
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                // Cancel snaps back to the measured resting bounds without animation and restarts
                // the 3000 ms delay for message 2.
                l = 0;
                r = width;
                t = 0;
                b = height;
                setLayout(l, t, r, b);
                mHandler.removeMessages(2);
                mHandler.sendEmptyMessageDelayed(2, 3000L);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                if (Math.abs(moveX) > minValue || Math.abs(moveY) > minValue) {
                    l = (int) moveX;
                    t = (int) moveY;
                    // The axis is fixed once per gesture, at the first move past the slop. The
                    // larger of the two offsets wins, and a tie goes horizontal. A pending message
                    // 2 is removed so it cannot fire during the drag.
                    if (isOne == false) {
                        mHandler.removeMessages(2);
                        isOne = true;
                        isTop = Math.abs(t) > Math.abs(l) ? true : false;
                    }
                    // A horizontal drag shifts both edges by l and keeps the full height. A
                    // vertical drag moves top and bottom by t, and a downward t is clamped so the
                    // view never moves below its rest position.
                    if (isTop == false) {
                        r = l + width;
                        t = 0;
                        b = height;
                    } else {
                        r = width;
                        l = 0;
                        b = t + height;
                        if (t > 0) {
                            t = 0;
                            b = height;
                        }
                    }
                    setLayout(l, t, r, b);
                    isDrag = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Resets the per-gesture flags. The bounds set here are replaced by the first move
                // that passes the slop.
                mPointerId = event.getPointerId(0);
                isDrag = false;
                isTop = false;
                isOne = false;
                downX = event.getX();
                downY = event.getY();
                l = Math.min(width, getLeft());
                r = getRight();
                t = Math.min(height, getTop());
                b = getBottom();
                break;
        }
        return true;
    }

    /**
     * Every reposition in this class goes through here, under a lock on this view.
     */
    private void setLayout(int l, int t, int r, int b) {
        synchronized (NotificationLayout.this) {
            layout(l, t, r, b);
        }
    }

    /**
     * Slides the view back by xValue pixels over 200 ms on a linear curve, then snaps it to (0, 0,
     * width, height) and schedules message 2 after 3000 ms. type selects vertical, where top and
     * bottom grow by the animated value. isRight means the view sits right of rest, so left and
     * right shrink. With xValue 0 the first update already equals xValue, and the snap happens at
     * once.
     */
    private void endAnimator(final int xValue, final boolean type, final boolean isRight) {
        // Calling end() before cancel() lets the previous run apply its final value, so it
        // completes its own snap before the new run captures the current bounds.
        if (animatorEnd != null && animatorEnd.isRunning()) {
            animatorEnd.end();
            animatorEnd.cancel();
        }
        // The start bounds are captured once, and each update offsets from them rather than from
        // the current position.
        final int startTop = getTop();
        final int startBottom = getBottom();
        final int startLeft = getLeft();
        final int startRight = getRight();

        animatorEnd = ValueAnimator.ofInt(0, xValue).setDuration(200);
        animatorEnd.setInterpolator(endTimeInterpolator);
        animatorEnd.setRepeatCount(0);
        animatorEnd.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value >= xValue) {
                    setLayout(0, 0, width, height);
                    mHandler.removeMessages(2);
                    mHandler.sendEmptyMessageDelayed(2, 3000L);
                } else {
                    if (type) {
                        setLayout(0, startTop + value, width, startBottom + value);
                    } else {
                        if (isRight){
                            setLayout(startLeft-value, 0, startRight - value, height);
                        }else {
                            setLayout(startLeft + value, 0, startRight + value, height);
                        }
                    }
                }
            }
        });
        animatorEnd.start();
    }

    /**
     * Carries the view xValue pixels further in the direction it was already displaced. It then
     * jumps to fixed final bounds for that direction, above the rest position for vertical, and
     * sends message 2 at once without the 3000 ms delay.
     */
    private void startAnimator(final int xValue, final boolean type, final boolean isRight) {
        if (animatorStart != null && animatorStart.isRunning()) {
            animatorStart.end();
            animatorStart.cancel();
        }
        final int startTop = getTop();
        final int startBottom = getBottom();
        final int startLeft = getLeft();
        final int startRight = getRight();

        animatorStart = ValueAnimator.ofInt(0, xValue).setDuration(200);
        animatorStart.setInterpolator(timeInterpolator);
        animatorStart.setRepeatCount(0);
        animatorStart.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value >= xValue) {
                    if (type) {
                        setLayout(0, -height, width, 0);
                    } else {
                        if (isRight){
                            setLayout(width, 0, 2 * width, height);
                        }else {
                            setLayout(-width, 0, width, height);
                        }
                    }
                    mHandler.removeMessages(2);
                    mHandler.sendEmptyMessage(2);
                } else {
                    if (type) {
                        setLayout(0, startTop - value, width, startBottom - value);
                    } else {
                        if (isRight){
                            setLayout(startLeft + value, 0, startRight + value, height);
                        }else {
                            setLayout(startLeft - value, 0, startRight - value, height);
                        }
                    }
                }
            }
        });
        animatorStart.start();
    }

    /**
     * Continues a released drag by the velocity-derived distance on a decelerating curve, always
     * upward for vertical. On the last frame it hands over to isAnimator, which reads where the
     * view ended up.
     */
    private void speedAnimator(final int xValue, final boolean type, final boolean isRight) {
        if (animatorSpeed != null && animatorSpeed.isRunning()) {
            animatorSpeed.end();
            animatorSpeed.cancel();
        }
        final int startTop = getTop();
        final int startBottom = getBottom();
        final int startLeft = getLeft();
        final int startRight = getRight();

        animatorSpeed = ValueAnimator.ofInt(0, xValue).setDuration(200);
        animatorSpeed.setInterpolator(speedTimeInterpolator);
        animatorSpeed.setRepeatCount(0);
        animatorSpeed.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value >= xValue) {
                    isAnimator();
                } else {
                    if (type) {
                        setLayout(0, startTop - value, width, startBottom - value);
                    } else {
                        if (isRight){
                            setLayout(startLeft + value, 0, startRight + value, height);
                        }else {
                            setLayout(startLeft - value, 0, startRight - value, height);
                        }
                    }
                }
            }
        });
        animatorSpeed.start();
    }

    /**
     * Return or exit is decided by comparing the offset with half the measured size. With width
     * 1080, a left of -600 exceeds 540 and exits leftward, while a left of 300 returns.
     * Vertically, with height 300, a top of -200 exceeds 150 and exits.
     */
    private void isAnimator() {
        int xValue;
        boolean type;
        boolean isRight = false;
        if (isTop) {
            xValue = Math.abs(getTop());
            type = true;
            isRight = false;
            if (xValue <= height / 2) {
                endAnimator(xValue, type, isRight);
            } else {
                startAnimator(xValue, type, isRight);
            }
        } else {
            xValue = Math.abs(getLeft());
            type = false;
            if (getLeft() > 0){
                isRight = true;
            }else {
                isRight = false;
            }
            if (xValue <= width / 2) {
                endAnimator(xValue, type, isRight);
            } else {
                startAnimator(xValue, type, isRight);
            }
        }
    }

    private void isSpeed(int velocityX, int velocityY) {
        int value;
        boolean type;
        boolean isRight = false;
        // A release at the rest position only restarts the 3000 ms delay for message 2.
        if (getLeft() == 0 && getTop() == 0) {
            mHandler.removeMessages(2);
            mHandler.sendEmptyMessageDelayed(2, 3000L);
        } else {
            // Only the magnitude of the velocity is used, and the direction comes from the current
            // offset. A fling against the drag therefore still slides the view further outward.
            if (isTop) {
                value = Math.abs(velocityY);
                type = true;
                isRight = false;
            } else {
                value = Math.abs(velocityX);
                type = false;
                if (getLeft() > 0){
                    isRight = true;
                }else {
                    isRight = false;
                }
            }
            speedAnimator(value, type,isRight);
        }
    }

    /**
     * The tracker is obtained on first use and reused across gestures. releaseVelocityTracker only
     * clears it, and it is recycled in onDetachedFromWindow.
     */
    private void acquireVelocityTracker(final MotionEvent event) {
        if (null == vTracker) {
            vTracker = VelocityTracker.obtain();
        }
        vTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (null != vTracker) {
            vTracker.clear();
        }
    }
}
