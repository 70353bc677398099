/*
 * Takes a real name and ID number from two-way LiveData fields and sends them to the login engine
 * for real-name verification. A loading dialog is shown around the request, and authSuccess
 * becomes true only when the engine's callback reports success.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory

class CertificationViewModel : BaseDialogViewModel() {

    private val loginEngine = lazy { LoginEngineFactory.getLoginEngine() }

    var authSuccess = MutableLiveData(false)


    //真实姓名
    val realName = MutableLiveData<String>()

    //身份证号
    val idNumber = MutableLiveData<String>()


    fun submitAuth() {
        setLoadDialog(true)
        // If either field is null or empty, the dialog is hidden again and the engine is never
        // called.
        if (idNumber.value.isNullOrEmpty() || realName.value.isNullOrEmpty()) {
            setLoadDialog(false)
            return
        }
        setLoadDialog(true)
        getLoginEngine()?.realNameAuth(realName.value ?: "", idNumber.value ?: "") {
            setLoadDialog(false)
            if (it)
                authSuccess.postValue(true)
        }
    }

    fun getLoginEngine(): LoginEngine? {
        return loginEngine.value
    }
}
