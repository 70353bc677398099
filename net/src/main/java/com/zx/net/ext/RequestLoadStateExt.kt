/*
 * Turns a nullable RequestLoadState into a call to one caller-supplied callback, chosen by whether
 * the state is Loading, Success, Error or ClientError. Each function is a single when dispatch; a
 * null receiver or any other subtype reaches the empty else branch and nothing is called. The
 * variants differ in what they pass on: unpacked data, code and message; the same plus the ext
 * map; or the state object itself. Every callback except success defaults to a no-op.
 */
package com.zx.net.ext

import com.zx.net.PageResponseVo
import com.zx.net.RequestLoadState
import com.zx.net.RequestLoadState.ClientError
import com.zx.net.RequestLoadState.Error
import com.zx.net.RequestLoadState.Loading
import com.zx.net.RequestLoadState.Success
import com.zx.box.log.BLog
import java.util.HashMap

/**
 * Unpacks a paged response into plain values, keeping server-side Error and ClientError on
 * separate callbacks.
 */
fun <T> RequestLoadState<PageResponseVo<T>>?.adapterUiFromPageResponseSingle(
    success: (PageResponseVo<T>) -> Unit,
    error: (Int?, String?) -> Unit = {_,_->},
    clientError: (Int?, String?) -> Unit = {_,_->},
    loading: () -> Unit = {}
) {
    when (this) {
        is Loading -> loading()
        is Success -> success(data)
        is Error -> error(code, this.msg)
        is ClientError -> {
            // The stack trace prints only when a throwable is attached; the callback runs either
            // way.
            this.throwable?.printStackTrace()
            clientError(code, this.msg)
        }
        else -> {}
    }
}

/**
 * For callers that need only one failure path; leaving out error silently drops both failure
 * kinds.
 */
fun <T> RequestLoadState<PageResponseVo<T>>?.adapterUiFromPageResponseSingle2(
    success: (PageResponseVo<T>) -> Unit,
    error: (Int?, String?) -> Unit = {_,_->},
    loading: () -> Unit = {}
) {
    when (this) {
        is Loading -> loading()
        is Success -> success(data)
        is Error -> error(code, msg)
        // client errors are reported through the same error callback
        is ClientError -> {
            this.throwable?.printStackTrace()
            error(code, msg)
        }
        else -> {}
    }
}

/**
 * Same dispatch for any payload type T, not only paged responses.
 */
fun <T> RequestLoadState<T>?.adapterUiFromResponseSingle(
    success: (T) -> Unit,
    error: (Int?, String?) -> Unit = {_,_->},
    clientError: (Int?, String?) -> Unit = {_,_->},
    loading: () -> Unit = {}
) {
    when (this) {
        is Loading -> loading()
        is Success -> success(data)
        is Error -> error(this.code,this.msg)
        is ClientError -> {
            this.throwable?.printStackTrace()
            clientError(this.code,this.msg)
        }
        else -> {}
    }
}

/**
 * Both failure kinds are logged through BLog before error runs, so they leave a log line even when
 * error is left as the default no-op.
 */
fun <T> RequestLoadState<T>?.adapterUiFromResponseSingle2(
    success: (T) -> Unit,
    error: (Int?, String?) -> Unit = {_,_->},
    loading: () -> Unit = {}
) {
    when (this) {
        is Loading -> loading()
        is Success -> success(data)
        is Error -> {
            BLog.log("msg:${this.msg} code:${this.code}")
            error(this.code,this.msg)
        }
        is ClientError -> {
            this.throwable?.printStackTrace()
            BLog.log("msg:${this.msg} code:${this.code}")
            error(this.code,this.msg)
        }
        else -> {}
    }
}


/**
 * Each callback also gets the state's ext map, which may be null and is forwarded unchanged.
 */
fun <T> RequestLoadState<T>?.adapterUiFromResponse(
    success: (T, HashMap<String,Any>?) -> Unit,
    error: (Int?, String?, HashMap<String,Any>?) -> Unit = {_,_,_->},
    clientError: (Int?, String?, HashMap<String,Any>?) -> Unit = {_,_,_->},
    loading: (HashMap<String,Any>?) -> Unit = {}
) {
    when (this) {
        is Loading -> loading(ext)
        is Success -> success(this.data,this.ext)
        is Error -> error(code, this.msg,this.ext)
        is ClientError -> {
            this.throwable?.printStackTrace()
            clientError(code, this.msg,this.ext)
        }
        else -> {}
    }
}

/**
 * Passes the state objects themselves, so callers read whichever fields they need instead of a
 * fixed selection.
 */
fun <T> RequestLoadState<PageResponseVo<T>>?.adapterUiFromPageResponse(
    success: (Success<PageResponseVo<T>>) -> Unit,
    error: (Error) -> Unit = {},
    clientError: (ClientError) -> Unit = {},
    loading: (Loading) -> Unit = {}
) {
    when (this) {
        is Loading -> loading(this)
        is Success -> success(this)
        is Error -> error(this)
        is ClientError -> {
            this.throwable?.printStackTrace()
            clientError(this)
        }
        else -> {}
    }
}

/**
 * Shares its name with the first function and differs only in callback signatures, so calls are
 * told apart by their lambdas' parameter lists.
 */
fun <T> RequestLoadState<PageResponseVo<T>>?.adapterUiFromPageResponseSingle(
    success: (PageResponseVo<T>, HashMap<String,Any>?) -> Unit,
    error: (Int?, String?, HashMap<String,Any>?) -> Unit = {_,_,_->},
    clientError: (Int?, String?, HashMap<String,Any>?) -> Unit = {_,_,_->},
    loading: (Loading) -> Unit = {}
) {
    // Loading gets the state object, while the other branches get unpacked values plus ext.
    when (this) {
        is Loading -> loading(this)
        is Success -> success(this.data,this.ext)
        is Error -> error(this.code,this.msg,this.ext)
        is ClientError -> {
            this.throwable?.printStackTrace()
            clientError(this.code,this.msg,this.ext)
        }
        else -> {}
    }
}
