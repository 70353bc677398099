package com.zx.box.common.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image view that shows a bitmap decoded from a Uri (scaled down to at most maxBitmapSize on its
 * longer side) through a matrix that subclasses scale and move. The listener hears when the image is
 * loaded or could not be, and of every scale change.
 */
public class TransformImageView extends AppCompatImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix currentImageMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    protected TransformImageListener transformImageListener;
    private int maxBitmapSize;
    private Uri imageInputUri;
    private Uri imageOutputUri;
    private Bitmap bitmap;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /** Longest side of the decoded bitmap; 0 or less keeps the image's own size. */
    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    public int getMaxBitmapSize() {
        return maxBitmapSize;
    }

    public Uri getImageInputUri() {
        return imageInputUri;
    }

    public Uri getImageOutputUri() {
        return imageOutputUri;
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    /**
     * Decodes the image at inputUri and shows it; outputUri is where a crop is saved later. The
     * listener hears onLoadComplete, or onLoadFailure when the Uri can't be read or is no image.
     */
    public void setImageUri(Uri inputUri, Uri outputUri) {
        imageInputUri = inputUri;
        imageOutputUri = outputUri;
        try {
            Bitmap decoded = decode(inputUri);
            if (decoded == null) {
                throw new IOException("Not an image: " + inputUri);
            }
            bitmap = decoded;
            setImageBitmap(decoded);
            currentImageMatrix.reset();
            setImageMatrix(currentImageMatrix);
            onImageLoaded();
            if (transformImageListener != null) {
                transformImageListener.onLoadComplete();
            }
        } catch (Exception e) {
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(e);
            }
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        if (maxBitmapSize > 0) {
            while (Math.max(options.outWidth, options.outHeight) / sample > maxBitmapSize) {
                sample *= 2;
            }
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Called once a new bitmap is shown; subclasses place it. */
    protected void onImageLoaded() {
    }

    public float getCurrentScale() {
        currentImageMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(currentImageMatrix);
            if (transformImageListener != null) {
                transformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            currentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(currentImageMatrix);
        }
    }
}
