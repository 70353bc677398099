/*
 * Formats money doubles for display: dealCashF gives the integer part, and dealCashB gives the
 * fraction with a leading dot, padded to two digits.
 */
package com.zx.box.common.util

/**
 * 处理数值工具类
 */
object NumberUtil {

    /**
     * 保留两位小数的方法
     */
    fun dKeepTwoDecimalPlaces(d: Double): Double {
        return DecimalUtil.doubleValue(d)
    }


    /**
     * 处理金额   小数点后两位
     */
    fun dealCashB(cash: Double): String {
        //没小数
        if (cash == cash.toInt().toDouble()) {
            // Whole values such as 5.0 give ".00".
            return ".00"
        }
        try {
            val fs = cash.toString().split(".")
            val part: String = fs[1]
            // A single digit is padded, so 3.5 gives ".50"; longer parts pass through unchanged,
            // so 3.125 gives ".125".
            return if (part.length == 1) {
                ".${part}0"
            } else {
                ".${part}"
            }
        } catch (e: Exception) {
        }
        return ".00"
    }


    /**
     * 处理金额   小数点前
     */
    fun dealCashF(cash: Double): String {
        // toInt truncates toward zero, so -3.7 gives "-3".
        val fs = cash.toInt()
        return "$fs"
    }
}
