package com.zx.box.bbs.model

/**
 * @description 我玩的游戏
 */
data class MyGame(
    var androidDownload: String,
    var channel: String,
    var coverImg: String,
    var describes: String,
    var icon: String,
    var id: String,
    var isDownload: Int,
    var name: String,
    var newServerTime: String,
    var packageName: String,
    var sha1: String,
    var size: String,
    var tags: List<String>,
    var versionName: String,
    var versionNum: String,
    var video: String,
    var weights: Int
)
