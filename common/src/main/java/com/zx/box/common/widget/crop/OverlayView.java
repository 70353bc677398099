package com.zx.box.common.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws over the picture: the dimmed area outside the crop frame (a circle hole or the frame's
 * rectangle), the frame line and a 3x3 grid when they are shown. The frame is centred, as wide as
 * the view allows less a margin, with the target ratio; the listener gets it in view pixels each
 * time it changes.
 */
public class OverlayView extends View {

    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;

    /** Hears the frame in view pixels. */
    public interface OverlayViewChangeListener {
        void onCropRectUpdated(RectF cropRect);
    }

    private final RectF cropViewRect = new RectF();
    private final Path circularPath = new Path();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int margin;
    private float targetAspectRatio = 1f;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private boolean circleDimmedLayer;
    private int freestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private OverlayViewChangeListener overlayViewChangeListener;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        dimPaint.setColor(0x8C000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
        overlayViewChangeListener = listener;
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        invalidate();
    }

    /** Only FREESTYLE_CROP_MODE_DISABLE (a fixed frame the picture moves under) is drawn here. */
    public void setFreestyleCropMode(int mode) {
        freestyleCropMode = mode;
    }

    public int getFreestyleCropMode() {
        return freestyleCropMode;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        setupCropBounds();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            setupCropBounds();
        }
    }

    private void setupCropBounds() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * margin;
        int height = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * margin;
        if (width <= 0 || height <= 0 || targetAspectRatio <= 0) {
            return;
        }
        float frameWidth = width;
        float frameHeight = width / targetAspectRatio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * targetAspectRatio;
        }
        float centerX = getPaddingLeft() + margin + width / 2f;
        float centerY = getPaddingTop() + margin + height / 2f;
        cropViewRect.set(centerX - frameWidth / 2f, centerY - frameHeight / 2f,
                centerX + frameWidth / 2f, centerY + frameHeight / 2f);
        circularPath.reset();
        circularPath.addCircle(cropViewRect.centerX(), cropViewRect.centerY(),
                Math.min(cropViewRect.width(), cropViewRect.height()) / 2f, Path.Direction.CW);
        if (overlayViewChangeListener != null) {
            overlayViewChangeListener.onCropRectUpdated(cropViewRect);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) {
            return;
        }
        canvas.save();
        if (circleDimmedLayer) {
            canvas.clipPath(circularPath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(cropViewRect, Region.Op.DIFFERENCE);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        canvas.restore();
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / 3f;
                float y = cropViewRect.top + cropViewRect.height() * i / 3f;
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, framePaint);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, framePaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, framePaint);
        }
    }
}
