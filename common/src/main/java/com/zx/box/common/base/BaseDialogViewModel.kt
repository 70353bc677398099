/*
 * Adds three LiveData channels to the shared view model for dialog-style screens. Error and
 * success messages are shown as short toasts by observers that the constructor attaches and
 * onCleared detaches, while loadDialog carries loading state for the view to observe. The
 * string-resource variants resolve their text first and then go through the same setters. Success
 * and error are set synchronously, and the loading state is posted.
 */
package com.zx.box.common.base

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zx.box.common.model.LoadDialog
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog

abstract class BaseDialogViewModel : BaseViewModel() {
    //错误
    var error = MutableLiveData<RequestLoadState.Error>()

    //成功
    var success = MutableLiveData<RequestLoadState.Success<String>>()

    //加载loading
    var loadDialog = MutableLiveData(LoadDialog())

    /**
     * 监听错误状态管理类
     */
    val observerError = Observer<RequestLoadState.Error> {
        ToastUtil.toastWithShortTime(msg = it.msg)
    }

    /**
     * 监听成功状态管理类
     */
    val observerSuccess = Observer<RequestLoadState.Success<String>> {
        ToastUtil.toastWithShortTime(msg = it.data)
    }

    init {
        // observeForever is not bound to any lifecycle, so these observers stay attached until
        // onCleared removes them, and every value set shows a toast even when no screen is
        // observing.
        success.observeForever(observerSuccess)
        error.observeForever(observerError)
    }

    override fun onCleared() {
        success.removeObserver(observerSuccess)
        error.removeObserver(observerError)
        super.onCleared()
    }

    /**
     * 通过字符串资源回调错误
     */
    fun setErrorId(@StringRes resId: Int, vararg formatArgs: Any?) {
        // Formats the resource with the given arguments and reports it without an error code.
        setError(ResourceUtils.getString(resId, *formatArgs))
    }

    /**
     * 通过字符串资源回调成功
     */
    fun setSuccessId(@StringRes resId: Int, vararg formatArgs: Any?) {
        setSuccess(ResourceUtils.getString(resId, *formatArgs))
    }

    /**
     * 加载框
     */
    fun setLoadDialog(
        isLoading: Boolean,
        hint: String? = null,
        requestCode: Int = 0,
        data: Any? = null
    ) {
        // Both branches post a fresh LoadDialog. postValue may be called off the main thread, and
        // if several posts arrive before the main thread runs, only the last one is delivered.
        if (loadDialog.value == null) {
            loadDialog.postValue(LoadDialog(isLoading, hint, requestCode, data))
        } else {
            // A new LoadDialog is filled in and posted, so the instance observers hold is not
            // changed afterwards.
            LoadDialog().run {
                this.isLoading = isLoading
                this.hint = hint
                this.requestCode = requestCode
                this.data = data
                loadDialog.postValue(this)
            }
        }
    }

    /**
     * 回调成功
     */
    fun setSuccess(msg: String = "") {
        // Assigning value must happen on the main thread; calling with no argument passes an empty
        // string on to the toast.
        success.value = RequestLoadState.Success(msg)
    }

    /**
     * 回调错误
     */
    fun setError(code: Int? = null, msg: String? = "") {
        // The code and the message are logged before dispatch, and either may be null.
        BLog.log("code=$code msg=$msg")
        error.value = RequestLoadState.Error(code, msg)
    }

    fun setError(msg: String? = "") {
        setError(null, msg)
    }

}
