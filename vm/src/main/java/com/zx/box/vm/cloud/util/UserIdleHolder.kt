package com.zx.box.vm.cloud.util

import android.os.Handler
import android.os.Looper

/**
 * Watches the user's input on the control screen: once no input was reported (updateLastTime)
 * for IDLE_MILLIS, the idle callback runs once; new input arms it again.
 */
object UserIdleHolder {

    /** Same span as CPControlViewModel2.idleSecond. */
    private const val IDLE_MILLIS = 2 * 60 * 1000L
    private const val CHECK_MILLIS = 1000L

    private val handler = Handler(Looper.getMainLooper())
    private var lastTime = System.currentTimeMillis()
    private var isIdle = false
    private var onIdle: (() -> Unit)? = null

    private val check = object : Runnable {
        override fun run() {
            if (!isIdle && System.currentTimeMillis() - lastTime >= IDLE_MILLIS) {
                isIdle = true
                onIdle?.invoke()
            }
            handler.postDelayed(this, CHECK_MILLIS)
        }
    }

    fun start(onIdle: () -> Unit) {
        stop()
        this.onIdle = onIdle
        lastTime = System.currentTimeMillis()
        isIdle = false
        handler.postDelayed(check, CHECK_MILLIS)
    }

    fun stop() {
        handler.removeCallbacks(check)
        onIdle = null
    }

    /** The time (ms) of the latest input. */
    fun updateLastTime(time: Long) {
        lastTime = time
        isIdle = false
    }
}
