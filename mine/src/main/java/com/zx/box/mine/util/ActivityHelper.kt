package com.zx.box.mine.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The keep-alive guide's page actions: open this app's system settings page, or leave the page.
 */
object ActivityHelper {

    fun jumpToSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    fun back(activity: Activity) {
        activity.onBackPressed()
    }
}
