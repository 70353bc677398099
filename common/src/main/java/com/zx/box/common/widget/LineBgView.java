/*
 * Draws a filled background whose top edge is a horizontal line with an optional circular arc
 * centred across the width, outlined in lineColor. The constructors read the XML attributes and
 * then create the anti-aliased paint. onDraw works out from the arc geometry how far down the
 * straight parts of the edge sit. It fills from there to the bottom, then fills and strokes the
 * edge path.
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

public class LineBgView extends View {

    /**
     * 画笔
     */
    public Paint paint;


    /**
     * 线条高度
     */
    public int lineHeight = 2;

    /**
     * 背景
     */
    public int bgColor = Color.GRAY;

    /**
     * 弧线半径
     */
    public int lineRadius = 40;

    /**
     * 弧线角度（小于180的为凹，大于180的为凸）
     */
    public int lineAngle = 0;

    /**
     * 线条颜色
     */
    public int lineColor = Color.GRAY;

    public LineBgView(Context context) {
        super(context);
        initPaint();
    }


    public LineBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initPaint();
    }

    public LineBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initPaint();
    }

    /**
     * When an attribute is absent, lineHeight becomes 0 and lineRadius 10 px rather than the field
     * values 2 and 40, which only the single-argument constructor keeps.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LineBgView);
        bgColor = typedArray.getColor(R.styleable.LineBgView_bgColor, Color.GRAY);
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.LineBgView_lineHeight, 0);
        lineRadius = typedArray.getDimensionPixelSize(R.styleable.LineBgView_lineRadius, 10);
        lineAngle = typedArray.getInteger(R.styleable.LineBgView_lineAngle, 0);
        lineColor = typedArray.getColor(R.styleable.LineBgView_lineColor, Color.GRAY);
        typedArray.recycle();
    }

    public final void initPaint() {
        try {
            if (paint == null) {
                paint = new Paint();
            }
            paint.setAntiAlias(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            int width = getWidth();//视图的宽
            int lineStart = lineRadius;
            // lineStart is the drop from the top of the arc's circle to the arc's end points,
            // where the straight edge joins it. For a radius of 40, angle 120 gives 40 - 40·cos
            // 60° = 20, angle 240 gives 40 + 40·cos 60° = 60, and exactly 180 keeps 40, the
            // circle's centre. Angle 0 gives 0 and no arc.
            if (lineAngle < 180) {
                //凹
                lineStart = (int) (lineRadius - lineRadius * (float) Math.cos(Math.toRadians(lineAngle / 2)));
            } else if (lineAngle > 180) {
                //凸
                lineStart = (int) (lineRadius + lineRadius * (float) Math.cos(Math.toRadians((360 - lineAngle) / 2)));
            }


            Path path = new Path();
            float lineTop = lineHeight + lineStart;
            path.moveTo(0, lineTop);

            //画弧

            if (lineAngle > 0) {
                // The circle is centred horizontally with its top at lineHeight. Starting at 270 -
                // lineAngle / 2 centres the sweep on the circle's top point (270 degrees), so the
                // arc's ends land on lineTop on both sides.
                float left = width / 2 - lineRadius;
                float top = lineHeight;
                float right = width / 2 + lineRadius;
                float bottom = lineHeight + lineRadius * 2;

                float startAngle = 270 - lineAngle / 2;
                float sweepAngle = lineAngle;
                // forceMoveTo参数我们设置为false，如果设置为true的话会导致弧形不连续的问题。
                boolean forceMoveTo = false;

                path.arcTo(left, top, right, bottom, startAngle, sweepAngle, forceMoveTo);
            }


            path.lineTo(width, lineTop);
            paint.setColor(bgColor);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The rectangle fills everything below the straight edge. The path fill then covers
            // the cap between the arc and its chord, and the final stroke draws the edge in
            // lineColor on top.
            float top = lineStart + lineHeight;
            float bottom = getHeight();
            canvas.drawRect(0, top, width, bottom, paint);
            paint.setColor(bgColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(lineHeight);
            canvas.drawPath(path, paint);
            paint.setColor(lineColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineHeight);
            canvas.drawPath(path, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
