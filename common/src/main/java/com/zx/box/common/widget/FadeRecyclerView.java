/*
 * A RecyclerView whose fading edges are switched on or off per side and whose height can be
 * capped. The constructors read the XML attributes into the public fields and then put the view on
 * a software layer. Each of the four edge-strength overrides turns its boolean into full fade or
 * none. onMeasure turns a positive maxHeight into an AT_MOST height limit.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.R;

/**
 * 显示边缘渐隐RecyclerView类
 *
 */
public class FadeRecyclerView extends RecyclerView {

    // 最大高度
    public int maxHeight = 0;

    // 是否显示下Edge
    public boolean showBottomFadingEdge = true;

    // 是否显示上Edge
    public boolean showTopFadingEdge = true;

    // 是否显示左Edge
    public boolean showLeftFadingEdge = true;

    // 是否显示右Edge
    public boolean showRightFadingEdge = true;

    public FadeRecyclerView(Context context) {
        this(context, null);
    }

    public FadeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArrays = context.obtainStyledAttributes(attrs, R.styleable.FadeRecyclerView);
        // getDimensionPixelOffset truncates the dimension to whole pixels, and an absent attribute
        // gives 0, which means no cap.
        maxHeight = typedArrays.getDimensionPixelOffset(R.styleable.FadeRecyclerView_maxHeight, 0);

        // When an AttributeSet is given, any side not set in XML becomes false. The true field
        // defaults only hold for a view built in code with no attributes.
        showTopFadingEdge = typedArrays.getBoolean(R.styleable.FadeRecyclerView_isShowTopFadingEdge, false);
        showBottomFadingEdge = typedArrays.getBoolean(R.styleable.FadeRecyclerView_isShowBottomFadingEdge, false);
        showLeftFadingEdge = typedArrays.getBoolean(R.styleable.FadeRecyclerView_isShowLeftFadingEdge, false);
        showRightFadingEdge = typedArrays.getBoolean(R.styleable.FadeRecyclerView_isShowRightFadingEdge, false);

        typedArrays.recycle();
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return showBottomFadingEdge ? 1.0f : 0;
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        return showLeftFadingEdge ? 1.0f : 0;
    }

    @Override
    public float getRightFadingEdgeStrength() {
        return showRightFadingEdge ? 1.0f : 0;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return showTopFadingEdge ? 1.0f : 0;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // For example, maxHeight 300 gives AT_MOST 300, so the list can be shorter than 300 px but
        // never taller, whatever spec the parent passed.
        heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
