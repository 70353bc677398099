/*
 * Sizes a ViewPager to the height of one registered page. Callers store page views by index with
 * putPageView and set pageIndex. onMeasure measures that page with an unbounded height, keeps the
 * result in measuredHeight, and passes it to the pager as an exact height spec. With no registered
 * pages, the parent's height spec is used unchanged.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 自动适应屏幕viewpaager
 */
public class AutoHeightViewPager extends ViewPager {


    public int pageIndex;

    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    public int measuredHeight;

    public void putPageView(View pageView, int index) {
        pageViews.put(index, pageView);
    }

    public AutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 先通过map中的索引来得到当前页面的HashMap中的view，并测量其高度
        if (pageViews.size() > pageIndex) {
            View view = pageViews.get(pageIndex);
            if (view != null) {
                // An UNSPECIFIED height lets the page report its full content height, not a height
                // clipped to the pager's current size.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // 计算出页面的高度
                measuredHeight = view.getMeasuredHeight();
            }
        }
        //得到当前页面的宽
        int width = widthMeasureSpec;
        //得到当前页面的高
        int height = pageViews.size() == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        //按照宽高的规则重新计算其宽高
        super.onMeasure(width, height);
    }
}
