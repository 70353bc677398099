/*
 * Receives an image that Glide has fetched as a local file and shows it in the zoomable big view.
 * Once the big image is set, it asks Glide to load the same path into the thumbnail view. The
 * preview callback is told of success last. On failure, the callback gets the shared default
 * drawable rather than Glide's error drawable.
 */
package com.zx.box.common.util

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.previewlibrary.loader.ImageLoadCallback
import java.io.File

class FileTarget(
    private val simpleTarget: ImageLoadCallback,
    private val imageViewBig: SubsamplingScaleImageView?,
    private val imageView: ImageView?,
    private val fragment: Fragment,
    private val path: String
) :
    SimpleTarget<File>() {
    override fun onResourceReady(
            resource: File,
            transition: Transition<in File>?
    ) {
        // The big view is optional. Without it, only the thumbnail load and the success callback
        // run.
        if (imageViewBig != null) {
            //处理长图和正常图
            val bitmapOptions: BitmapFactory.Options? =
                    BitmapUtil.decodeImageBounds(resource.absolutePath)
            val width = bitmapOptions?.outWidth ?: 0
            val height = bitmapOptions?.outHeight ?: 0
            // This uses integer division. A 1080x4000 image gives 4000/1080 = 3 and counts as long
            // if the screen is no taller than 4000. A 1080x3200 image gives 2 and takes the normal
            // branch.
            if (height >= DensityUtil.getScreenHeight() && height / width >= 3) {
                imageViewBig.setMinimumScaleType(2)
                // Long images open at scale 0.5, anchored at point (0, 0).
                imageViewBig.setImage(
                    ImageSource.uri(Uri.fromFile(resource)),
                    ImageViewState(0.5f, PointF(0f, 0f), 0)
                )
            } else {
                imageViewBig.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                imageViewBig.setImage(ImageSource.uri(Uri.fromFile(resource)))
                imageViewBig.setDoubleTapZoomStyle(3)
            }
        }
        //圖片完成后加載縮略圖
        imageView?.let {
            Glide.with(fragment)
                    .load(path)
                    .into(imageView)
        }
        simpleTarget.onLoadSuccess()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The `errorDrawable` passed in is ignored here. The callback always receives the common
        // default drawable.
        simpleTarget.onLoadFailed(
            ResourceUtils.getDrawable(
                R.drawable.common_ic_default
            )
        )
        super.onLoadFailed(errorDrawable)
    }
}
