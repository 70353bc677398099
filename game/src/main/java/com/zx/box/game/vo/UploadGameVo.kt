package com.zx.box.game.vo

import androidx.annotation.Keep

/**
 * One local launch sent with the recommended feed and the off-shelf check (launchHistoryList).
 */
@Keep
data class UploadGameVo(
    val gameId: Int,
    val launchTime: String,
    val launchType: Int,
)
