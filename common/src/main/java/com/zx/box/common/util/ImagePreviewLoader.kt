/*
 * Implements the preview library's media loader on top of Glide. GIFs and normal images go through
 * `BitmapUtil.displayImage` with `GifTarget` or `DrawableTarget`, so the preview callback hears
 * the outcome. Big images are fetched as a file and handed to `FileTarget`, which fills the
 * zoomable view and then the thumbnail.
 */
package com.zx.box.common.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DecodeFormat
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.zx.box.common.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.previewlibrary.loader.ImageLoadCallback
import com.previewlibrary.loader.IZoomMediaLoader

/**
 * @description: ImageLoader
 */

@Keep
class ImagePreviewLoader : IZoomMediaLoader {

    override fun displayGifImage(
            context: Fragment,
            path: String,
            imageView: ImageView?,
            simpleTarget: ImageLoadCallback
    ) {
        // With a null `imageView`, nothing is loaded and the callback is never invoked.
        imageView?.let {
            val gifTarget = GifTarget(simpleTarget, imageView)
            BitmapUtil.displayImage(
                    imageView, path, R.drawable.common_ic_default_4,
                    isGif = true,
                    target = gifTarget
            )
        }
    }

    override fun displayImage(
            context: Fragment,
            path: String,
            imageView: ImageView?,
            simpleTarget: ImageLoadCallback
    ) {
        // With a null `imageView`, nothing is loaded and the callback is never invoked.
        imageView?.let {
            val drawableTarget = DrawableTarget(simpleTarget, imageView)
            BitmapUtil.displayImage(
                    imageView, path, R.drawable.common_ic_default,
                    target = drawableTarget

            )
        }
    }


    override fun displayImageBig(
            context: Fragment,
            path: String,
            imageViewBig: SubsamplingScaleImageView?,
            imageView: ImageView?,
            simpleTarget: ImageLoadCallback
    ) {
        imageView?.let {
            // Any pending or finished Glide request on the thumbnail view is cleared first. This
            // stops an old load from landing in it.
            Glide.with(context).clear(imageView)
        }
        // `DiskCacheStrategy.DATA` caches the source data, so the File handed to `FileTarget`
        // holds the original image rather than a transformed copy.
        Glide.with(context).asFile().load(path).skipMemoryCache(false)
                .format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontTransform()
                .into(
                        FileTarget(
                                simpleTarget, imageViewBig, imageView, context, path
                        )
                )
    }

    override fun clearMemory(context: Context) {
    }

    override fun onStop(context: Fragment) {
    }
}
