package com.zx.box.common.imageloader.core

import androidx.annotation.DrawableRes

/** What an image is loaded from: a URL or local path, or a drawable resource id. */
class ImageUrl(val source: Any?) {
    companion object {
        @JvmStatic
        fun buildUrl(url: String?): ImageUrl = ImageUrl(url)

        @JvmStatic
        fun buildResourceId(@DrawableRes resId: Int): ImageUrl = ImageUrl(resId)
    }
}
