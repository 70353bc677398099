package com.zx.net.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts this block on Dispatchers.IO in a scope of its own (tied to no lifecycle); the returned
 * job cancels it.
 */
fun (suspend CoroutineScope.() -> Unit).launchIO(): Job {
    return CoroutineScope(Dispatchers.IO).launch(block = this)
}
