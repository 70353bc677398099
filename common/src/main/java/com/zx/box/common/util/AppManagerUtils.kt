package com.zx.box.common.util

import android.provider.Settings
import com.zx.box.base.utils.AppCore

/** Facts about the system the app runs on. */
object AppManagerUtils {

    /**
     * Whether this ROM hides wireless debugging (Android 11+), so the local VM's activation can't
     * pair through it: the system keeps no adb_wifi_enabled setting then.
     */
    fun isWifiDebugHide(): Boolean =
        Settings.Global.getString(AppCore.context().contentResolver, "adb_wifi_enabled") == null
}
