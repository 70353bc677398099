package com.zx.box.common.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view drawing a GradientDrawable background from its shape_* XML attributes (see ShapeBuilder). */
public class ShapeImageView extends AppCompatImageView {

    private final ShapeBuilder shapeBuilder;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = new ShapeBuilder(this, attrs);
        if (shapeBuilder.hasShape()) {
            shapeBuilder.build();
        }
        // The image is clipped to the background's outline, so rounded corners round the picture too.
        setClipToOutline(shapeBuilder.hasShape());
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
