/*
 * Draws a filled tab shape inside the padding, with a flat bottom, straight sides and a top whose
 * corners are rounded by arcs of radius. One side is a slope that meets an arc centred
 * trapezoidOffset in from the padding. trapezoidType picks the side: edgeStart puts the slope on
 * the left, and any other value puts it on the right. The constructors read the XML attributes and
 * prepare a fill paint, onDraw builds the path, and onMeasure supplies a size from radius and
 * trapezoidOffset for each dimension the parent leaves open.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.common.R;

/**
 * 梯形
 */
public class ShapeTrapezoidView extends View {

    /**
     * 画笔
     */
    public Paint paint;

    /**
     * 梯形背景
     */
    public int bgColor = Color.GRAY;

    /**
     * 弧线半径
     */
    public int radius = 40;

    /**
     * 梯形斜边长度 高度
     */
    public int trapezoidOffset = 20;

    /**
     * 弧线角度
     */
    public int angle = 0;

    /**
     * 梯形类型
     */
    public int trapezoidType = 0;
    /**
     * 弧线斜边在左侧
     */
    public final int edgeStart = 0;

    /**
     * 弧线斜边在右侧
     */
    public final int edgeEnd = 1;

    public ShapeTrapezoidView(Context context) {
        super(context);
        initPaint();
    }

    public ShapeTrapezoidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initPaint();
    }

    public ShapeTrapezoidView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initPaint();
    }

    /**
     * This is the wanted height when the parent does not fix it. For example, offset 10, radius 20
     * and 4 px of top and bottom padding give 10 + 20 + 8 = 38.
     */
    private int getRealHeight() {
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        return paddingTop + paddingBottom + getDrawHeight();
    }

    private int getRealWidth() {
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        return paddingStart + paddingEnd + getDrawWidth();
    }

    private int getDrawHeight() {
        return trapezoidOffset + radius;
    }

    private int getDrawWidth() {
        return (trapezoidOffset + radius) * 2;
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTrapezoidView);
        bgColor = typedArray.getColor(R.styleable.ShapeTrapezoidView_bgColor, Color.GRAY);
        // When absent from XML, radius becomes 0 and trapezoidOffset 10 px, not the field values
        // 40 and 20.
        radius = typedArray.getDimensionPixelSize(R.styleable.ShapeTrapezoidView_shape_radius, 0);
        trapezoidOffset = typedArray.getDimensionPixelSize(R.styleable.ShapeTrapezoidView_trapezoid, 10);
        angle = typedArray.getInteger(R.styleable.ShapeTrapezoidView_angle, 0);
        trapezoidType = typedArray.getInteger(R.styleable.ShapeTrapezoidView_trapezoidType, edgeStart);
        typedArray.recycle();
    }

    public final void initPaint() {
        try {
            if (paint == null) {
                paint = new Paint();
            }
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            paint.setColor(bgColor);
            final int width = getWidth();
            int top = getPaddingTop();
            int bottom = getHeight() - getPaddingBottom();
            int left = getPaddingStart();
            int right = width - getPaddingEnd();
            Path path = new Path();
            // With angle 90, the first arc starts at 180 degrees, its circle's left-most point.
            // The line that arcTo adds from the bottom-left corner up to that point forms the
            // slope, and the arc then rounds over to the circle's top at left + trapezoidOffset.
            // The second arc rounds the top-right corner down onto the straight right side.
            if (trapezoidType == edgeStart) {
                path.moveTo(left, bottom);
                //画弧
                path.arcTo(left + trapezoidOffset - radius, top, left + trapezoidOffset + radius
                        , top + radius * 2, 270 - angle, angle, false);
                path.arcTo(right - radius * 2, top, right, top + radius * 2
                        , 270, 90, false);
                path.lineTo(right, bottom);
                path.lineTo(left, bottom);
            } else {
                // This is the mirror case. The top-left corner is a quarter arc, and the second
                // arc starts at its circle's top at right - trapezoidOffset and sweeps angle
                // degrees clockwise. lineTo then runs the slope down to the bottom-right corner.
                path.moveTo(left, bottom);
                path.arcTo(left, top, left + radius * 2, top + radius * 2
                        , 180, 90, false);
                path.arcTo(right - trapezoidOffset - radius, top, right - trapezoidOffset + radius
                        , top + radius * 2, 270, angle, false);

                path.lineTo(right, bottom);
                path.lineTo(left, bottom);
            }
            canvas.drawPath(path, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthValue = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightValue = MeasureSpec.getSize(heightMeasureSpec);

        // super.onMeasure has already set a default size. Each dimension given as EXACTLY keeps
        // its spec size, and the others take getRealWidth or getRealHeight. When both are EXACTLY,
        // no branch runs and the super result stands.
        if (widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getRealWidth(), getRealHeight());
        } else if (widthMode != MeasureSpec.EXACTLY) {
            // 宽度不确定，高度确定  宽度就填写realWidth
            setMeasuredDimension(getRealWidth(), heightValue);
        } else if (heightMode != MeasureSpec.EXACTLY) {
            // 宽度确定，高度不确定  高度就填写realHeight
            setMeasuredDimension(widthValue, getRealHeight());
        }

    }


}
