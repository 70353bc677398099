/*
 * Shows a remote image inside text, starting with a default drawable and swapping in the loaded
 * picture when Glide delivers it. The init block sizes the placeholder and falls back to its
 * intrinsic size for any zero dimension. getDrawable starts the load and returns the placeholder
 * until img is set. The Glide callback stores the image and calls invalidate, which clears the
 * cached drawable and re-attaches the span so the view draws again. lock keeps a draw from running
 * while the image is being swapped.
 */
package com.zx.box.common.htmltag

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.zx.box.common.R
import com.zx.box.log.BLog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class UrlImageSpan(
    private val tv: TextView, private val url: String,
    private var width: Int, private var height: Int,
    var start: Int, var end: Int,
) : ImageSpan(tv.context, R.drawable.common_ic_default_app) {

    /**
     * Null until the Glide callback runs; once set, getDrawable returns it instead of starting
     * another load.
     */
    private var img: Drawable? = null

    private var placeholderImg: Drawable?

    private val lock = Any()

    init {
        placeholderImg = tv.context.getDrawable(R.drawable.common_ic_default_app)

        var tempWidth = width
        var tempHeight = height
        if (tempWidth == 0) {
            tempWidth = placeholderImg!!.intrinsicWidth
        }
        if (tempHeight == 0) {
            tempHeight = placeholderImg!!.intrinsicHeight
        }
        placeholderImg!!.setBounds(0, 0, tempWidth, tempHeight)
    }


    private fun invalidate() {
        BLog.log("invalidate")
        try {
            // DynamicDrawableSpan caches the result of getDrawable in this field; setting it to
            // null makes the next draw or measure call getDrawable again and pick up img.
            val f = DynamicDrawableSpan::class.java.getDeclaredField("mDrawableRef")
            f.isAccessible = true
            BLog.log("onResourceReady->lockStart,mDrawableRef=${(f.get(this) == null)}")

            f.set(this, null)
            BLog.log("onResourceReady->lockStart,mDrawableRef=${(f.get(this) == null)}")

            // Removing the span and setting it again at the stored start and end notifies the
            // text, so it is laid out and redrawn with the new drawable.
            tv.editableText.removeSpan(this)
            tv.editableText.setSpan(this, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

    }


    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        BLog.log("draw，imgisNull=${img == null}")
        synchronized(lock) {
            BLog.log("draw->lockStart")
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            BLog.log("draw->lockEnd")
        }
    }


    override fun getDrawable(): Drawable {
        BLog.log("getDrawable，imgisNull=${img == null}")
        if (img == null) {
            // Any request already tied to the TextView is cleared before the new load starts.
            Glide.with(tv).clear(tv)
            Glide.with(tv).asDrawable().override(80)
                .diskCacheStrategy(DiskCacheStrategy.ALL).load(url)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        BLog.log("onResourceReady=$resource")
                        synchronized(lock) {
                            BLog.log("onResourceReady->lockStart")
                            img = resource
                            // Taking the placeholder's bounds keeps the span's measured size
                            // unchanged when the real image replaces it.
                            img!!.setBounds(placeholderImg!!.bounds)
                            invalidate()
                            BLog.log("onResourceReady->lockEnd")
                        }
                    }
                })
            return placeholderImg!!
        } else {
            return img!!
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        BLog.log("getSize，imgisNull=${img == null}")
        // The size comes from the bounds of the drawable returned by getDrawable, so it matches
        // the placeholder bounds set up in init.
        return super.getSize(paint, text, start, end, fm)
    }

}
