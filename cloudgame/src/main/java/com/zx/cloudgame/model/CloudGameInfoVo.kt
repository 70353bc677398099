/*
 * Immutable record of one cloud game's identity, package name, channel, access key pair, portrait
 * value and sandbox time.
 */
package com.zx.cloudgame.model

import androidx.annotation.Keep

@Keep
data class CloudGameInfoVo(
    val id: Int ,
    val name: String,
    val appChannel: String,
    val pkgName: String,
    val portrait: Int,
    val accessKeyId: String,
    val accessKey: String,
    val sanboxTime: Int,
    val channelId: String,
)
