/*
 * Holds three optional integer counts, each null unless a value is supplied.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
data class GameDataVo(
    val giftNum: Int? = null,
    val isChecked: Int? = null,
    val postNum: Int? = null
)
