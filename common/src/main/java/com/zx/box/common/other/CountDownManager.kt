package com.zx.box.common.other

import android.os.CountDownTimer

/**
 * A countdown on the main thread that reports each tick and the end to its listener; the first
 * tick comes at the start.
 */
class CountDownManager {
    private var countDownTimer: CountDownTimer? = null
    private val runningTimers = mutableSetOf<CountDownTimer>()

    /** Whether a countdown runs now. */
    var isRunning = false
        private set

    /**
     * Counts down [millisInFuture] ms, ticking every [countDownInterval] ms. With [cancelPrevious]
     * a countdown still running is stopped first; otherwise a second one runs beside it.
     */
    fun timer(millisInFuture: Long, countDownInterval: Long, cancelPrevious: Boolean, listener: OnTimerListener) {
        if (cancelPrevious) timerCancel()
        isRunning = true
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                listener.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                runningTimers.remove(this)
                isRunning = runningTimers.isNotEmpty()
                listener.onFinish()
            }
        }.also { runningTimers.add(it) }.start()
    }

    /** Stops the countdown without telling the listener. */
    fun timerCancel() {
        countDownTimer?.cancel()
        runningTimers.forEach { it.cancel() }
        runningTimers.clear()
        countDownTimer = null
        isRunning = false
    }

    interface OnTimerListener {
        fun onTick(millisUntilFinished: Long)

        fun onFinish()
    }
}
