package com.zx.box.common.htmltag

import android.text.Editable
import android.text.style.MetricAffectingSpan
import android.widget.EditText
import java.util.Arrays

object EditableUtils {
  fun get(editText: EditText) {
    val editable = editText.editableText
    val spans: Array<MetricAffectingSpan> = editable.getSpans(0,
        editText.length(),
        MetricAffectingSpan::class.java)
    Arrays.sort(spans) { span1, span2 ->
      compareSpanStart(
          editable,
          span1,
          span2)
    }
  }

  private fun compareSpanStart(editable: Editable, span1: MetricAffectingSpan,
      span2: MetricAffectingSpan) =
      editable.getSpanStart(span1) - editable.getSpanStart(span2)

  /**
   * Null or empty input is returned unchanged. "\r\n" is replaced before "\n" so a CRLF yields one
   * break. For example, "a  b\r\n" becomes "a&nbsp;&nbsp;b<br />".
   */
  fun htmlTextForm(text: String? = null) = if (text == null || text.isEmpty()) text
  else text.replace(" ", "&nbsp;")
      .replace("\r\n", "<br />")
      .replace("\n", "<br />")
}
