package com.zx.box.common.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected item sits in the middle row, drawn dark and larger, with the
 * neighbours above and below fading out. Dragging or flinging moves the wheel; when it stops it
 * snaps to the nearest item and tells the listener. Items are given with setItems and shown after
 * notifyDataSetChanged (or refresh), which also reports the item now selected, so a dependent wheel
 * (cities of a province, days of a month) fills itself at once.
 */
public class PickerView extends View {

    /** An item the wheel can show. */
    public interface TextItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends TextItem> {
        void onItemSelected(T item);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final List<TextItem> items = new ArrayList<>();
    private OnItemSelectedListener<TextItem> listener;
    private int selectedItemPosition;
    /** Scroll offset in pixels from the selected item; positive moves the wheel up (later items). */
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float selectedTextSize;
    private final int itemHeight;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items and the listener; the wheel shows them after notifyDataSetChanged. A null
     * list counts as empty.
     */
    @SuppressWarnings("unchecked")
    public <T extends TextItem> void setItems(List<? extends T> items, OnItemSelectedListener<T> listener) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.listener = (OnItemSelectedListener<TextItem>) listener;
    }

    /** Keeps the selected position inside the new items, redraws and reports the selected item. */
    public void notifyDataSetChanged() {
        scroller.forceFinished(true);
        offset = 0;
        selectedItemPosition = clamp(selectedItemPosition);
        invalidate();
        notifySelected();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** Moves the wheel to the position (kept inside the items) and reports the item there. */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        offset = 0;
        selectedItemPosition = clamp(position);
        invalidate();
        notifySelected();
    }

    /** The selected item, or null when the wheel is empty. */
    public <T extends TextItem> T getSelectedItem(Class<T> cls) {
        if (items.isEmpty()) {
            return null;
        }
        return cls.cast(items.get(clamp(selectedItemPosition)));
    }

    private int clamp(int position) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(position, items.size() - 1));
    }

    private void notifySelected() {
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(items.get(selectedItemPosition));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(offset / itemHeight) + VISIBLE_ITEMS / 2 + 1;
        for (int i = first; i <= last; i++) {
            int position = selectedItemPosition + i;
            if (position < 0 || position >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            paint.setTextSize(selectedTextSize - (selectedTextSize - textSize) * Math.min(1f, distance * 2));
            int alpha = (int) (255 * (1f - 0.7f * distance));
            paint.setColor(distance < 0.2f ? Color.argb(alpha, 0x14, 0x14, 0x18) : Color.argb(alpha, 0x98, 0x98, 0x9E));
            String text = items.get(position).getText();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(text == null ? "" : text, centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    int position = Math.round(selectedItemPosition * itemHeight + offset);
                    scroller.fling(0, position, 0, (int) -velocity, 0, 0, 0, (items.size() - 1) * itemHeight);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the wheel by dy pixels; the first and last items stop half an item past the middle. */
    private void scrollBy(float dy) {
        float max = (items.size() - 1) * itemHeight + itemHeight / 2f;
        setScrollPosition(Math.max(-itemHeight / 2f, Math.min(max, selectedItemPosition * itemHeight + offset + dy)));
    }

    /** position: pixels from the first item to the middle row; the nearest item becomes selected. */
    private void setScrollPosition(float position) {
        selectedItemPosition = clamp(Math.round(position / itemHeight));
        offset = position - selectedItemPosition * itemHeight;
        invalidate();
    }

    /** Snaps back to the item nearest the middle and reports it. */
    private void settle() {
        offset = 0;
        invalidate();
        notifySelected();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        boolean running = scroller.computeScrollOffset();
        setScrollPosition(scroller.getCurrY());
        if (running && !scroller.isFinished()) {
            postInvalidateOnAnimation();
        } else {
            settle();
        }
    }
}
