/*
 * Data-binding adapters that let layout XML put images, bitmaps and resource ids into image views.
 * Most adapters hand their attributes to BitmapUtil or to the load and loadCircle extensions.
 * setAlbumUrl also resizes its view from the loaded drawable's shape in a success callback. The
 * bitmap-with-corner adapter rounds and crops on a background coroutine, then sets the result
 * inside scope. setImageDrawableId keeps the last id in a view tag so that binding the same id
 * again does no reload.
 */
package com.zx.box.common.util.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.ext.load
import com.zx.box.common.ext.loadCircle
import com.zx.box.common.imageloader.core.AbsImageCallback
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.RoundImageView

object ImageBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        value = [
            "imageUrl", "placeholder", "error", "fallback",
            "loadWidth", "loadHeight", "cacheEnable",
            "isCircle", "round", "cornerType", "isGif"],
        requireAll = false
    )
    /**
     * With requireAll false, any subset of these attributes may be set. Null values are turned
     * into plain values before delegating: isCircle becomes false and round becomes 0. Float sizes
     * and radius are cut to Int, so a loadWidth of 120.7 is passed as 120.
     */
    fun setImageUrl(
        view: ImageView,
        source: Any? = null,
        placeholder: Int? = null,
        error: Int? = null,
        fallback: Int? = null,
        width: Float? = -1f,
        height: Float? = -1f,
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Float? = 0f,
        cornerType: CornerType? = null,
        isGif: Boolean? = false
    ) {
        BitmapUtil.displayImage(
            view, source, placeholderId = placeholder,
            errorId = error, fallback = fallback, width = width?.toInt(),
            height = height?.toInt(), caching = cacheEnable,
            isCircle = isCircle ?: false, radius = round?.toInt() ?: 0, cornerType = cornerType,
            isGif = isGif
        )
    }


    @JvmStatic
    @BindingAdapter(
        value = [
            "albumUrl", "placeholder", "error", "fallback",
            "loadWidth", "loadHeight", "cacheEnable",
            "isCircle", "round", "cornerType", "isGif"],
        requireAll = false
    )
    fun setAlbumUrl(
        view: RoundImageView,
        source: Any? = null,
        placeholder: Int? = null,
        error: Int? = null,
        fallback: Int? = null,
        width: Float? = -1f,
        height: Float? = -1f,
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Float? = 0f,
        cornerType: CornerType? = null,
        isGif: Boolean? = false
    ) {
        BitmapUtil.displayRoundImage(
            view, source, placeholderId = placeholder,
            errorId = error, fallback = fallback, width = width?.toInt(),
            height = height?.toInt(), caching = cacheEnable,
            isCircle = isCircle ?: false, radius = round?.toInt() ?: 0, cornerType = cornerType,
            isGif = isGif, imageCallback = object :
                AbsImageCallback<Drawable>() {
                // Runs only after a load succeeds, so the view keeps its current size until then.
                // The check makes a square image take the else branch, which gives 186dp on both
                // sides.
                override fun onLoadSuccess(resource: Drawable) {
                    //短边固定 186dp，长边按图片比例缩放，最大 332dp
                    if (resource.intrinsicWidth < resource.intrinsicHeight) {
                        // Multiplying before dividing keeps integer precision. For example, a
                        // 300x600 image at density 3 makes 186dp = 558px, and height = 558*600/300
                        // = 1116. That is capped at 332dp = 996px, while the width is set to 558.
                        view.layoutParams.height = (DensityUtil.dp2pxInt(dpValue = 186f) *
                                resource.intrinsicHeight / resource.intrinsicWidth)
                            .coerceAtMost(DensityUtil.dp2pxInt(view.context, 332f))
                        view.layoutParams.width = DensityUtil.dp2pxInt(dpValue = 186f)
                    } else {
                        view.layoutParams.height = DensityUtil.dp2pxInt(dpValue = 186f)
                        view.layoutParams.width = (DensityUtil.dp2pxInt(dpValue = 186f) *
                                resource.intrinsicWidth / resource.intrinsicHeight)
                            .coerceAtMost(DensityUtil.dp2pxInt(view.context, 332f))
                    }
                }
            }
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["url", "isCycle"], requireAll = false)
    fun setImage(imageView: AppCompatImageView, url: Any?, isCircle: Boolean = false) {
        // In circle mode only a String is loaded, with the default avatar as placeholder and error
        // image; an Int or any other type does nothing. The XML attribute is named isCycle.
        if (isCircle) {
            when (url) {
                is String -> {
                    imageView.loadCircle(
                        ImageUrl.buildUrl(url),
                        errorDrawableId = R.drawable.common_ic_default_avatar,
                        placeholderDrawableId = R.drawable.common_ic_default_avatar
                    )
                }
            }
        } else {
            // A String is treated as a URL and an Int as a resource id; other types leave the view
            // unchanged.
            when (url) {
                is String -> {
                    imageView.load(ImageUrl.buildUrl(url))
                }
                is Int -> {
                    imageView.load(ImageUrl.buildResourceId(url))
                }
            }

        }
    }


    @JvmStatic
    @BindingAdapter("bitmap")
    fun setImage(imageView: AppCompatImageView, bitmap: Bitmap?) {
        // A null bitmap clears the image.
        imageView.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgBitmap", "corner"], requireAll = true)
    fun setImageUrl(view: ImageView, imgBitmap: Bitmap? = null, corner: Float) {
        // Rounding and cropping run inside scopeIo. A null input skips both steps but still
        // reaches setImageBitmap, which clears the view.
        scopeIo {
            val bitmap = imgBitmap?.let {
                val cornerBitmap = BitmapUtil.applyRoundedCorners(
                    it, if (AppCore.context().packageName == "com.zx.box_twy") {
                        0
                    } else {
                        DensityUtil.dp2pxInt(dpValue = corner)
                    }, 0, BitmapUtil.CornerType.ALL
                )
                // Corners are applied first, and then the rounded bitmap is cropped to a 9:16
                // aspect.
                BitmapUtil.cropToAspect9x16(cornerBitmap)
            }
            scope {
                view.setImageBitmap(bitmap)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("srcRes")
    fun setSrcRes(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    /** [setSrcRes] under the names other layouts bind. */
    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(imageView: ImageView, resId: Int) = setSrcRes(imageView, resId)

    /**
     * Another alias that forwards to setSrcRes for the imageResource attribute.
     */
    @JvmStatic
    @BindingAdapter("imageResource")
    fun bindImageResource(imageView: ImageView, resId: Int) = setSrcRes(imageView, resId)

    @JvmStatic
    @BindingAdapter("imageBitmap")
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter("layoutWidth", "layoutHeight", requireAll = false)
    fun setLayout(imageView: ImageView, layoutWidth: Int? = null, layoutHeight: Int? = null) {
        // A null dimension leaves that layout param as it is. The values are raw pixels, or the
        // LayoutParams constants.
        layoutWidth?.let {
            imageView.layoutParams.width = it
        }
        layoutHeight?.let {
            imageView.layoutParams.height = it
        }
        // Needed because changing layoutParams fields in place does not trigger a new layout pass.
        imageView.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("rank")
    fun setRank(view: ImageView, rank: Int) {
        var resId = 0
        // Only ranks 1 to 3 map to a badge. Any other rank keeps resId at 0, so the view keeps
        // whatever image it already shows.
        when (rank) {
            1 -> resId = R.mipmap.ic_no1
            2 -> resId = R.mipmap.ic_no2
            3 -> resId = R.mipmap.ic_no3
        }
        if (resId != 0) {
            view.setImageResource(resId)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["drawableId"], requireAll = false)
    fun setImageDrawableId(view: ImageView, drawableId: Int) {
        val tag = view.getTag(R.id.imageview_drawable_id)
        // The tag holds the last id that was displayed. Binding the same id again, as happens on
        // repeated rebinds, skips the reload.
        if (tag == null || tag != drawableId) {
            view.setTag(R.id.imageview_drawable_id, drawableId)
            BitmapUtil.displayImage(view, drawableId)
        }
    }
}
