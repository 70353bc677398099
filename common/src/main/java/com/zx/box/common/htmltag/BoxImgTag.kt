package com.zx.box.common.htmltag

import android.text.Editable
import android.text.Spanned
import android.widget.TextView
import org.xml.sax.Attributes

/**
 * <boximg src="url" width="40dp" height="40dp"></boximg>: an inline picture loaded from the url
 * (the default app icon shows until it arrives), at the given size; a size of 0 takes the
 * placeholder's own size.
 */
class BoxImgTag(val view: TextView) : BaseHtmlTag() {

    var src: String? = null

    var width = 0

    var height = 0

    override fun startHandleTag(tag: String?, output: Editable?) {
        output?.let { start = it.length }
    }

    override fun endHandleTag(tag: String?, output: Editable?) {
        if (output == null) {
            return
        }
        end = output.length
        val url = src
        if (url.isNullOrEmpty()) {
            return
        }
        // The picture needs a character to stand on, so an empty tag gets one.
        if (start == end) {
            output.append("\uFFFC")
            end = output.length
        }
        output.setSpan(UrlImageSpan(view, url, width, height, start, end), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun startElement(atts: Attributes?) {
        src = atts?.getValue(SRC)
        width = getInt(atts?.getValue(WIDTH))
        height = getInt(atts?.getValue(HEIGHT))
    }

    override fun endElement() {
    }

    companion object {

        val TAG = "boximg"
    }
}
