package com.zx.box.common.imageloader.glide

import android.widget.ImageView
import com.zx.box.common.imageloader.core.ImageConfig
import com.zx.box.common.imageloader.core.ImageEngine
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.util.BitmapUtil

/** Loads with Glide, through BitmapUtil.displayImage. */
class GlideEngine : ImageEngine {
    override fun load(imageView: ImageView, url: ImageUrl, config: ImageConfig) {
        config.scaleType?.let { imageView.scaleType = it }
        BitmapUtil.displayImage(
            imageView, url.source,
            placeholderId = config.placeholder,
            errorId = config.error,
            caching = config.cacheEnable,
            isCircle = config.isCircle,
            radius = config.radius,
            cornerType = config.cornerType
        )
    }
}
