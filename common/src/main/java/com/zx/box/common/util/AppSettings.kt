package com.zx.box.common.util

/** Switches of features that a build or channel turns on or off. */
object AppSettings {
    class Config {
        /** Buying and renewing cloud phones through the channel's new purchase page. */
        var channelBuyNewFunction: Boolean = true
    }

    val config = Config()
}
