/*
 * Backs a change-password dialog and submits the entered passwords through the login engine.
 * updatePassword first requires the new and confirm entries to match, showing a toast if they
 * differ. It then stops silently if the old or new value is null or empty. Otherwise it shows the
 * load dialog, and the engine callback hides it and, on true, posts updateSuccess for observers.
 */
package com.zx.box.mine.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.mine.R
import com.zx.box.common.util.ToastUtils2

class UpdatePasswordViewModel : BaseDialogViewModel() {

    val oldPassword = MutableLiveData<String>()
    val passwordVisibleData = MutableLiveData(false)
    val newPassword = MutableLiveData<String>()
    val newPasswordVisible = MutableLiveData(false)
    val confirmPassword = MutableLiveData<String>()
    val confirmPasswordVisible = MutableLiveData(false)
    val updateSuccess = MutableLiveData(false)

    private val loginEngineLazy = lazy {
        LoginEngineFactory.getLoginEngine()
    }

    val loginEngine: LoginEngine?
        get() = loginEngineLazy.value

    fun updatePassword() {
        val oldPassword = this.oldPassword.value
        val newPassword = this.newPassword.value

        // TextUtils.equals treats two nulls as equal, so untouched new and confirm fields pass
        // here and are stopped by the empty check below.
        if (!TextUtils.equals(newPassword, confirmPassword.value)) {
            ToastUtils2.show(resId = R.string.mine_password_update_not_eaquals)
            return
        }

        if (oldPassword.isNullOrEmpty() || newPassword.isNullOrEmpty()) {
            return
        }

        setLoadDialog(true)

        loginEngine?.updatePassword(
            oldPassword,
            newPassword,
        ) {
            setLoadDialog(false)

            when {
                it -> {
                    scope {
                        updateSuccess.postValue(true)
                    }
                }
            }
        }
    }
}
