package com.zx.box.base.ext

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts [block] on [context], the main thread by default, in a Job of its own that no lifecycle
 * holds (as ScopeUtil.launch). The Job is returned and also passed to the block, so either side can
 * keep it and cancel the work.
 */
fun Any.scope(
    context: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.(Job) -> Unit
): Job {
    val job = Job()
    CoroutineScope(job).launch(context) {
        block(job)
    }
    return job
}

/**
 * [scope] on Dispatchers.IO.
 */
fun Any.scopeIo(block: suspend CoroutineScope.(Job) -> Unit): Job = scope(Dispatchers.IO, block)

/**
 * Runs [block] on Dispatchers.IO and suspends the caller until its result is there.
 */
suspend fun <T> Any.async(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
