package com.zx.box.downloader

/**
 * How a game is started; value is what the server and t_recently_game store (rows from before
 * cloud games default to 1, a local game).
 */
enum class LaunchType(val value: Int) {
    LOCAL_GAME(1),
    CLOUD_GAME(2)
}
