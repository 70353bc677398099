/*
 * Mutable data class of four non-null fields; @Keep exempts it from code shrinking.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
data class HotSearchGameVo(
    var name: String,
    var icon:String,
    var id: Long,
    var hot: Int
)
