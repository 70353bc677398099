package com.zx.box.common.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text view drawing a GradientDrawable background from its shape_* XML attributes (see ShapeBuilder). */
public class ShapeTextView extends AppCompatTextView {

    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = new ShapeBuilder(this, attrs);
        initShapeBuilder(attrs);
    }

    /** Builds the background from the attributes; subclasses set up their own shape here. */
    protected void initShapeBuilder(AttributeSet attrs) {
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
