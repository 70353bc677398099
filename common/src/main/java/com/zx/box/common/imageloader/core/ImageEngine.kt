package com.zx.box.common.imageloader.core

import android.widget.ImageView

/** The library that does the loading for [com.zx.box.common.imageloader.ImageLoader]. */
interface ImageEngine {
    fun load(imageView: ImageView, url: ImageUrl, config: ImageConfig)
}
