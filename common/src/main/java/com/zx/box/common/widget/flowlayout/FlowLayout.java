package com.zx.box.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, wrapping to a new row when a child no longer fits; the
 * children's margins keep them apart. With maxRows set, children past that many rows are not shown
 * and onRowsOverflow hears the index of the first child left out.
 */
public class FlowLayout extends ViewGroup {

    private int maxRows = Integer.MAX_VALUE;
    private final List<Integer> rowEnds = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows <= 0 ? Integer.MAX_VALUE : maxRows;
        requestLayout();
    }

    public int getMaxRows() {
        return maxRows;
    }

    /** Called from measuring with the index of the first child that didn't fit in maxRows. */
    protected void onRowsOverflow(int firstHiddenIndex) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        int rows = 0;
        int hiddenFrom = -1;
        rowEnds.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowWidth > 0 && rowWidth + w > available) {
                rows++;
                rowEnds.add(i);
                maxWidth = Math.max(maxWidth, rowWidth);
                totalHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
                if (rows >= maxRows) {
                    hiddenFrom = i;
                    break;
                }
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        if (hiddenFrom < 0) {
            rowEnds.add(getChildCount());
            maxWidth = Math.max(maxWidth, rowWidth);
            totalHeight += rowHeight;
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        if (hiddenFrom >= 0) {
            onRowsOverflow(hiddenFrom);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int start = 0;
        for (int end : rowEnds) {
            int left = getPaddingLeft();
            int rowHeight = 0;
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            top += rowHeight;
            start = end;
        }
        // Children past the last shown row are laid out nowhere.
        for (int i = start; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
