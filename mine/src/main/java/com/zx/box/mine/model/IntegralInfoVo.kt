/*
 * Immutable value wrapping a single integral count, with data-class equality.
 */
package com.zx.box.mine.model

data class IntegralInfoVo (
    val integral : Int
)
