/*
 * A LiveEventBus event carrying a finished download's id, name, package and APK path.
 */
package com.zx.box.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class DownloadFinish(
    val id: Long? = 0,
    val name: String? = "",
    val packageName: String? = "",
    val apkPath: String? = "",
) : LiveEvent
