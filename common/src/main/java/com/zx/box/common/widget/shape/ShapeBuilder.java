package com.zx.box.common.widget.shape;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zx.box.common.R;

/**
 * Builds the GradientDrawable background of a shape view: read from the view's XML attributes
 * (R.styleable.ShapeView) when the view is made, changed from code through the setters, and put on
 * the view by build(). Pressed, selected and disabled colours, when given, make a state list.
 */
public class ShapeBuilder {

    private final View view;
    private int shapeType = GradientDrawable.RECTANGLE;
    private Integer solidColor;
    private Integer solidPressedColor;
    private Integer solidSelectedColor;
    private Integer solidDisabledColor;
    private Integer strokeColor;
    private int strokeWidth;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private Integer startColor;
    private Integer centerColor;
    private Integer endColor;
    private int angle;

    public ShapeBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) {
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        shapeType = a.getInt(R.styleable.ShapeView_shape_type, GradientDrawable.RECTANGLE);
        solidColor = color(a, R.styleable.ShapeView_shape_solidColor);
        solidPressedColor = color(a, R.styleable.ShapeView_shape_solidPressedColor);
        solidSelectedColor = color(a, R.styleable.ShapeView_shape_solidSelectedColor);
        solidDisabledColor = color(a, R.styleable.ShapeView_shape_solidDisabledColor);
        strokeColor = color(a, R.styleable.ShapeView_shape_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0f);
        topLeftRadius = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, 0f);
        topRightRadius = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, 0f);
        bottomLeftRadius = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, 0f);
        bottomRightRadius = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, 0f);
        startColor = color(a, R.styleable.ShapeView_shape_startColor);
        centerColor = color(a, R.styleable.ShapeView_shape_centerColor);
        endColor = color(a, R.styleable.ShapeView_shape_endColor);
        angle = a.getInt(R.styleable.ShapeView_shape_angle, 0);
        a.recycle();
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** True when the XML gave anything to draw, so the view keeps its own background otherwise. */
    public boolean hasShape() {
        return solidColor != null || strokeColor != null || startColor != null || solidPressedColor != null
                || solidSelectedColor != null || solidDisabledColor != null;
    }

    public ShapeBuilder setShape(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShapeBuilder setSolidColor(int color) {
        solidColor = color;
        startColor = null;
        endColor = null;
        return this;
    }

    public ShapeBuilder setSolidPressedColor(int color) {
        solidPressedColor = color;
        return this;
    }

    public ShapeBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder setStrokeWidth(float width) {
        return setStrokeWidth((int) width);
    }

    public ShapeBuilder setRadius(float radius) {
        this.radius = radius;
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = 0f;
        return this;
    }

    public ShapeBuilder setRadius(int radius) {
        return setRadius((float) radius);
    }

    public ShapeBuilder setCornerRadius(float radius) {
        return setRadius(radius);
    }

    public ShapeBuilder setCornerRadius(int radius) {
        return setRadius((float) radius);
    }

    public ShapeBuilder setCornersRadius(float radius) {
        return setRadius(radius);
    }

    public ShapeBuilder setCornersRadius(int radius) {
        return setRadius((float) radius);
    }

    public ShapeBuilder setStartColor(int color) {
        startColor = color;
        return this;
    }

    public ShapeBuilder setEndColor(int color) {
        endColor = color;
        return this;
    }

    // The shape() chain of the views: the same settings under the names its callers use.

    public ShapeBuilder shapeRadius(int radius) {
        return setRadius((float) radius);
    }

    public ShapeBuilder shapeBackgroundNormal(int color) {
        return setSolidColor(color);
    }

    /** Left-to-right gradient start colour. */
    public ShapeBuilder shapeGradientLrStart(int color) {
        angle = 0;
        return setStartColor(color);
    }

    public ShapeBuilder shapeGradientLrEnd(int color) {
        angle = 0;
        return setEndColor(color);
    }

    /** Puts the built background on the view and returns it. */
    public Drawable builder() {
        return build();
    }

    /** Puts the built background on the view and returns it. */
    public Drawable build() {
        Drawable drawable;
        if (solidPressedColor == null && solidSelectedColor == null && solidDisabledColor == null) {
            drawable = create(solidColor);
        } else {
            StateListDrawable states = new StateListDrawable();
            if (solidDisabledColor != null) {
                states.addState(new int[]{-android.R.attr.state_enabled}, create(solidDisabledColor));
            }
            if (solidPressedColor != null) {
                states.addState(new int[]{android.R.attr.state_pressed}, create(solidPressedColor));
            }
            if (solidSelectedColor != null) {
                states.addState(new int[]{android.R.attr.state_selected}, create(solidSelectedColor));
            }
            states.addState(new int[]{}, create(solidColor));
            drawable = states;
        }
        view.setBackground(drawable);
        return drawable;
    }

    private GradientDrawable create(Integer solid) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType);
        if (startColor != null || endColor != null) {
            int start = startColor != null ? startColor : endColor;
            int end = endColor != null ? endColor : start;
            drawable.setOrientation(orientation(angle));
            drawable.setColors(centerColor != null ? new int[]{start, centerColor, end} : new int[]{start, end});
        } else if (solid != null) {
            drawable.setColor(solid);
        }
        if (strokeColor != null && strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        } else if (radius > 0) {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    /** Angles as in a shape XML gradient: 0 left to right, 90 bottom to top, 180, 270. */
    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
