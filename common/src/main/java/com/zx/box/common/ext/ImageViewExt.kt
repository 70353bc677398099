package com.zx.box.common.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.SquareRoundVo

/** Loads [url] through the ImageLoader, with its global defaults unless given here. */
fun ImageView.load(
    url: ImageUrl,
    @DrawableRes placeholderDrawableId: Int? = null,
    @DrawableRes errorDrawableId: Int? = null
) {
    ImageLoader.load(this, url) {
        placeholderDrawableId?.let { setPlaceholder(it) }
        errorDrawableId?.let { setError(it) }
    }
}

/** Loads [url] cropped to a circle. */
fun ImageView.loadCircle(
    url: ImageUrl,
    @DrawableRes errorDrawableId: Int? = null,
    @DrawableRes placeholderDrawableId: Int? = null
) {
    ImageLoader.load(this, url) {
        setCircle(true)
        placeholderDrawableId?.let { setPlaceholder(it) }
        errorDrawableId?.let { setError(it) }
    }
}

/** Loads [url] with every corner rounded by [radius] px. */
fun ImageView.loadRound(
    url: ImageUrl,
    context: Context,
    radius: Int,
    scaleType: ImageView.ScaleType? = null
) {
    ImageLoader.load(this, url) {
        setRound(radius)
        setScaleType(scaleType)
    }
}

/** Loads [url] with the corners of [imageSquareRound] (its radius; margins are not applied). */
fun ImageView.loadRoundSquare(
    url: ImageUrl,
    context: Context,
    imageSquareRound: SquareRoundVo,
    scaleType: ImageView.ScaleType? = null
) {
    ImageLoader.load(this, url) {
        setRound(imageSquareRound.radius)
        setScaleType(scaleType)
    }
}
