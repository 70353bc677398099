/*
 * Bridges a Glide drawable load to the preview library's load callback. On success it reports to
 * the callback and then shows the drawable in the optional view. On failure it passes the error
 * drawable on before Glide's default handling.
 */
package com.zx.box.common.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.previewlibrary.loader.ImageLoadCallback

class DrawableTarget(
    private val simpleTarget: ImageLoadCallback,
    private val imageView: ImageView?
) :
    SimpleTarget<Drawable>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        simpleTarget.onLoadFailed(errorDrawable)
        super.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
    ) {
        // The callback hears of success before the image is set. When `imageView` is null, only
        // the callback is notified.
        simpleTarget.onLoadSuccess()
        imageView?.setImageDrawable(resource)
    }
}
