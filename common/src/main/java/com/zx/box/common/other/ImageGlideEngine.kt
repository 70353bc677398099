package com.zx.box.common.other

import android.widget.ImageView
import com.zx.box.common.util.BitmapUtil
import com.zx.imageselector.core.ImageEngine
import com.zx.imageselector.core.ImageRequest

/** The image picker's pictures, loaded with Glide through BitmapUtil; 0 means no placeholder/size. */
class ImageGlideEngine : ImageEngine {
    override fun load(imageView: ImageView, request: ImageRequest) {
        BitmapUtil.displayImage(
            imageView, request.path,
            placeholderId = request.placeholderResId.takeIf { it != 0 },
            errorId = request.errorResId.takeIf { it != 0 },
            width = request.width,
            height = request.height
        )
    }
}
