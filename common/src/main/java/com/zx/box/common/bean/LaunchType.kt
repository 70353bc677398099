package com.zx.box.common.bean

/** How a game is started: installed on the phone (or its VM), or streamed from the cloud. */
enum class LaunchType(val value: Int) {
    LOCAL_GAME(1),
    CLOUD_GAME(2)
}
