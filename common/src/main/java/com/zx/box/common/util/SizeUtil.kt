package com.zx.box.common.util

import java.util.Locale

/** Byte counts as text: B, KB, MB or GB with up to two decimals (1024 steps). */
object SizeUtil {
    @JvmStatic
    fun getSize(size: Long): String {
        val kb = 1024.0
        val mb = kb * 1024
        val gb = mb * 1024
        return when {
            size >= gb -> format(size / gb, "GB")
            size >= mb -> format(size / mb, "MB")
            size >= kb -> format(size / kb, "KB")
            else -> "${maxOf(size, 0)}B"
        }
    }

    private fun format(value: Double, unit: String) =
        String.format(Locale.US, "%.2f", value).trimEnd('0').trimEnd('.') + unit
}
