package com.zx.box.common.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout drawing a GradientDrawable background from its shape_* XML attributes (see ShapeBuilder). */
public class ShapeRelativeLayout extends RelativeLayout {

    private final ShapeBuilder shapeBuilder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = new ShapeBuilder(this, attrs);
        if (shapeBuilder.hasShape()) {
            shapeBuilder.build();
        }
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    public ShapeBuilder shapeBuilder() {
        return shapeBuilder;
    }

    public ShapeBuilder shape() {
        return shapeBuilder;
    }
}
