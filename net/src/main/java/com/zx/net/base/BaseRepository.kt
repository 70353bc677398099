/*
 * Turns network results into RequestLoadState values and tracks background coroutines for one
 * repository. A Retrofit Response becomes a ResultVo in coverResponse2Result, and the ResultVo or
 * paged result then becomes a Success or Error state through the conversion methods. Jobs started
 * by runBackgroundJob live in jobList until they complete or onClear cancels them, so onClear
 * should be called when the repository is no longer used.
 */
package com.zx.net.base

import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.PageResponseVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.PagedResultVo
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.ext.launchIO

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import retrofit2.Response

abstract class BaseRepository {


    /**
     * Jobs started by runBackgroundJob, kept so onClear can cancel them; entries are removed when
     * a job completes or by onClear.
     */
    private val jobList = arrayListOf<Job>()

    /**
     * 将resultVo2RequestState统一抽取
     */
    fun <T> convertResultVo2RequestState(
        resultVo: ResultVo<out T>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<T> {
        // ResultVo.isSuccess decides the branch; on failure the server code and msg pass through
        // unchanged, and both branches attach the same paramsExt so a caller can tell which
        // request a state belongs to.
        return if (resultVo.isSuccess()) {
            RequestLoadState.Success(resultVo.data, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    /**
     * Uses the same branching as convertResultVo2RequestState, but the success payload is the
     * paged list wrapper held in data.
     */
    fun <T> coverPageListResultVo2RequestState(
        resultVo: PagedResultListVo<T>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<PageResponseListVo<T>> {
        return if (resultVo.isSuccess()) {
            RequestLoadState.Success(resultVo.data, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    /**
     * Same as the paged list case, except the wrapper also carries an extra payload of type K.
     */
    fun <T, K> coverPageListWithExtResultVo2RequestState(
        resultVo: PagedResultListWithExtVo<T, K>,
        paramsExt: java.util.HashMap<String, Any>? = null
    ): RequestLoadState<PageResponseListWithExtVo<T, K>> {
        return if (resultVo.isSuccess()) {
            RequestLoadState.Success(resultVo.data, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    fun <T> coverPageResultVo2RequestState(
        resultVo: PagedResultVo<out T>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<PageResponseVo<T>> {
        return if (resultVo.isSuccess()) {
            RequestLoadState.Success(resultVo.data, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    /**
     * 将[Response]转换成ResultVo
     * 在这里可以方便统一处理请求出错情况
     */
    fun <T> coverResponse2Result(response: Response<ResultVo<T>>): ResultVo<T> {
        val vo = response.body()
        // A 2xx response with a null body is also treated as an error, so a 404 or an empty 204
        // both yield ResultVo(httpCode, reason phrase).
        return if (response.isSuccessful && vo != null) {
            vo
        } else {
            ResultVo(response.code(), response.message())
        }
    }

    /**
     * 清除资源占用
     */
    open fun onClear() {

        // Cancelling can run the completion handler from runBackgroundJob, and that handler
        // removes the job from jobList, so the jobs are cancelled from a copy rather than from the
        // list itself.
        synchronized(jobList) { jobList.toList() }.forEach {
            it.cancel()
        }
        synchronized(jobList) { jobList.clear() }
    }

    /**
     * 扔到后台执行
     */
    fun runBackgroundJob(block: suspend CoroutineScope.() -> Unit): Job {
        // If the job has already finished, invokeOnCompletion runs the handler at once, so
        // finished jobs do not stay in the list.
        return block.launchIO().apply {
            synchronized(jobList) { jobList.add(this) }
            invokeOnCompletion { synchronized(jobList) { jobList.remove(this) } }
        }
    }


    /**
     * Suspends the caller until block has run on Dispatchers.IO, then returns its value; any
     * exception block throws reaches the caller.
     */
    suspend inline fun <reified T> runInIO(crossinline block: suspend () -> T): T =
        withContext(Dispatchers.IO) {
            block()
        }


}
