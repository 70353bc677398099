package com.zx.box.common.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import d.d.a.n.h.i_2
import d.d.a.n.i.d_2
import d.preview.loader.ImageLoadCallback

class DrawableTarget(
    private val simpleTarget: ImageLoadCallback,
    private val imageView: ImageView?
) :
    i_2<Drawable>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        simpleTarget.onLoadFailed(errorDrawable)
        super.onLoadFailed(errorDrawable)
    }

    /**
     * Success is reported before the drawable is set, and even when imageView is null.
     */
    override fun onResourceReady(
            resource: Drawable,
            transition: d_2<in Drawable>?
    ) {
        simpleTarget.onLoadSuccess()
        imageView?.setImageDrawable(resource)
    }
}
