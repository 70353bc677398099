/*
 * Stream protocols, each paired with a fixed integer code.
 */
package com.zx.cloudgame.ui

enum class StreamType(val value: Int){
    RTMP(0),
    WEBRTC(1)
}
