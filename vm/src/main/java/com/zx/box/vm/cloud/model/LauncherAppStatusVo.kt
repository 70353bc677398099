/*
 * Serializable holder of a launcher app's name, package name and icon URL, every field nullable.
 */
package com.zx.box.vm.cloud.model

import java.io.Serializable

class LauncherAppStatusVo(
    var appName: String? = null,  // 游戏/app名称
    var packageName: String? = null, // 游戏/app包名
    var iconUrl: String? = null, // app启动器的icon icon为url
) : Serializable
