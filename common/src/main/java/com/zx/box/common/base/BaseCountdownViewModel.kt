/*
 * Counts remainingTime down by tickInterval per Handler tick: countDown lowers it, reports it
 * through onCountdownTick and schedules the next tick while it stays positive, then reset drops
 * queued ticks and reports 0.
 */
package com.zx.box.common.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData

/**
 * 带倒计时功能的ViewModel
 */
abstract class BaseCountdownViewModel :
    BaseDialogViewModel() {

    private val tickMessageWhat = 1
    var running = MutableLiveData(false)
    var remainingTime = MutableLiveData(0L)


    open val tickInterval: Long
        get() = 1000

    protected abstract fun onCountdownTick(countdownTime: Long)

    open fun reset() {
        synchronized(running) {
            handler.removeMessages(tickMessageWhat)
            running.value = false
            remainingTime.value = 0
            onCountdownTick(remainingTime.value ?: 0)
        }
    }

    fun countDown() {
        handler.removeMessages(tickMessageWhat)

        // Steps can overshoot zero: 2500 with a 1000 interval ticks 1500, 500, then -500, and the
        // next call resets to 0.
        if ((remainingTime.value ?: 0) > 0) {
            remainingTime.value = remainingTime.value?.minus(tickInterval)
            onCountdownTick(remainingTime.value ?: 0)
            handler.sendEmptyMessageDelayed(tickMessageWhat, tickInterval)
        } else {
            reset()
        }
    }

    /**
     * Binds to the creating thread's Looper, so construction throws on a thread without one.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == tickMessageWhat) {
                countDown()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops queued ticks so no callback runs after the ViewModel is cleared.
        reset()
    }

}
