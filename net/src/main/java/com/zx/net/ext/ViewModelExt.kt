/*
 * Extension helpers that start a coroutine, mostly in viewModelScope, run a suspend block and
 * report its outcome through callbacks or a LiveData. Every helper installs a
 * CoroutineExceptionHandler that prints the stack trace and passes the throwable to onError, so
 * failures inside the block reach onError instead of crashing. The outer try/catch only sees
 * exceptions thrown while launching, not those from the block. Cancellation is not delivered to
 * the handler, so onError is not called when the scope is cancelled.
 */
package com.zx.net.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


/**
 * Passes the block's result to onComplete only when the block finishes normally; on failure only
 * onError runs.
 */
fun <T> ViewModel.executeDb(
    block: suspend CoroutineScope.() -> T,
    onError: (e: Throwable) -> Unit = {},
    onComplete: (Any?) -> Any? = {}
) {
    try {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            //统一处理返回的异常信息
            throwable.printStackTrace()
            onError(throwable)
        }) {
            val result = block()
            onComplete(result)
        }
    } catch (e: Exception) {
        onError(e)
    }
}


fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (e: Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    try {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            //统一处理返回的异常信息
            throwable.printStackTrace()
            onError(throwable)
        }) {
            // Because onComplete sits in finally, it runs on success, failure and cancellation,
            // and on failure it runs before the handler calls onError.
            try {
                block()
            } finally {
                onComplete()
            }
        }
    } catch (e: Exception) {
        onError(e)
    }

}


/**
 * Must be called on the main thread, because it sets LiveData.value to Loading synchronously
 * before launching; the state returned by the block then replaces it.
 */
fun <T> ViewModel.launchResult(
    resultLiveData: MutableLiveData<RequestLoadState<T>>,
    block: suspend CoroutineScope.() -> RequestLoadState<T>,
    paramsExt: HashMap<String, Any>? = null,
    onError: (e: Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
) {
    //loading 结果
    resultLiveData.value = RequestLoadState.Loading(this::class.java.simpleName,paramsExt)
    try {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            //统一处理返回的异常信息
                throwable.printStackTrace()
                onError(throwable)
                // A thrown exception becomes a ClientError carrying the message from
                // ErrorCodeUtils, the throwable and the same paramsExt as the Loading state.
                resultLiveData.value =
                    RequestLoadState.ClientError("", ErrorCodeUtils.getErrorString(throwable), throwable,paramsExt)
        }) {
            try {
                resultLiveData.value = block()
            } finally {
                onComplete()
            }
        }
    } catch (e: Exception) {
        onError(e)
    }
}


/**
 * onComplete receives the block's state only on success; a failure reaches only onError.
 */
fun <T> ViewModel.launchResult2(
    block: suspend CoroutineScope.() -> RequestLoadState<T>,
    onError: (e: Throwable) -> Unit = {},
    onComplete: (RequestLoadState<T>?) -> Any? = {},
) {
    try {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            //统一处理返回的异常信息
            throwable.printStackTrace()
            onError(throwable)

        }) {
            onComplete(block())
        }
    } catch (e: Exception) {
        onError(e)
    }

}

/**
 * The block's state goes to onComplete on success, and failures go only to onError.
 */
fun <T> ViewModel.launchResult3(
    block: suspend CoroutineScope.() -> RequestLoadState<T>,
    onError: (e: Throwable) -> Unit = {},
    onComplete: (RequestLoadState<T>?) -> Any? = {},
) {
    try {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            //统一处理返回的异常信息
            throwable.printStackTrace()
            onError(throwable)

        }) {
            onComplete(block())
        }
    } catch (e: Exception) {
        onError(e)
    }

}


/**
 * 在IO线程中执行请求，onComplete 也在IO线程中回调
 */
fun <T> Any.launchResult4(
    block: suspend CoroutineScope.() -> RequestLoadState<T>,
    onError: (e: Throwable) -> Unit = {},
    onComplete: (RequestLoadState<T>?) -> Any? = {},
) {
    try {
        // This new IO scope is not tied to any lifecycle, so the job keeps running after its
        // caller is gone, and both callbacks run on an IO thread.
        CoroutineScope(Dispatchers.IO).launch (CoroutineExceptionHandler { _, throwable ->
            //统一处理返回的异常信息
            throwable.printStackTrace()
            onError(throwable)
        }) {
            onComplete(block())
        }
    } catch (e: Exception) {
        onError(e)
    }

}

/**
 * onComplete runs in finally, so it follows both success and failure, ahead of onError.
 */
fun <T> ViewModel.launchSingle(
    resultLiveData: MutableLiveData<RequestLoadState<T>>,
    block: suspend CoroutineScope.() -> Unit,
    onError: (e: Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    try {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            //统一处理返回的异常信息
            throwable.printStackTrace()
            onError(throwable)
        }) {
            try {
                block()
            } finally {
                onComplete()
            }
        }
    } catch (e: Exception) {
        onError(e)
    }

}
