/*
 * Bridges a Glide GIF load to the preview library's load callback. On success it reports to the
 * callback, shows the GifDrawable in the optional view and starts its animation. On failure it
 * passes the error drawable on before Glide's default handling.
 */
package com.zx.box.common.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.previewlibrary.loader.ImageLoadCallback

class GifTarget(private val simpleTarget: ImageLoadCallback, private val imageView: ImageView?) :
        SimpleTarget<GifDrawable>() {
    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        simpleTarget.onLoadSuccess()
        imageView?.setImageDrawable(resource)
        // A GifDrawable delivered to a custom target does not animate until it is started.
        resource.start()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        simpleTarget.onLoadFailed(errorDrawable)
        super.onLoadFailed(errorDrawable)
    }
}
