package com.zx.box.common.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.io.OutputStream;

/**
 * The picture under the crop frame: pinch to zoom (from just covering the frame up to
 * maxScaleMultiplier times that) and drag to move, always keeping the frame covered. The frame
 * (cropRect, in view pixels) comes from the OverlayView; cropAndSaveImage cuts the covered part of
 * the bitmap out and writes it to the output Uri.
 */
public class GestureCropImageView extends TransformImageView {

    /** Hears a new frame ratio, so the overlay can redraw its frame. */
    public interface CropBoundsChangeListener {
        void onCropAspectRatioChanged(float cropRatio);
    }

    private final RectF cropRect = new RectF();
    private float targetAspectRatio;
    private float maxScaleMultiplier = 10f;
    private boolean rotateEnabled = true;
    private CropBoundsChangeListener cropBoundsChangeListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getCurrentScale();
                float target = Math.max(getMinScale(), Math.min(getMaxScale(), scale * detector.getScaleFactor()));
                postScale(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    /** Kept for the screens that turn rotation off; the pictures are only zoomed and moved. */
    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /**
     * Width / height of the frame. 0 (or less) takes the loaded image's own ratio once it is
     * loaded.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        Bitmap bitmap = getViewBitmap();
        if (targetAspectRatio <= 0 && bitmap != null) {
            this.targetAspectRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        }
        if (this.targetAspectRatio > 0 && cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(this.targetAspectRatio);
        }
    }

    /** The frame in view pixels; the picture is fitted to cover it. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        fitImageToCrop();
    }

    @Override
    protected void onImageLoaded() {
        if (targetAspectRatio <= 0) {
            setTargetAspectRatio(0);
        }
        fitImageToCrop();
    }

    /** Scales the picture to just cover the frame and centres it there. */
    private void fitImageToCrop() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        float scale = getMinScale();
        currentImageMatrix.reset();
        currentImageMatrix.postScale(scale, scale);
        currentImageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f,
                cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        setImageMatrix(currentImageMatrix);
    }

    private float getMinScale() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty()) {
            return 1f;
        }
        return Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
    }

    private float getMaxScale() {
        return getMinScale() * maxScaleMultiplier;
    }

    /** Moves the picture back so it covers the frame again after a drag or pinch. */
    private void keepCropCovered() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        currentImageMatrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        if (image.left > cropRect.left) dx = cropRect.left - image.left;
        else if (image.right < cropRect.right) dx = cropRect.right - image.right;
        if (image.top > cropRect.top) dy = cropRect.top - image.top;
        else if (image.bottom < cropRect.bottom) dy = cropRect.bottom - image.bottom;
        super.postTranslate(dx, dy);
    }

    @Override
    public void postTranslate(float deltaX, float deltaY) {
        super.postTranslate(deltaX, deltaY);
        keepCropCovered();
    }

    @Override
    public void postScale(float deltaScale, float px, float py) {
        super.postScale(deltaScale, px, py);
        keepCropCovered();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getViewBitmap() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /** Nothing animates here (the picture moves with the finger), so there is nothing to stop. */
    public void cancelAllAnimations() {
    }

    /**
     * Cuts the part of the bitmap under the frame, writes it to the output Uri in the format and
     * quality given, and tells the callback the file and the area cut.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            Bitmap bitmap = getViewBitmap();
            if (bitmap == null) {
                throw new IllegalStateException("No image loaded");
            }
            if (cropRect.isEmpty()) {
                throw new IllegalStateException("No crop area");
            }
            Matrix inverse = new Matrix();
            currentImageMatrix.invert(inverse);
            RectF area = new RectF(cropRect);
            inverse.mapRect(area);
            int left = Math.max(0, Math.round(area.left));
            int top = Math.max(0, Math.round(area.top));
            int width = Math.min(bitmap.getWidth() - left, Math.round(area.width()));
            int height = Math.min(bitmap.getHeight() - top, Math.round(area.height()));
            if (width <= 0 || height <= 0) {
                throw new IllegalStateException("The crop area is outside the image");
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
            Uri output = getImageOutputUri();
            try (OutputStream out = getContext().getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(format, quality, out)) {
                    throw new IllegalStateException("Could not write " + output);
                }
            }
            callback.onBitmapCropped(output, left, top, width, height);
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}
