/*
 * Marks the text between an opening and a closing topic tag: it colors that range #5079AA and,
 * when the tag carried a nonzero id attribute, also makes it clickable to open that topic's detail
 * page.
 */
package com.zx.box.common.htmltag

import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.zx.box.common.util.RouterHelper
import org.xml.sax.Attributes

class BoxTopicTag(val view: TextView) : BaseHtmlTag() {
  companion object {
    val TAG = "topic"
  }

  var id: Long = 0

  override fun endHandleTag(tag: String?, output: Editable?) {
    if (output != null) {
      end = output.length
      // Zero-length spans cannot use SPAN_EXCLUSIVE_EXCLUSIVE, so an empty tag body switches to
      // inclusive.
      val flag = if (start == end) Spanned.SPAN_INCLUSIVE_INCLUSIVE else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      output.setSpan(ForegroundColorSpan(parseColor("#5079AA")),
        start,
        end,
        flag)

      if (id != 0L) {
        val mSpan = object : ClickableSpan() {
          override fun onClick(widget: View) {
            RouterHelper.BBS.jump2TopicDetail(this@BoxTopicTag.id)
          }

          // Left empty so the default link color and underline are not applied.
          override fun updateDrawState(ds: TextPaint) {
            // 保留前景色，不绘制默认的链接样式
          }
        }
        output.setSpan(mSpan, start, end, flag)
      }
    }
  }

  /**
   * Runs before startHandleTag for the same tag, so id is already set when the spans are added at
   * close.
   */
  override fun startElement(atts: Attributes?) {
    if (atts == null) return
    id = getLong(atts.getValue("id"))
  }

  override fun startHandleTag(tag: String?, output: Editable?) {
    if (output != null) {
      start = output.length
    }
  }

  override fun endElement() {
  }
}
