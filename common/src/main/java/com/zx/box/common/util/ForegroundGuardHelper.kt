package com.zx.box.common.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.log.BLog

/**
 * GuardService 的常驻通知; 点击通知发出 "box.action.action_click_notify" 广播, 由 KeepLiveReceiver 交给 onNotifyClick
 */
object ForegroundGuardHelper {

    private const val CHANNEL_ID = "box_guard"

    /**
     * 前台守护服务是否已经开启
     */
    @Volatile
    var isStartForegroundGuard = false

    /**
     * 应用是否在前台 (由前台守护设置)
     */
    @Volatile
    var isForeground = false

    /**
     * 构建常驻通知, 失败时返回 null
     */
    fun buildNotification(service: Service): Notification? {
        return try {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
                )
                Notification.Builder(service, CHANNEL_ID)
            } else {
                @Suppress("DEPRECATION")
                Notification.Builder(service)
            }
            val click = Intent("box.action.action_click_notify").setPackage(service.packageName)
            val pendingIntent = PendingIntent.getBroadcast(
                service, 0, click, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setSmallIcon(R.drawable.app_ic_launcher)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.services_guard_running))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build()
        } catch (e: Exception) {
            BLog.e("常驻通知创建失败:" + e.message)
            null
        }
    }

    /**
     * 点击常驻通知: 打开应用
     * @param type 点击来源 (2: 通知广播)
     */
    fun onNotifyClick(type: Int) {
        BLog.d("onNotifyClick type=$type")
        val context = AppCore.application()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
