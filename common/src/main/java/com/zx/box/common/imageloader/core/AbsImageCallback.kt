package com.zx.box.common.imageloader.core

import android.graphics.drawable.Drawable

/** An [ImageCallback] that only has to handle the loaded image, in [onLoadSuccess]. */
abstract class AbsImageCallback<T> : ImageCallback<T> {
    override fun onLoadStarted(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: T) {
        onLoadSuccess(resource)
    }

    abstract fun onLoadSuccess(resource: T)
}
