package com.zx.box.common.imageloader.core

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zx.box.common.imageloader.core.model.CornerType

/**
 * How an image is shown: placeholder and error drawables, circle or rounded corners (radius and
 * margin in px), scale type and disk caching. The global config gives the defaults of every load.
 */
class ImageConfig private constructor(builder: Builder) {
    @DrawableRes val placeholder: Int? = builder.placeholder
    @DrawableRes val error: Int? = builder.error
    val isCircle: Boolean = builder.isCircle
    val radius: Int = builder.radius
    val cornerType: CornerType = builder.cornerType
    val scaleType: ImageView.ScaleType? = builder.scaleType
    val cacheEnable: Boolean = builder.cacheEnable

    fun newBuilder(): Builder = Builder().also {
        it.placeholder = placeholder
        it.error = error
        it.isCircle = isCircle
        it.radius = radius
        it.cornerType = cornerType
        it.scaleType = scaleType
        it.cacheEnable = cacheEnable
    }

    class Builder {
        internal var placeholder: Int? = null
        internal var error: Int? = null
        internal var isCircle = false
        internal var radius = 0
        internal var cornerType = CornerType.ALL
        internal var scaleType: ImageView.ScaleType? = null
        internal var cacheEnable = true

        fun setPlaceholder(@DrawableRes placeholder: Int?) = apply { this.placeholder = placeholder }

        fun setError(@DrawableRes error: Int?) = apply { this.error = error }

        fun setCircle(isCircle: Boolean) = apply { this.isCircle = isCircle }

        fun setRound(radius: Int, cornerType: CornerType = CornerType.ALL) = apply {
            this.radius = radius
            this.cornerType = cornerType
        }

        fun setScaleType(scaleType: ImageView.ScaleType?) = apply { this.scaleType = scaleType }

        fun setCacheEnable(cacheEnable: Boolean) = apply { this.cacheEnable = cacheEnable }

        fun build() = ImageConfig(this)
    }
}
