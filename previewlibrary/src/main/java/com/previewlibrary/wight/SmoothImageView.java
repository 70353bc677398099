package com.previewlibrary.wight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The preview picture that grows out of its thumbnail (transformIn), shrinks back into it
 * (transformOut), and can be dragged down: the background fades with the drag, and a drag past
 * the threshold closes the preview.
 */
public class SmoothImageView extends AppCompatImageView {

    public enum Status {
        STATE_NORMAL, STATE_IN, STATE_OUT, STATE_MOVE
    }

    public interface TransformStateListener {
        void onTransformCompleted(Status status);
    }

    public interface AlphaChangeListener {
        void onAlphaChange(int alpha);
    }

    public interface TransformOutListener {
        void onTransformOut();
    }

    private static final long DURATION = 300;

    private final Rect thumbRect = new Rect();
    private boolean dragEnabled;
    private float dragSensitivity = 0.5f;
    private float minimumScale = 0.5f;
    private AlphaChangeListener alphaChangeListener;
    private TransformOutListener transformOutListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** sensitivity: the part of the view's height a drag must pass to close the preview. */
    public void setDrag(boolean enabled, float sensitivity) {
        dragEnabled = enabled;
        if (sensitivity > 0) {
            dragSensitivity = sensitivity;
        }
    }

    public void setThumbRect(Rect rect) {
        thumbRect.set(rect == null ? new Rect() : rect);
    }

    /** The smallest the picture gets while dragged. */
    public void setMinimumScale(float scale) {
        minimumScale = scale;
    }

    public void setAlphaChangeListener(AlphaChangeListener listener) {
        alphaChangeListener = listener;
    }

    public void setTransformOutListener(TransformOutListener listener) {
        transformOutListener = listener;
    }

    /** Grows from the thumbnail's place to the full view; at once when the thumbnail is unknown. */
    public void transformIn(final TransformStateListener listener) {
        animateBetween(true, listener, Status.STATE_IN);
    }

    /** Shrinks back into the thumbnail's place. */
    public void transformOut(final TransformStateListener listener) {
        animateBetween(false, listener, Status.STATE_OUT);
    }

    private void animateBetween(final boolean in, final TransformStateListener listener, final Status status) {
        if (thumbRect.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            resetTransform();
            if (listener != null) {
                listener.onTransformCompleted(status);
            }
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        final float startScaleX = thumbRect.width() / (float) getWidth();
        final float startScaleY = thumbRect.height() / (float) getHeight();
        final float startTx = thumbRect.centerX() - (location[0] + getWidth() / 2f);
        final float startTy = thumbRect.centerY() - (location[1] + getHeight() / 2f);
        final float fromScaleX = in ? startScaleX : getScaleX();
        final float fromScaleY = in ? startScaleY : getScaleY();
        final float fromTx = in ? startTx : getTranslationX();
        final float fromTy = in ? startTy : getTranslationY();
        final float toScaleX = in ? 1f : startScaleX;
        final float toScaleY = in ? 1f : startScaleY;
        final float toTx = in ? 0f : startTx;
        final float toTy = in ? 0f : startTy;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            setScaleX(fromScaleX + (toScaleX - fromScaleX) * f);
            setScaleY(fromScaleY + (toScaleY - fromScaleY) * f);
            setTranslationX(fromTx + (toTx - fromTx) * f);
            setTranslationY(fromTy + (toTy - fromTy) * f);
            if (alphaChangeListener != null) {
                alphaChangeListener.onAlphaChange((int) (255 * (in ? f : 1f - f)));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onTransformCompleted(status);
                }
            }
        });
        animator.start();
    }

    private void resetTransform() {
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || event.getPointerCount() > 1) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                if (!dragging && dy > touchSlop && Math.abs(dy) > Math.abs(event.getRawX() - downX)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    moveBy(event.getRawX() - downX, Math.max(0f, dy));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getTranslationY() > getHeight() * dragSensitivity && transformOutListener != null) {
                        transformOutListener.onTransformOut();
                    } else {
                        resetTransform();
                        if (alphaChangeListener != null) {
                            alphaChangeListener.onAlphaChange(255);
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event) || true;
    }

    private void moveBy(float dx, float dy) {
        float progress = Math.min(1f, dy / (getHeight() * dragSensitivity));
        float scale = Math.max(minimumScale, 1f - progress * (1f - minimumScale));
        setScaleX(scale);
        setScaleY(scale);
        setTranslationX(dx);
        setTranslationY(dy);
        if (alphaChangeListener != null) {
            alphaChangeListener.onAlphaChange((int) (255 * (1f - progress)));
        }
    }
}
