package com.zx.box.game.vo

import androidx.annotation.Keep

/**
 * The search box's hint word.
 */
@Keep
data class GameSearchKeyWordVo(
    var name: String? = null,
)
