/*
 * Gives ViewModels helpers that turn results into RequestLoadState values, build ClientError
 * states, and route success and error callbacks into a LiveData of ResponseBean.
 */
package com.zx.net.base

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zx.net.RequestLoadState
import com.zx.net.ResultVo

import java.util.HashMap

open class BaseViewModel : ViewModel() {
    /**
     * This is the simple name of the runtime subclass, so each subclass gets its own tag.
     */
    var TAG: String = this.javaClass.simpleName


    /**
     * 将ResultVo转换成RequestLoadState
     */
    fun <T> coverResultVo2RequestState(
        resultVo: ResultVo<out T>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<T> {
        return if (resultVo.isSuccess()) {
            RequestLoadState.Success(resultVo.data, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    /**
     * msg为空时使用异常信息
     */
    fun clientError(
        throwable: Throwable? = null,
        msg: String? = "",
        code: Int? = -100,
        ext: HashMap<String, Any>? = null
    ): RequestLoadState.ClientError {
        var message = msg
        // isEmpty is true for both null and "", so the default msg falls back to the throwable's
        // message, and message stays null if that is null too.
        if (TextUtils.isEmpty(message)) {
            message = throwable?.message
        }
        return RequestLoadState.ClientError(code, message, throwable, ext)
    }

    /**
     * Success is posted as code 200, which ResponseBean.result treats as success; a null msg
     * becomes the text "null" through toString().
     */
    fun <T> response(liveData: MutableLiveData<ResponseBean<T>>): ResponseStatus<T> {
        val success: (T) -> Unit = {
            liveData.value = ResponseBean(200, t = it)
        }
        val error: (Int, String?) -> Unit = { code, msg ->
            liveData.value = ResponseBean(code, msg.toString())
        }
        return ResponseStatus(success, error)
    }

}
