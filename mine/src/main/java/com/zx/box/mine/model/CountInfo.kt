/*
 * Holds a count together with an isChecked flag as an integer.
 */
package com.zx.box.mine.model

data class CountInfo(val num: Int, val isChecked: Int)
