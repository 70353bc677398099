/*
 * Runs a suspending block on the IO dispatcher and returns its result.
 */
package com.zx.box.db.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseDbRepository {
    suspend inline fun <reified T> runInIO(noinline block: suspend () -> T) = withContext(Dispatchers.IO) {block()}
}
