/*
 * Data-binding adapters that turn bound values into TextView and EditText state: formatted sizes,
 * times, prices, counts and tag lists become text, and EditTexts get input filters, a touch
 * listener or a text watcher. Each adapter runs on its own whenever the attributes it declares
 * change. Several adapters share attribute names such as time, price, priceFormat and
 * editTextRegex, so the binding compiler picks an overload by which attributes are present and by
 * the value types. getTextMark and getTextDigit are plain helpers that the adapters call and that
 * can also be called directly.
 */
package com.zx.box.common.util.binding

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.common.R
import com.zx.box.common.bean.GameTag
import com.zx.box.common.ext.canVerticalScroll
import com.zx.box.common.ext.formatTime
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.ext.getStringByLimitCharLength
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.JsoupUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SizeUtil
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.widget.InfoTipView
import java.math.RoundingMode
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object TextBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["size", "time"],
        requireAll = false
    )
    fun gameInfo(textView: TextView, size: Long, time: Long?) {
        // A null or non-positive time shows only the size through game_info; otherwise game_info2
        // also shows the time as "MM-dd HH:mm".
        if (null == time || time <= 0) {
            textView.text = ResourceUtils.getString(R.string.game_info, SizeUtil.getSize(size))
        } else {
            textView.text =
                ResourceUtils.getString(
                    R.string.game_info2,
                    SizeUtil.getSize(size),
                    time.formatTime("MM-dd HH:mm")
                )
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["isNestedScroll"]
    )
    fun isNestedScroll(textView: EditText, isNestedScroll: Boolean) {
        if (isNestedScroll) {
            // When the field can scroll, the parent is told not to intercept touches, so the inner
            // text scrolls first; the hold is released on ACTION_UP. Returning false lets the
            // EditText still handle the event itself. With false, no listener is set and any
            // earlier one stays.
            textView.setOnTouchListener { v, event ->
                val text = v as EditText
                if (text.canVerticalScroll()) {
                    text.parent.requestDisallowInterceptTouchEvent(true)
                    if (MotionEvent.ACTION_UP == event.action) {
                        text.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return@setOnTouchListener false
            }
        }
    }

    /**
     * priceFormat 如"日均%s元"
     *
     */
    @JvmStatic
    @BindingAdapter(
        value = ["priceSum", "priceDays", "priceFormat"],
        requireAll = true
    )
    fun setAveragePrice(view: TextView, priceSum: Double, priceDays: Int, priceFormat: String) {
        // Division by an Int gives a Double, and %.2f rounds it, e.g. 100.0 / 30 gives "3.33",
        // which becomes "日均3.33元" with the format in the KDoc. String.format uses the default
        // locale, so the decimal separator can differ.
        val price = String.format("%.2f", priceSum * 1f / priceDays)
        view.text = String.format(priceFormat, price)
    }

    @JvmStatic
    @BindingAdapter("countdownTime")
    fun setCountdownTime(view: TextView, countdownTime: Long) {
        view.text = TimeUtils.getCountdownTimeText(countdownTime)
    }

    /**
     * 精确匹配用 [\s\S]
     */
    @JvmStatic
    @BindingAdapter(
        value = ["editTextRegex"],
        requireAll = false
    )
    fun setEditTextRegex(view: EditText, editTextRegex: String? = null) {
        if (editTextRegex.isNullOrEmpty()) return
        // The filter sees only the inserted chunk (source), not the whole field. matches() must
        // cover that whole chunk, and returning "" drops it while null keeps it: with "[0-9]*",
        // typing "5" is kept and "a" is dropped. Assigning filters replaces every filter already
        // on the view.
        view.filters = arrayOf(
            InputFilter { source, _, _, _, _, _ ->
                if (!Pattern.compile(editTextRegex).matcher(source.toString())
                        .matches()
                ) {
                    ""
                } else {
                    null
                }
            }
        )
    }

    @JvmStatic
    @BindingAdapter(
        value = ["flags"],
        requireAll = false
    )
    fun setFlags(view: TextView, flags: Int = 0) {
        // All paint flags are replaced, not combined, so passing only a strike-through flag also
        // clears any flags set before.
        view.paint.flags = flags
    }

    @JvmStatic
    @BindingAdapter(
        value = ["infoTitle","count","shotDot"],
        requireAll = false
    )
    /**
     * With requireAll = false, the generated binding code passes type defaults (null, 0, false)
     * for absent attributes; the Kotlin default values are not what it uses.
     */
    fun setInfoTipView(view: InfoTipView, infoTitle: String = "", count: Int = 0,shotDot:Boolean = false) {
        view.setTitle(infoTitle)
        view.setNum(count)
        view.setDotVis(shotDot)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["inputType"],
        requireAll = false
    )
    fun setInputType(view: EditText, inputType: Int? = null) {
        // A null inputType leaves the view's current input type unchanged.
        if (inputType == null) return
        view.inputType = inputType
    }

    @JvmStatic
    @BindingAdapter(value = ["isSelected"])
    fun setIsSelected(view: TextView, isSelected: Boolean) {
        // A null family selects the default typeface, so a custom font set earlier is replaced
        // when this runs.
        view.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    @BindingAdapter("lastLoginTime")
    fun setLastLoginTime(view: TextView, lastLoginTime: String?) {
        try {
            // A null lastLoginTime is concatenated as the text "null".
            view.text = "最近登录时间：" + lastLoginTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["lineHeight"],
        requireAll = false
    )
    fun setLineHeight(view: TextView, lineHeight: Float = 0f) {
        // A multiplier of 0 means the font's own height adds nothing, so lineHeight becomes the
        // entire line spacing.
        view.setLineSpacing(lineHeight, 0f)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["mark", "markFormat", "isShowNum"],
        requireAll = false
    )
    fun setMark(
        view: TextView,
        mark: Int,
        markFormat: String? = null,
        isShowNum: Boolean? = null
    ) {
        // Only an explicit false clears the text; null, as when the attribute is absent, still
        // shows the count.
        if (isShowNum != false) {
            view.text = getTextMark(mark, markFormat)
        } else {
            view.text = ""
        }
    }

    fun getTextMark(mark: Int, markFormat: String? = null): String {
        // Counts above 99 are capped: 100 gives "99+" and 5 gives "5". A markFormat such as "(%s)"
        // wraps the result to give "(99+)".
        val markStr = if (mark > 99) "99+" else mark.toString()
        return markFormat?.let { String.format(it, markStr) } ?: markStr
    }


    @JvmStatic
    @BindingAdapter("charMaxLength")
    fun setPostContentStr(textView: EditText, length: Int) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Truncate to the limit and keep the cursor at the end
                if (s.toString().getRealLength() > length) {
                    // Calling setText re-enters this watcher; the loop stops once the shortened
                    // text no longer fails the length check.
                    textView.setText(s.toString().getStringByLimitCharLength(length))
                    // setText moves the cursor, so it is placed back at the end of the new text.
                    textView.setSelection(textView.text.length)
                }
            }
        })

    }

    @JvmStatic
    @BindingAdapter(
        value = ["price", "priceFormat"],
        requireAll = false
    )
    fun setPrice(view: TextView, price: Double, priceFormat: String? = null) {
        // This Double overload and the Float overload below share the same attributes, and the
        // type of the bound expression decides which one runs.
        val priceStr = String.format("%.2f", price)
        view.text = priceFormat?.let { String.format(it, priceStr) } ?: priceStr
    }

    @JvmStatic
    @BindingAdapter("rank")
    fun setRank(view: TextView, rank: Int) {
        // Ranks 1 to 3 use the same highlight color and every other rank uses the grey one.
        var color = when (rank) {
            1 -> view.resources.getColor(R.color.cl_EF5F5D)
            2 -> view.resources.getColor(R.color.cl_EF5F5D)
            3 -> view.resources.getColor(R.color.cl_EF5F5D)
            else -> view.resources.getColor(R.color.cl_6D6D72)
        }
        if (color != 0) view.setTextColor(color)
    }

    @JvmStatic
    @BindingAdapter(value = ["textFormat", "text"], requireAll = false)
    fun setText(view: TextView, textFormat: String?, text: String?) {
        // A null or empty textFormat blanks the view even when text is set. A null text is
        // formatted as "null".
        val format =
            if (textFormat != null && textFormat.isNotEmpty()) String.format(textFormat, text) else ""
        view.text = format
    }

    @JvmStatic
    @BindingAdapter(value = ["textDigitFormat", "textDigit"], requireAll = false)
    fun setTextDigit(view: TextView, textDigitFormat: String?, textDigit: Long) {
        // The count is shortened first and then inserted into the optional format.
        var format = getTextDigit(textDigit)
        if (textDigitFormat != null && textDigitFormat.isNotEmpty()) {
            format = String.format(textDigitFormat, format)
        }
        view.text = format
    }

    fun getTextDigit(value: Long): String {
        // Above 99,999,999 the value is divided by 1e8 to one decimal, rounding down, with the 亿
        // suffix. From 10,000 up it is divided by 10,000 with the 万 suffix, e.g. 15,000 gives
        // "1.5万". The ".0" of a whole result is removed.
        return if (value > 99999999) {
            DecimalUtil.divideWithRoundingModeAndScale(
                value.toString(),
                "1.0E8",
                RoundingMode.DOWN,
                1
            ).replace(
                ".0",
                ""
            ) + "亿"
        } else if (value > 9999) {
            DecimalUtil.divideWithRoundingModeAndScale(
                value.toString(),
                "10000.0",
                RoundingMode.DOWN,
                1
            ).replace(
                ".0",
                ""
            ) + "万"
        } else {
            // Values up to 9999, and all negative values, are shown as they are.
            value.toString()
        }
    }

    @JvmStatic
    @BindingAdapter("textStyle")
    fun setTextStyle(view: TextView, textStyle: Int) {
        // The current font family is kept and only the style constant, such as Typeface.BOLD, is
        // applied.
        view.setTypeface(view.typeface, textStyle)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["time", "format"],
        requireAll = false
    )
    fun setTime(view: TextView, time: Long? = System.currentTimeMillis(), format: String? = null) {
        var mFormat = "yyyy-MM-dd HH:mm:ss"
        format?.let {
            mFormat = format
        }
        // With no format, the full date and time pattern above is used. A null time leaves the
        // text null, which clears the view.
        view.text = time?.formatTime(mFormat)
    }


    /**
     * 用法
     * 1.先赋值到控件再筛选不合规的  textView.text = parseStr(postContent)
     * 2.直接在控件上筛选不合规的 [postContentStr]
     */
    @JvmStatic
    @BindingAdapter("postContentStr")
    fun setPostContentStr(textView: TextView, content: String?) {
        // Null content is passed to the parser as an empty string.
        textView.text = JsoupUtils.parseStr(content ?: "")
    }

    /**
     * 精确匹配用 [\s\S]
     * maxLength 自定义最大长度
     */
    @JvmStatic
    @BindingAdapter(
        value = ["editTextRegex", "maxLength"],
        requireAll = false
    )
    fun setEditTextRegex(view: EditText, editTextRegex: String? = null, maxLength: Int = 0) {
        // An empty regex returns before any filter is set, so maxLength has no effect on its own.
        if (editTextRegex.isNullOrEmpty()) return
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (!Pattern.compile(editTextRegex).matcher(source.toString())
                    .matches()
            ) {
                ""
            } else {
                null
            }
        }
        // The length limit comes after the regex filter, and only when maxLength is positive; 0 or
        // an absent attribute gives the regex filter alone.
        view.filters = if (maxLength > 0) arrayOf(
            filter,
            InputFilter.LengthFilter(maxLength)
        ) else arrayOf(filter)
    }


    /**
     * requireAll 设置为 false 为不必传, priceFormat != null 代表自定义金额xxx元, 为空只返回金额.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["price", "priceFormat"],
        requireAll = false
    )
    fun setPrice(view: TextView, price: Float, priceFormat: String? = null) {
        val priceStr = String.format("%.2f", price)
        view.text = priceFormat?.let { String.format(it, priceStr) } ?: priceStr
    }

    @JvmStatic
    @BindingAdapter(
        value = ["tags", "version"],
        requireAll = false
    )
    fun gameInfo(textView: TextView, tags: ArrayList<GameTag?>?, version: String?) {
        var tagsStr = ""
        // Each non-null tag's name is followed by " | ", so a trailing separator is always left at
        // the end.
        if (null != tags && tags.isNotEmpty()) {
            tags.forEach {
                if (null != it) {
                    tagsStr += it.name
                    tagsStr += " | "
                }
            }
        }
        // With a version, the trailing separator stays before it: tags A and B with "1.0" give "A
        // | B | 1.0". Without one, the separator is removed, giving "A | B".
        textView.text = version?.let { "$tagsStr$version" } ?: tagsStr.removeSuffix(" | ")
    }

}
