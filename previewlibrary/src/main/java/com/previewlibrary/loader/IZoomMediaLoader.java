package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/** The image loading the preview pages ask of the app (set through ZoomMediaLoader.init). */
public interface IZoomMediaLoader {

    void displayImage(Fragment context, String path, ImageView imageView, ImageLoadCallback callback);

    void displayGifImage(Fragment context, String path, ImageView imageView, ImageLoadCallback callback);

    /** A large picture: tiled into imageViewBig, with imageView showing it whole for the animations. */
    void displayImageBig(Fragment context, String path, SubsamplingScaleImageView imageViewBig, ImageView imageView,
                         ImageLoadCallback callback);

    void onStop(Fragment context);

    void clearMemory(Context context);
}
