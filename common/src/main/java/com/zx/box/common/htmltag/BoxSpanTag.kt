/*
 * Applies text styling and an optional tap-to-open-web-page action to an element. startElement
 * turns the element's attributes into fields, and endHandleTag sets one span per active option
 * over [start, end) of the output, so several styles can stack on the same range.
 */
package com.zx.box.common.htmltag

import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.zx.box.common.util.RouterHelper

import org.xml.sax.Attributes

/**
 * 文字标签
 */
class BoxSpanTag(val view: TextView?) : BaseHtmlTag() {

    var isUnderline: Boolean = false

    var isBold: Boolean = false

    var isItalic: Boolean = false

    var isBoldItalic: Boolean = false

    var fontSize: Int = 0

    var textColor: Int = 0

    var fontFamily: String? = null

    var url: String? = null

    var urlTitle: String? = null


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
        // Zero-length ranges need SPAN_MARK_MARK because Android rejects zero-length
        // SPAN_EXCLUSIVE_EXCLUSIVE spans; with start 5 and end 9, EXCLUSIVE_EXCLUSIVE keeps text
        // inserted later at 5 or 9 outside the span.
        val flag = if (start == end) Spanned.SPAN_MARK_MARK else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        // fontSize is already in pixels from getInt, which is AbsoluteSizeSpan's default unit.
        if (fontSize != 0) {
            output.setSpan(AbsoluteSizeSpan(fontSize), start, end, flag)
        }
        if (textColor != 0) {
            output.setSpan(ForegroundColorSpan(textColor), start, end, flag)
        }
        if (isUnderline) {
            val span = UnderlineSpan()
            output.setSpan(span, start, end, flag)
        }
        if (isBold) {
            val span = StyleSpan(Typeface.BOLD)
            output.setSpan(span, start, end, flag)
        }
        if (isItalic) {
            val span = StyleSpan(Typeface.ITALIC)
            output.setSpan(span, start, end, flag)
        }
        // bold-italic adds its own StyleSpan; when bold and italic are also true, the three spans
        // simply overlap.
        if (isBoldItalic) {
            val span = StyleSpan(Typeface.BOLD_ITALIC)
            output.setSpan(span, start, end, flag)
        }

        fontFamily?.let {
            val span = TypefaceSpan(it)
            output.setSpan(span, start, end, flag)
        }

        if (!url.isNullOrEmpty()) {
            val span = object : ClickableSpan() {
                // url and urlTitle are read from this handler's fields when the click happens, not
                // copied when the span is made.
                override fun onClick(widget: View) {
                    RouterHelper.Common.jump2WebView(urlTitle, url!!)
                }

                // Because this override is empty, no underline or link color is drawn, so
                // underlining comes only from the underline attribute.
                override fun updateDrawState(ds: TextPaint) {
                    // keep the text's own style instead of the default link look
                }
            }
            output.setSpan(span, start, end, flag)
        }
    }

    override fun startElement(atts: Attributes?) {
        if (atts == null) {
            return
        }
        // For example, font-size "14sp" becomes DensityUtil.sp2px(14f) in pixels; a missing or
        // unreadable value gives 0, which skips the size span.
        fontSize = getInt(atts.getValue(FONT_SIZE))
        textColor = parseColor(atts.getValue(COLOR))
        isUnderline = getBoolean(atts.getValue(IS_UNDERLINE))
        isBold = getBoolean(atts.getValue(IS_BOLD))
        isItalic = getBoolean(atts.getValue(IS_ITALIC))
        isBoldItalic = getBoolean(atts.getValue(IS_BOLDITALIC))
        fontFamily = atts.getValue(FONT_FAMILY)
        url = atts.getValue(URL)
        urlTitle = atts.getValue(URL_TITLE)

    }

    override fun endElement() {
    }

    companion object {

        val TAG = "boxspan"

    }
}
