package com.zx.box.common.imageloader.core

import android.graphics.drawable.Drawable

/** Stages of one image load. */
interface ImageCallback<T> {
    fun onLoadStarted(placeholder: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onResourceReady(resource: T)
}
