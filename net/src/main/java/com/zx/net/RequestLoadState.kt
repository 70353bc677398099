package com.zx.net

import java.util.HashMap

/**
 * The state of one request as the UI sees it. ext is the caller's map, carried along so the
 * caller can tell which request a state belongs to.
 */
sealed class RequestLoadState<out T> {

    class Loading(val tag: String? = null, val ext: HashMap<String, Any>? = null) : RequestLoadState<Nothing>()

    class Success<out T>(val data: T, val ext: HashMap<String, Any>? = null) : RequestLoadState<T>()

    /** The server answered with a code other than success. */
    class Error(val code: Int?, val msg: String?, val ext: HashMap<String, Any>? = null) : RequestLoadState<Nothing>()

    /** The request failed on this side (no network, an exception). */
    class ClientError(
        val code: Int?,
        val msg: String?,
        val throwable: Throwable? = null,
        val ext: HashMap<String, Any>? = null
    ) : RequestLoadState<Nothing>() {
        /** code given as text; text that is no number gives a null code. */
        constructor(code: String, msg: String?, throwable: Throwable?, ext: HashMap<String, Any>?) :
            this(code.toIntOrNull(), msg, throwable, ext)
    }
}
