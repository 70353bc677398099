package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/** Tells a preview page that its picture has loaded, or failed (with the picture to show instead). */
public interface ImageLoadCallback {

    void onLoadSuccess();

    void onLoadFailed(Drawable drawable);
}
