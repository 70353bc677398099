/*
 * Pairs success and error callbacks, both no-ops by default.
 */
package com.zx.net.base

class ResponseStatus<T>(
    val success: (T) -> Unit = {}  ,
    val error: (code: Int, message: String?) -> Unit = { _, _ -> }
)
