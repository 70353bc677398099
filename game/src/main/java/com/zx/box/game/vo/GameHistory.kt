package com.zx.box.game.vo

import androidx.annotation.Keep

/**
 * A launch history entry: uploaded in gameLaunchHistoryList and returned by removeGame for the
 * games that are still on the shelf.
 */
@Keep
data class GameHistory(
    val gameId: String,
    val launchTime: String,
    val launchType: Int,
)
