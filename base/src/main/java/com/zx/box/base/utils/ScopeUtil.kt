/*
 * Runs work on coroutines: async moves a suspend caller onto the IO dispatcher and returns the
 * result, launch starts a block on its own new Job (on Main by default), and launchIO runs a
 * function on IO then hands its result to a callback on Main. BackgroundDispatcher offers a
 * dispatcher backed by one thread.
 */
package com.zx.box.base.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description: 执行线程管理
 */
@Suppress("WeakerAccess")
object ScopeUtil {

    /**
     *
     * @param [io] 需要线程执行的内容
     * @return [T] 执行的内容
     */
    suspend fun <T> async(io: () -> T): T {
        // Suspends the caller until io finishes on the IO pool, then returns io's value.
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            io()
        }
    }

    fun launch(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.(Job) -> Unit
    ) {
        // Every call gets a new Job that is passed to block, so the block can cancel its own
        // coroutine with job.cancel().
        val job = Job()
        CoroutineScope(job).launch(context) {
            block(job)
        }
    }

    /**
     * 协程切换
     * @param [io] 需要线程执行的内容
     * @param [ok] 回调方法
     */
    fun <T> launchIO(
        io: () -> T,
        ok: (T) -> Unit = {}
    ) {
        // ok runs on Main only after io returns; if io throws, ok is not called.
        CoroutineScope(Dispatchers.IO).launch {
            val result = io()
            withContext(Dispatchers.Main) {
                ok(result)
            }
        }
    }

    object BackgroundDispatcher {
        /**
         * One thread means tasks on this dispatcher run one at a time in the order submitted;
         * after shutdown the executor accepts no new tasks.
         */
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val dispatcher: CoroutineDispatcher = executor.asCoroutineDispatcher()

        fun shutdown() {
            if (!executor.isShutdown) {
                executor.shutdown()
            }
        }
    }
}
