package com.zx.box.common.widget.crop;

import android.net.Uri;

/** Result of GestureCropImageView.cropAndSaveImage: the saved file, or why it failed. */
public interface BitmapCropCallback {

    /**
     * @param resultUri the file the cropped image was written to
     * @param offsetX left of the cropped area in the decoded image, in pixels
     * @param offsetY top of the cropped area in the decoded image, in pixels
     */
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
