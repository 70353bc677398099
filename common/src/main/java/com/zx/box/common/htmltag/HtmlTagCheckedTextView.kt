/*
 * A checked text view that renders its text as HTML with the custom tags and lets ClickableSpans
 * inside it receive taps. setText converts emoji text, wraps it in html tags and parses it through
 * a new BoxTagHandler. onTouchEvent maps a touch to a character offset; when a span is hit, it
 * consumes the gesture and sets a flag that makes the view's own click and long click refuse.
 */
package com.zx.box.common.htmltag

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.zx.box.emoji.EmojiData

class HtmlTagCheckedTextView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null)
  :
    AppCompatCheckedTextView(context, attrs) {

  private var isSpanClick = false

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    if (event == null) {
      return super.onTouchEvent(event)
    }
    val spanned = text as? Spanned ?: return super.onTouchEvent(event)
    val action = event.action
    when (action) {
      // DOWN must also be consumed on a span, or the view would not receive the matching UP.
      MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
        // x and y become layout coordinates: for example, x = 50 with 10 px total left padding and
        // no scroll gives 40.
        var x = event.x.toInt()
        var y = event.y.toInt()

        //减去文本与控件边界的距离
        x -= totalPaddingLeft
        y -= totalPaddingTop

        //加上滚动的距离
        x += scrollX
        y += scrollY

        val layout = layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        //获取被点击位置的ClickableSpan
        val spans = spanned.getSpans(off, off, ClickableSpan::class.java)

        if (!spans.isNullOrEmpty()) {
          //点击事件优先交给ClickableSpan处理
          val span = spans[0]
          if (action == MotionEvent.ACTION_UP) {
            span.onClick(this)
            isSpanClick = true
          }
          return true
        }
      }
      else -> return super.onTouchEvent(event)
    }
    // Reached only for a DOWN or UP that misses every span, which clears the flag.
    isSpanClick = false
    return super.onTouchEvent(event)
  }

  /**
   * While the flag is set, click and long-click requests return false, until a touch lands off a
   * span.
   */
  override fun performClick(): Boolean {
    return if (isSpanClick) {
      false
    } else {
      super.performClick()
    }
  }

  override fun performLongClick(): Boolean {
    return if (isSpanClick) {
      false
    } else {
      super.performLongClick()
    }
  }

  override fun setText(text: CharSequence?, type: TextView.BufferType?) {
    var string = EmojiData.convert(text = text?.toString() ?: "")
    if (string != null && !string.startsWith("<html>")) string = "<html>${string}"
    if (string != null && !string.endsWith("</html>")) string = "${string}</html>"
    super.setText(
        Html.fromHtml("${string}\u200b", null, BoxTagHandler(this)),
        type
    )
  }
}
