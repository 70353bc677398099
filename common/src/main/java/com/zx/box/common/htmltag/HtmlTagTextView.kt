/*
 * Shows HTML markup as styled text and makes ClickableSpan ranges tappable without also firing the
 * view's own click handlers. onTouchEvent maps a DOWN or UP touch to a character offset and runs
 * the first ClickableSpan found there on UP, recording that in isSpanClick. While that flag is
 * set, performClick and performLongClick return false. setText wraps the incoming text in html
 * tags and parses it with BoxTagHandler, which receives this view.
 */
package com.zx.box.common.htmltag

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.emoji.EmojiData

/**
 * 以 HTML 形式显示文本，支持自定义标签和可点击的 span
 */
open class HtmlTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * Set when an UP lands on a link and cleared by the next DOWN or UP away from any link; a DOWN
     * on a link leaves it unchanged.
     */
    private var isSpanClick: Boolean = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        val text = text
        if (text !is Spanned || action == null) {
            return super.onTouchEvent(event)
        }
        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Turns view coordinates into layout coordinates; e.g. a touch at x=50 with
                // totalPaddingLeft 10 and scrollX 0 gives x=40, which getOffsetForHorizontal then
                // maps to a character offset.
                x -= totalPaddingLeft
                y -= totalPaddingTop

                x += scrollX
                y += scrollY

                val layout = layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                val links = text.getSpans(off, off, ClickableSpan::class.java)
                // Claiming the DOWN on a link keeps the gesture in this view so the matching UP
                // arrives here; when several spans cover the offset only the first one runs.
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(this)
                        isSpanClick = true
                    }
                    return true
                }
                isSpanClick = false
            }
        }
        return super.onTouchEvent(event)
    }


    override fun performClick(): Boolean {
        return if (isSpanClick) {
            return false
        } else {
            super.performClick()
        }
    }

    override fun performLongClick(): Boolean {
        return if (isSpanClick) {
            return false
        } else {
            super.performLongClick()
        }
    }


    override fun setText(text: CharSequence?, type: BufferType?) {
        val emojiText = EmojiData.convert(text?.toString() ?: "")
        // The opening and closing tags are each added only when missing, so text that is already
        // wrapped is not wrapped twice.
        var tempText = if (emojiText != null && !emojiText.startsWith("<html>")) {
            "<html>$emojiText"
        } else {
            emojiText
        }
        tempText = if (tempText != null && !tempText.endsWith("</html>")) {
            "$tempText</html>"
        } else {
            tempText
        }
        //加一个特殊的不可见的字符处理 "\u200B"
        tempText = "$tempText\u200B"
        super.setText(
            Html.fromHtml(
                tempText,
                null,
                BoxTagHandler(this)
            ), type
        )
    }
}
