package com.zx.box.mine.util

import android.os.CountDownTimer

/**
 * A seconds countdown for the verification-code buttons: start(n) reports n, n-1, ... 0 to onTick,
 * one value a second on the main thread. Starting again cancels the running countdown.
 */
class CountDownHelper(private val onTick: (Int) -> Unit) {

    private var timer: CountDownTimer? = null

    fun start(seconds: Int) {
        cancel()
        onTick(seconds)
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val left = ((millisUntilFinished + 999) / 1000).toInt()
                if (left in 1 until seconds) this@CountDownHelper.onTick(left)
            }

            override fun onFinish() {
                this@CountDownHelper.onTick(0)
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
