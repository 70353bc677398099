/*
 * Turns an emoji element into an inline image span. startElement sets a default square size and
 * resolves src, then endHandleTag places the image over the element's text, or over one
 * placeholder character when the element is empty.
 */
package com.zx.box.common.htmltag

import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView

import com.zx.box.common.util.ResourceUtils

import org.xml.sax.Attributes

/**
 * 表情标签1.5 * 文字大小
 */
class BoxEmojiTag(val view: TextView?) : BaseHtmlTag() {

    var src: Any? = null

    var width = 0

    var height = 0


    override fun startHandleTag(tag: String?, output: Editable?) {
        output?.length?.let {
            start = it
        }
    }

    override fun endHandleTag(tag: String?, output: Editable?) {
        if (output == null) {
            return
        }
        val len = output.length
        end = len
        val src = this.src
        // An element with no inner text gets one placeholder character for the image to cover.
        if (start == end && (src is Int || (view != null && (src as? String)?.isNotEmpty() == true))) {
            output.append('\uFFFC')
            end = output.length
        }
        // A range that is still empty here, such as a string src with no view, needs
        // SPAN_MARK_MARK because Android rejects zero-length SPAN_EXCLUSIVE_EXCLUSIVE spans.
        val flag = if (start == end) Spanned.SPAN_MARK_MARK else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        if (src != null) {
            if (src is Int) {
                val drawable = ResourceUtils.getDrawable(src)
                // A size of 0 on either side falls back to the drawable's own dimension.
                if (width == 0) {
                    width = drawable.intrinsicWidth
                }
                if (height == 0) {
                    height = drawable.intrinsicHeight
                }
                drawable.setBounds(0, 0, width, height)
                val span = CenterImageSpan(drawable)
                output.setSpan(span, start, end, flag)
            } else if (view != null) {
                val urlSrc: String = src as String
                if (urlSrc.isNotEmpty()) {
                    val span = UrlImageSpan(view, urlSrc, width, height, start, end)
                    output.setSpan(span, start, end, flag)
                }
            }
        }
    }

    override fun startElement(atts: Attributes?) {
        // Without a view the size is based on 26f: 26 * 1.5 = 39, so both sides are 39 px; a 40 px
        // text size gives 60.
        val textSize = view?.textSize ?: 26f
        width = (textSize * 1.5).toInt()
        height = width
        var src = ""
        atts?.getValue(SRC)?.let {
            src = it
        }
        // An all-digit src is taken as a drawable resource id, anything else as a URL string; a
        // missing src becomes empty and produces no span.
        this.src = if (src.isNotEmpty() && TextUtils.isDigitsOnly(src)) {
            src.toInt()
        } else {
            src
        }
    }

    override fun endElement() {
    }

    companion object {

        val TAG = "emoji"
    }
}
