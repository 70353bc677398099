package com.zx.box.common.imageloader.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.util.BitmapUtil
import java.security.MessageDigest

/** Glide transformation that rounds the [cornerType] corners by [radius] px, inset by [margin] px. */
class RoundCornerTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        BitmapUtil.applyRoundedCorners(toTransform, radius, margin, BitmapUtil.CornerType.valueOf(cornerType.name))

    private fun key() = "RoundCornerTransformation(radius=$radius, margin=$margin, cornerType=$cornerType)"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RoundCornerTransformation && other.key() == key()

    override fun hashCode() = key().hashCode()
}
