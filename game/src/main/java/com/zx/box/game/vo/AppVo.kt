package com.zx.box.game.vo

import androidx.annotation.Keep

/**
 * An installed app, uploaded in AppList.
 */
@Keep
data class AppVo(
    val appName: String? = null,
    val packageName: String? = null,
)
