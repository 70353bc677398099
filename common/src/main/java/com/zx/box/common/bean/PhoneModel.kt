/*
 * Integer codes for phone brands, numbered from zero to eight with no gaps.
 */
package com.zx.box.common.bean

object PhoneModel {
    const val HUAWEI = 0
    const val HONOR = 1
    const val XIAOMI = 2
    const val OPPO = 3
    const val VIVO = 4
    const val SAMSUNG = 5
    const val NUBIA = 6
    const val ONEPLUS = 7
    const val IQOO = 8
}
