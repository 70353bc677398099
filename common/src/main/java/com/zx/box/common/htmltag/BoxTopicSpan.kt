/*
 * Replaces the covered text with a fixed string, drawn in an optional color and size, and reserves
 * the string's measured width plus a fixed gap on the line. Both getSize and draw skip null or
 * empty text, so such a range takes no width and draws nothing.
 */
package com.zx.box.common.htmltag

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class BoxTopicSpan : ReplacementSpan {
  /**
   * 文本内容
   */
  private var key: String = ""
  private var textSize = 0   // 使用0 表示不修改画笔的字号
  /**
   * 0 keeps the paint's current color, the same convention as textSize.
   */
  private var textColor = 0
  /**
   * Pixels added to the width in getSize but never drawn, which leaves blank space after key.
   */
  private var paddingRight = 30

  constructor(key: String, textColor: Int) {
    this.key = key
    textSize = 0
    this.textColor = textColor
  }

  constructor(key: String, textSize: Int, textColor: Int) {
    this.key = key
    this.textSize = textSize
    this.textColor = textColor
  }

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int,
      y: Int, bottom: Int, paint: Paint) {
    if (text == null || text.isEmpty()) {
      return
    }
    // The paint is shared with the rest of the line, so its color is put back once key is drawn.
    val oldColor: Int = paint.color
    val newPaint = if (textColor != 0) {
      paint.color = textColor
      paint
    } else {
      paint
    }

    if (textSize != 0) {
      // 直接使用文本对应的大小
      paint.textSize = textSize.toFloat()
    }
    paint.isAntiAlias = true
    // 绘制内容
    canvas.drawText(key, x, y.toFloat(), newPaint)

    // 恢复状态
    paint.color = oldColor
  }

  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int,
      fm: Paint.FontMetricsInt?): Int {

    if (text == null || text.isEmpty()) {
      return 0
    }

    val paintMetric: Paint.FontMetrics = paint.fontMetrics
    // 如果存在fm，则使用画笔的字体度量
    if (fm != null) {
      fm.ascent = paintMetric.ascent.toInt()
      fm.bottom = paintMetric.bottom.toInt()
      fm.descent = paintMetric.descent.toInt()
      fm.leading = paintMetric.leading.toInt()
      fm.top = paintMetric.top.toInt()
    }

    if (textSize != 0) {
      paint.textSize = textSize.toFloat()
    }
    // For example, a key measuring 120.7 px gives 120 + 30 = 150.
    return paint.measureText(key).toInt() + paddingRight
  }
}
