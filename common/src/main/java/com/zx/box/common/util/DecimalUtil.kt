package com.zx.box.common.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Decimal arithmetic without binary floating point drift. */
object DecimalUtil {

    /** [d] rounded half up to two decimals. */
    @JvmStatic
    fun doubleValue(d: Double): Double = BigDecimal(d.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** [dividend] / [divisor] with [scale] decimals rounded by [roundingMode], as plain text. */
    @JvmStatic
    fun divideWithRoundingModeAndScale(
        dividend: String,
        divisor: String,
        roundingMode: RoundingMode,
        scale: Int
    ): String = BigDecimal(dividend).divide(BigDecimal(divisor), scale, roundingMode).toPlainString()
}
