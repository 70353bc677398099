/*
 * Drives account removal in three steps: sending an SMS code, checking the code the user entered,
 * and submitting the removal with a reason id and reason text. Those two values and the phone
 * number are read from MMKV when the view model is created. Each request goes through
 * launchResult2, and failures are reported through setError. checkCode calls addLogoutUser itself
 * once the code passes, so screens only need to call getCode and then checkCode.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.ResourceUtils

class DestroyAccountCodeViewModel : BaseDialogViewModel() {

    private val mineRepository = lazy { MineRepository() }

    var phone = MutableLiveData("")

    var smsCode = MutableLiveData("")


    var reasonId = 0L

    var reason = ""

    fun getMineRepository(): MineRepository {
        return mineRepository.value
    }

    /**
     * MMKV is read once here, so values saved after construction are not picked up. A missing
     * phone or reason falls back to "".
     */
    init {
        phone.value = MMKVUtils.getString("mine_phone") ?: ""
        reasonId = MMKVUtils.getLong("destroy_account_reasonid")
        reason = MMKVUtils.getString("destroy_account_reason") ?: ""
    }


    fun addLogoutUser(success: () -> Any) {
        launchResult2({
            getMineRepository().addLogoutUser(
                reasonId,
                reason
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            it.adapterUiFromResponseSingle2({
                success.invoke()
                setLoadDialog(true)
            }, { errorCode, errorMsg ->
                setError(errorCode, errorMsg)
                setLoadDialog(false)
            })
        }
    }


    fun checkCode(success: () -> Any) {
        // A null or empty code returns before any dialog or request, so the `!!` below only sees a
        // value that has just been checked.
        if (smsCode.value.isNullOrEmpty()) {
            return
        }
        setLoadDialog(true)
        launchResult2({
            getMineRepository().logoutCheckCode(smsCode.value!!)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            // a valid code goes straight on to the account removal request
            it.adapterUiFromResponseSingle2({
                addLogoutUser(success)
            }, { errorCode, errorMsg ->
                setError(errorCode, errorMsg)
                setLoadDialog(false)
            })
        }
    }

    fun clearSmsCode() {
        smsCode.value = ""
    }


    @Synchronized
    fun getCode() {
        launchResult2({
            getMineRepository().logoutSendCode()
        }, {
            // Sending the code never touches the loading dialog, so errors here surface only
            // through setError.
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_destroy_account_code_send_success))
            }, { errorCode, errorMsg ->
                setError(errorCode, errorMsg)
            })
        }
    }
}
