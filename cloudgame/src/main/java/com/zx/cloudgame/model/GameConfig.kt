/*
 * Mutable base settings for a game session, declared open so that HMGameConfig can extend it.
 */
package com.zx.cloudgame.model

import android.view.View

open class GameConfig {
    /**
     * Stays null until a caller assigns a view.
     */
    var view: View? = null
    var appId = 0
    var useSdkCollectVideo = false
    var useSdkCollectAudio = false
    var uuid = ""
    var onlineTime: Int = 300000000
    var videoConfig: VideoConfig = VideoConfig()
}
