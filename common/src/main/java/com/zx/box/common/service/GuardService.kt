/*
 * Runs a foreground service that posts a persistent notification and starts KeepAliveManager,
 * recording its state in ForegroundGuardHelper flags. Each start path (onCreate, onStart,
 * onStartCommand) repeats the same setup. Both onDestroy and stopService clear the started flag
 * and stop KeepAliveManager.
 */
package com.zx.box.common.service

import android.app.Service
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.zx.box.common.util.ForegroundGuardHelper
import com.zx.box.common.util.KeepAliveManager

// 前台服务Service，通过startForegroundGuard开启常驻通知
class GuardService : Service() {
    fun startForegroundGuard() {
        // Locks on the service so overlapping start callbacks don't interleave their flag updates.
        synchronized(this) {
            // 初始化常驻通知
            with(ForegroundGuardHelper) {
                val notification = buildNotification(this@GuardService)
                if (null != notification) {
                    // 启动前台服务
                    startForeground(
                        12345168,
                        notification
                    )
                    isStartForegroundGuard = true
                    isForeground = false

                } else {
                    isStartForegroundGuard = false
                }
                // KeepAliveManager starts even when no notification was built and startForeground
                // was skipped.
                KeepAliveManager.start()
            }

        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundGuard()
    }

    override fun onDestroy() {
        super.onDestroy()
        ForegroundGuardHelper.isStartForegroundGuard = false
        KeepAliveManager.stop()
    }

    override fun onStart(
        intent: Intent?,
        startId: Int
    ) {
        super.onStart(intent, startId)
        startForegroundGuard()
    }


    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        startForegroundGuard()
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // startForegroundGuard again.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    override fun stopService(name: Intent?): Boolean {
        ForegroundGuardHelper.isStartForegroundGuard = false
        KeepAliveManager.stop()
        return super.stopService(name)
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
    }

}
