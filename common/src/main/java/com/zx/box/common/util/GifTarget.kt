package com.zx.box.common.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import d.d.a.n.h.i_2
import d.d.a.n.i.d_2
import d.preview.loader.ImageLoadCallback

class GifTarget(private val simpleTarget: ImageLoadCallback, private val imageView: ImageView?) :
        i_2<GifDrawable>() {
    /**
     * The callback is notified before the drawable is set. It still reports success when imageView
     * is null.
     */
    override fun onResourceReady(resource: GifDrawable, transition: d_2<in GifDrawable>?) {
        simpleTarget.onLoadSuccess()
        imageView?.setImageDrawable(resource)
        // Playback begins only on start(). Setting the drawable alone does not animate it.
        resource.start()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        simpleTarget.onLoadFailed(errorDrawable)
        super.onLoadFailed(errorDrawable)
    }
}
