package com.zx.box.common.ext

import android.widget.TextView
import com.zx.box.common.util.toast.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A character outside ASCII (e.g. a Chinese one) counts as two, any other as one. */
private fun Char.realLength() = if (code > 0x7F) 2 else 1

/** Length of this text with characters outside ASCII counted twice. */
fun String.getRealLength(): Int = sumOf { it.realLength() }

val String.realLength: Int
    @JvmName("realLength") get() = getRealLength()

/** The longest start of this text whose real length ([getRealLength]) is at most [limit]. */
fun String.getStringByLimitCharLength(limit: Int): String {
    var length = 0
    forEachIndexed { index, c ->
        length += c.realLength()
        if (length > limit) return substring(0, index)
    }
    return this
}

/** True unless this text is a whole number from [min] to [max] inclusive. */
fun String.isNotInValueLimit(min: Int, max: Int): Boolean {
    val value = toIntOrNull() ?: return true
    return value < min || value > max
}

/** These milliseconds as local time in [pattern]. */
fun Long.formatTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

fun String.toastShort() {
    ToastUtil.toastWithShortTime(msg = this)
}

/** Whether the text is taller than the view, so it can scroll up or down. */
fun TextView.canVerticalScroll(): Boolean {
    val scrollY = scrollY
    val scrollRange = layout?.height ?: return false
    val scrollExtent = height - compoundPaddingTop - compoundPaddingBottom
    val scrollDifference = scrollRange - scrollExtent
    if (scrollDifference == 0) return false
    return scrollY > 0 || scrollY < scrollDifference - 1
}
