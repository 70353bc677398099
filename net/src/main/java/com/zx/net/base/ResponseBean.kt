/*
 * Holds a code, message and payload; result calls success only when code equals 200.
 */
package com.zx.net.base

class ResponseBean<T>(
    val code: Int = 0,
    val msg: String = "",
    val t: T? = null
) {
    fun result(success: (T?) -> Unit = {}, error: (code: Int, message: String) -> Unit = { _, _ -> }) {
        if (code == 200) {
            success(t)
        } else error(code, msg)
    }
}
