/*
 * Extends GameConfig with player, package, orientation, channel and credential settings, all
 * mutable and starting from defaults.
 */
package com.zx.cloudgame.model

import com.haima.hmcp.enums.ScreenOrientation

class HMGameConfig : GameConfig() {
    var priority = 0
    var streamType = 0
    var userId = ""
    var userToken = ""
    var packageName = ""
    var orientation = ScreenOrientation.PORTRAIT
    /**
     * Evaluates to 7200, which is two hours only when read as seconds.
     */
    var playTime = 2 * 60 * 60 // 默认游戏时长 2小时
    var name = ""
    var appChannel = ""
    var accessKeyId = ""
    var accessKey = ""
    var channelId = ""

}
