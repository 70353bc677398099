/*
 * Integer filter mode constants, with FUZZY as 0 and FULL as 1.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep

@Keep
object AppFilterType {
    const val FUZZY = 0
    const val FULL = 1
}
