package com.zx.box.vm.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.zx.box.base.utils.AppCore

/**
 * Whether this app may post notifications (the activation's pairing code arrives by one), and
 * the way to the app's notification settings.
 */
object NotificationUtil {

    fun checkNotificationEnabled(context: Context?): Boolean =
        NotificationManagerCompat.from(context ?: AppCore.context()).areNotificationsEnabled()

    /** A channel the app has not created yet counts as enabled. */
    fun checkNotificationsChannelEnabled(context: Context?, channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = (context ?: AppCore.context()).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = manager.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun toNotificationSet(context: Context?) {
        val ctx = context ?: AppCore.context()
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", ctx.packageName, null))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
