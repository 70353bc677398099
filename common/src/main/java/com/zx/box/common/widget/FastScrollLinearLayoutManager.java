/*
 * A LinearLayoutManager whose smooth scroll speeds up when the list is already far down.
 * smoothScrollToPosition records the current scroll offset along the layout orientation and the
 * first visible position. It then starts a LinearSmoothScroller whose per-pixel speed depends on
 * both, and which takes its direction vector from this manager.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    public float scrollOffset = 0f;

    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        if (getOrientation() == RecyclerView.VERTICAL) {
            scrollOffset = computeVerticalScrollOffset(state);
        } else {
            scrollOffset = computeHorizontalScrollOffset(state);
        }

        final int firstVisibleItemIndex = findFirstVisibleItemPosition();
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView
                .getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                float speed = super.calculateSpeedPerPixel(displayMetrics);
                // The speed is milliseconds per pixel, so dividing a constant by the offset makes
                // the scroll faster the further the list has scrolled. With the first visible
                // position at 60 and an offset of 5000, the speed is 1000 / 5000 = 0.2 ms per
                // pixel. At position 15 or below, the default speed is kept.
                if (firstVisibleItemIndex > 50) { // > 50（可根据实际情况改）
                    speed = 1000f / scrollOffset;
                } else if (firstVisibleItemIndex > 30) {// > 30（可根据实际情况改）
                    speed = 800f / scrollOffset;
                } else if (firstVisibleItemIndex > 15) {// > 15（可根据实际情况改）
                    speed = 400f / scrollOffset;
                }
                return speed;
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                return super.calculateTimeForScrolling(dx);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition
                        (targetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
