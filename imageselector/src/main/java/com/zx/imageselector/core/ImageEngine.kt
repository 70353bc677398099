package com.zx.imageselector.core

import android.widget.ImageView

/** How the picker loads pictures into its views; the app gives one (ImageSelector.setImageEngine). */
interface ImageEngine {
    fun load(imageView: ImageView, request: ImageRequest)
}
