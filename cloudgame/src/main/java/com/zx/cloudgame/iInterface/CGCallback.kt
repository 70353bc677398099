package com.zx.cloudgame.iInterface

import com.haima.hmcp.beans.VideoDelayInfo

/** Reports of the playing cloud game (every few seconds: frame rate, bit rate, delay). */
interface CGCallback {
    fun onPlayInfo(info: VideoDelayInfo) {}
    fun onPingUpdate(ping: Int) {}
}
