package com.zx.box.mine.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build

/**
 * The phone's maker as the keep-alive guide needs it (which guide page to show first), and the
 * maker's own auto-start settings page.
 */
object RomType {

    private val manufacturer get() = Build.MANUFACTURER.orEmpty().lowercase()

    val isHuawei get() = manufacturer == "huawei"
    val isHonor get() = manufacturer == "honor"
    val isMIUI get() = manufacturer == "xiaomi" || manufacturer == "redmi"
    val isOppo get() = manufacturer == "oppo" || manufacturer == "realme" || manufacturer == "oneplus"
    val isVivo get() = manufacturer == "vivo"

    /**
     * MIUI's auto-start list; where it can't be opened, this app's settings page instead.
     */
    fun jumpToRomSetting(activity: Activity) {
        val intent = Intent().setComponent(
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        )
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            ActivityHelper.jumpToSetting(activity)
        }
    }
}
