package com.zx.box.common.api

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import org.json.JSONObject

/**
 * Listener of a QQ login: the answer (openid, access_token, ...) goes to [onLoginComplete]; an
 * error is shown as a toast; a cancel does nothing.
 */
class BaseUiListener(private val onLoginComplete: (JSONObject?) -> Unit) : IUiListener {
    override fun onComplete(response: Any?) {
        BLog.d("QQ login complete $response")
        onLoginComplete(response as? JSONObject)
    }

    override fun onError(error: UiError?) {
        BLog.e("QQ login error $error")
        ToastUtil.toastWithShortTime(msg = error?.errorMessage)
    }

    override fun onCancel() {
        BLog.d("QQ login cancelled")
    }
}
