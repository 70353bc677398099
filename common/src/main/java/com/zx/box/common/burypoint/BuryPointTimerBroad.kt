/*
 * Runs four repeating background jobs on one shared Handler: uploading buried-point data, checking
 * online status, uploading online time, and running VMUtils.check. Any broadcast this receiver
 * gets calls scheduleTimers, which posts the first message for each job code. From then on, each
 * job re-posts itself after it runs, so it keeps going without further broadcasts. The handler is
 * tied to the looper of the thread that first touches the companion object, so that thread must
 * have a looper. Every job and the rescheduling run on that thread.
 */
package com.zx.box.common.burypoint

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.VMUtils

import com.zx.box.log.BLog

/**
 * 定时上报 一定时间间隔上传
 */
class BuryPointTimerBroad : BroadcastReceiver() {
    companion object {
        val handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                BLog.log("what=${msg.what}")
                when (msg.what) {
                    1 -> {
                        // Drops any pending copy of this code so that only the follow-up posted
                        // below stays queued.
                        removeMessages(1)
                        try {
                            BuryPointUtils.reportServer()
                        } catch (e: Exception) {
                        }
                        // The next report comes 5 minutes plus 0 to 600 seconds of jitter later,
                        // so 5 to 15 minutes; a random value of 120 gives 420,000 ms.
                        sendEmptyMessageDelayed(
                            1,
                            5 * 60 * 1000L + (0..600).random() * 1000L
                        )
                    }
                    3 -> {
                        removeMessages(3)
                        try {
                            OnlineTimeUtils.checkOnline(15)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Fixed 15-second period, the same number that is passed to checkOnline.
                        sendEmptyMessageDelayed(3, 15 * 1000L)
                    }
                    4 -> {
                        removeMessages(4)
                        try {
                            OnlineTimeUtils.uploadOnlineTime()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Delay is 15 minutes plus 0 to 900 seconds, so 15 to 30 minutes.
                        sendEmptyMessageDelayed(
                            4,
                            15 * 60 * 1000L + (0..900).random() * 1000L
                        )
                    }
                    5 -> {
                        removeMessages(5)
                        try {
                            VMUtils.check()
                        } catch (e: Exception) {
                        }
                        // Delay is 60 seconds plus 0 to 60 seconds, so 1 to 2 minutes.
                        sendEmptyMessageDelayed(
                            5,
                            60 * 1000L + (0..60).random() * 1000L
                        )
                    }
                }
            }
        }

        /**
         * The hasMessages guards make repeated calls harmless, because a job that already has a
         * pending message is not started twice. First runs come after 5, 15, 10 and 5 seconds.
         */
        fun scheduleTimers() {
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessageDelayed(1, 5 * 1000L)
            }
            if (!handler.hasMessages(3)) {
                handler.sendEmptyMessageDelayed(3, 15 * 1000L)
            }
            if (!handler.hasMessages(4)) {
                handler.sendEmptyMessageDelayed(4, 10 * 1000L)
            }
            if (!handler.hasMessages(5)) {
                handler.sendEmptyMessageDelayed(5, 5 * 1000L)
            }
        }

        /**
         * Uploads right away, outside the timer loop and without the handler's try/catch, so
         * exceptions reach the caller.
         */
        fun reportServer() {
            OnlineTimeUtils.uploadOnlineTime()
            BuryPointUtils.reportServer()
        }
    }
    /**
     * The action is only logged, and every intent leads to the same scheduling.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        BLog.log("action=$action")
        scheduleTimers()
    }

}
