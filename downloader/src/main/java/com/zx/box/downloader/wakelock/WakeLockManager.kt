package com.zx.box.downloader.wakelock

import android.content.Context
import android.os.PowerManager
import com.zx.box.base.utils.AppCore

/**
 * Keeps the CPU awake while downloads run. The lock is not reference counted: any number of
 * acquire calls is undone by one release.
 */
object WakeLockManager {

    private val wakeLock: PowerManager.WakeLock by lazy {
        (AppCore.context().getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "box:download")
            .apply { setReferenceCounted(false) }
    }

    @Synchronized
    fun acquire() {
        if (!wakeLock.isHeld) {
            wakeLock.acquire()
        }
    }

    @Synchronized
    fun release() {
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }
}
