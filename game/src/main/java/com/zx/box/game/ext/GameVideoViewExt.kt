package com.zx.box.game.ext

import android.content.Context
import android.widget.ImageView
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.GameVideoView

/**
 * Shows [url] as the video's cover until it plays; with [isCorner] the [cornerType] corners are
 * rounded by 8dp.
 */
fun GameVideoView.setImageView(
    context: Context,
    url: String?,
    isCorner: Boolean = false,
    cornerType: CornerType = CornerType.ALL,
) {
    val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    ImageLoader.load(cover, ImageUrl(url)) {
        if (isCorner) setRound(DensityUtil.dp2pxInt(context, 8f), cornerType)
    }
    setThumbImageView(cover)
}
