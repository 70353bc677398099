/*
 * Shrinks the text until it fits the view's padded content box, searching sizes between a minimum
 * (5sp by default) and the size callers request. Changes to size, text, caps, lines or typeface
 * all route to adjustTextSize. It records the padded width and height, refreshes the measuring
 * paint, binary-searches sizes with the SizeTester and applies the winner in pixels through the
 * superclass. The tester reads widthLimit and textPaint from fields, so adjustTextSize must set
 * both before searching. The setTextSize overrides only move the search's upper bound.
 */
package com.zx.box.common.widget

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 功能:自适应大小的文字显示
 **/
class AutoResizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * Copy of the view's paint used only for measuring, so trial sizes never alter the drawn text;
     * it is replaced on each adjustment to pick up typeface changes.
     */
    private var textPaint: TextPaint

    /**
     * Interface for the size tester, that gives the go/no-go answer to a particular size.
     */
    interface SizeTester {

        /**
         * @param suggestedSize
         * Size to be tested
         * @param availableSpace
         * available space in which test will be done
         * @return an integer < 0 if too small, 0 if matching, > 0 if too big
         */
        fun onTestSize(suggestedSize: Int, availableSpace: RectF): Int
    }

    companion object {
        private const val NO_LINE_LIMIT = -1
    }

    private val availableSpaceRect: RectF
    private val sizeTester: SizeTester
    private var maxTextSize = 0f
    private var minTextSize = 0f
    private var spacingMult = 1.0f
    private var spacingAdd = 0f
    private var widthLimit = 0
    private var initialized = false
    private var maxLines = 0

    init {

        textPaint = TextPaint(paint)

        minTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 5f, resources.displayMetrics
        )
        maxTextSize = this.textSize

        // prepare size tester:
        sizeTester = object : SizeTester {
            val textRect = RectF()

            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            override fun onTestSize(suggestedSize: Int, availableSpace: RectF): Int {
                textPaint.textSize = suggestedSize.toFloat()
                // Measures the transformed text, such as upper-cased text when all caps is on,
                // since that is what gets drawn; a null transformation result falls back to the
                // raw text.
                val transformationMethod: TransformationMethod? = getTransformationMethod()
                val text: String = if (transformationMethod != null) {
                    transformationMethod.getTransformation(this@AutoResizeTextView.text, this@AutoResizeTextView)
                        ?.toString() ?: this@AutoResizeTextView.text.toString()
                } else {
                    this@AutoResizeTextView.text.toString()
                }
                var singleLine = maxLines == 1
                if (singleLine) {
                    // Single line: height is one line's font spacing and width the full unwrapped
                    // text width, so no wrapping is tried.
                    textRect.bottom = textPaint.fontSpacing
                    textRect.right = textPaint.measureText(text)
                } else {
                    val layout: StaticLayout
                    // Lays the text out at the current widthLimit with the stored line spacing and
                    // padding included, using the Builder from API 23 and the older constructor
                    // below that.
                    if (Build.VERSION.SDK_INT >= 23) {
                        val builder = StaticLayout.Builder.obtain(
                            text, 0, text.length, textPaint, widthLimit
                        ).setLineSpacing(spacingAdd, spacingMult)

                        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        builder.setIncludePad(true)
                        layout = builder.build()
                    } else {
                        @Suppress("DEPRECATION")
                        layout = StaticLayout(
                            text,
                            textPaint,
                            widthLimit,
                            Layout.Alignment.ALIGN_NORMAL,
                            spacingMult,
                            spacingAdd,
                            true
                        )
                    }
                    // More lines than allowed makes this size too big, whatever its height.
                    if (maxLines != NO_LINE_LIMIT && layout.lineCount > maxLines) {
                        return 1
                    }
                    textRect.bottom = layout.height.toFloat()
                    // Width of the widest line, with each edge truncated to an int before
                    // subtracting.
                    var maxWidth = -1
                    for (i in 0 until layout.lineCount) {
                        // Every line but the last must end on a space, hyphen or line break; a break
                        // inside a word counts as too big.
                        if (i < layout.lineCount - 1 && layout.getLineEnd(i) - 1 >= 0 &&
                            text[layout.getLineEnd(i) - 1] != '\n' && !isValidWordWrap(
                                text[layout.getLineEnd(i) - 1]
                            ))
                            return 1
                        if (maxWidth < layout.getLineRight(i) - layout.getLineLeft(i)) {
                            maxWidth = layout.getLineRight(i).toInt() - layout.getLineLeft(i).toInt()
                        }
                    }
                    textRect.right = maxWidth.toFloat()
                }
                textRect.offsetTo(0f, 0f)
                // RectF.contains needs a non-empty available rectangle, so a zero or negative
                // height limit makes every size too big; the tester never returns 0, so the search
                // always runs to its end.
                return if (availableSpace.contains(textRect)) {
                    -1
                } else 1
            }
        }

        // rectangular area that will limit the text
        availableSpaceRect = RectF()
        initialized = true
        // Property initializers run after the superclass constructor, so maxLines is 0 here and
        // becomes the no-limit marker.
        if (maxLines == 0) {
            // no value was assigned during construction
            maxLines = NO_LINE_LIMIT
        }

    }

    private fun adjustTextSize() {
        // Calls made from the superclass constructor arrive before init has created sizeTester and
        // textPaint, while initialized is still false, so they stop here.
        if (!initialized) {
            return
        }
        val startSize = minTextSize.toInt()
        val heightLimit =
            measuredHeight - compoundPaddingBottom - compoundPaddingTop
        widthLimit =
            measuredWidth - compoundPaddingLeft - compoundPaddingRight
        // Before the first measure the width is 0, so nothing is searched until onSizeChanged
        // supplies a real size.
        if (widthLimit <= 0) {
            return
        }
        textPaint = TextPaint(paint)
        availableSpaceRect.right = widthLimit.toFloat()
        availableSpaceRect.bottom = heightLimit.toFloat()
        superSetTextSize(startSize)
    }

    private fun binarySearch(
        start: Int, end: Int, sizeTester: SizeTester,
        availableSpace: RectF
    ): Int {
        // Searches start to end - 1, treating negative as fits and positive as too big. Example:
        // start 14, end 40, sizes up to 20 fit. 26 is too big (hi 25), 19 fits (lo 20), 22 is too
        // big (hi 21), 20 fits (lo 21) and 21 is too big (hi 20), so it returns 20. If even start
        // is too big, the result is start - 1.
        var lastBest = start
        var lo = start
        var hi = end - 1
        var mid = 0
        while (lo <= hi) {
            // The unsigned shift keeps the halved sum non-negative even if the addition overflows
            // Int.
            mid = lo + hi ushr 1
            val midValCmp = sizeTester.onTestSize(mid, availableSpace)
            if (midValCmp < 0) {
                lastBest = lo
                lo = mid + 1
            } else if (midValCmp > 0) {
                hi = mid - 1
                lastBest = hi
            } else {
                return mid
            }
        }
        return lastBest
    }

    private fun superSetTextSize(startSize: Int) {
        // The search result is applied in pixels, so minTextSize and maxTextSize act as pixel
        // values.
        super.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, binarySearch(
                startSize, maxTextSize.toInt(), sizeTester,
                availableSpaceRect
            ).toFloat()
        )
    }

    override fun getMaxLines(): Int {
        return maxLines
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only real size changes start a new search.
        if (w != oldw || h != oldh) {
            adjustTextSize()
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        adjustTextSize()
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        adjustTextSize()
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        // Kept for the next layout test; unlike the other setters this does not rerun the search.
        spacingMult = mult
        spacingAdd = add
    }

    override fun setLines(lines: Int) {
        super.setLines(lines)
        maxLines = lines
        adjustTextSize()
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        this.maxLines = maxLines
        adjustTextSize()
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
        adjustTextSize()
    }

    override fun setSingleLine() {
        super.setSingleLine()
        maxLines = 1
        adjustTextSize()
    }

    /**
     * Stores the value as given, without unit conversion, as the pixel upper bound; the displayed
     * size still comes from the search.
     */
    override fun setTextSize(size: Float) {
        maxTextSize = size
        adjustTextSize()
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        adjustTextSize()
    }

    override fun setTextSize(unit: Int, size: Float) {
        val c = context
        val r: Resources = c?.resources ?: Resources.getSystem()
        maxTextSize = TypedValue.applyDimension(unit, size, r.displayMetrics)
        adjustTextSize()
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(singleLine)
        // Turning single line off removes the line limit entirely rather than restoring an earlier
        // maxLines.
        maxLines = if (singleLine) 1 else NO_LINE_LIMIT
        adjustTextSize()
    }

    /**
     * Characters at which a line may end without the tester counting it as a word broken mid-way.
     */
    fun isValidWordWrap(c: Char): Boolean {
        return c == ' ' || c == '-'
    }
}
