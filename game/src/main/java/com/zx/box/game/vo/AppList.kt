/*
 * Holds one list of apps, kept intact by code shrinkers.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
class AppList(
    val appList: List<AppVo>
)
