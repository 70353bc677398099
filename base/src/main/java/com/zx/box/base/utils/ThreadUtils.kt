package com.zx.box.base.utils

import android.os.Handler
import android.os.Looper

import com.zx.box.log.BLog

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Thread pools for background tasks, and posting to the main thread.
 */
object ThreadUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val cached: ExecutorService by lazy { Executors.newCachedThreadPool() }

    private val io: ExecutorService by lazy {
        Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors() + 1)
    }

    private val single: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun getCachedPool(): ExecutorService = cached

    @JvmStatic
    fun getIoPool(): ExecutorService = io

    @JvmStatic
    fun getSinglePool(): ExecutorService = single

    /**
     * Runs at once when called on the main thread, else posts to it.
     */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    @JvmStatic
    fun runOnUiThreadDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    /**
     * Work for a pool: doInBackground runs on the pool's thread, then onSuccess with its result, or
     * onFail with what it threw, on the main thread.
     */
    abstract class Task<T> : Runnable {

        abstract fun doInBackground(): T

        abstract fun onSuccess(result: T)

        abstract fun onFail(t: Throwable)

        override fun run() {
            try {
                val result = doInBackground()
                runOnUiThread { onSuccess(result) }
            } catch (t: Throwable) {
                runOnUiThread { onFail(t) }
            }
        }
    }

    /**
     * A Task whose failure is only logged.
     */
    abstract class SimpleTask<T> : Task<T>() {
        override fun onFail(t: Throwable) {
            BLog.e("onFail: ${t.message}")
        }
    }
}
