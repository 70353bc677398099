package com.zx.box.mine.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system page of this app's notification settings (keep-alive guide).
 */
object NotifyHelper {

    fun openNotifySetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
