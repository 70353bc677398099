package com.zx.box.vm.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.zx.box.base.utils.AppCore

/**
 * The Android 12 activation's system steps: developer options on, wireless debugging on, and the
 * way to the developer options.
 */
object DeveloperUtil {

    fun checkDeveloperSettingIsOpen(): Boolean =
        Settings.Global.getInt(AppCore.context().contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1

    /** Wireless debugging (Settings.Global "adb_wifi_enabled", Android 11 and later). */
    fun checkWDIsOpen(): Boolean =
        Settings.Global.getInt(AppCore.context().contentResolver, "adb_wifi_enabled", 0) == 1

    fun gotoDeveloperOption(context: Context?) {
        val ctx = context ?: AppCore.context()
        ctx.startActivity(
            Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
