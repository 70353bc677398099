/*
 * Wraps two cloud-phone repository calls for a version-switch dialog: one fetches the play-type
 * upgrade options, and the other asks to switch a phone to a target play type. Each method passes
 * launchResult2 a request lambda, a failure lambda and a response lambda.
 * adapterUiFromResponseSingle2 then splits the response into a success branch and an error-code
 * branch. The fetch reports every outcome through one callback. The switch drives the shared
 * loading dialog and sends each result to one of three callbacks.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class VersionSwitchViewModel : BaseDialogViewModel() {
    var playType = MutableLiveData(0)

    /**
     * Created on first use and then reused by both requests.
     */
    private val cloudVmRepository: CloudVmRepository by lazy { CloudVmRepository() }

    fun getPlayTypeUpgradeConfig(
        phoneId: String, phoneSupplier: Int,
        callback: (ArrayList<PlayTypeUpgradeConfig>) -> Unit
    ) {
        launchResult2(
            {
                cloudVmRepository.getPlayTypeUpgradeConfig(phoneId, phoneSupplier)
            },
            {
                // A request failure yields an empty list, so to the caller a failure looks the
                // same as a response with no options.
                callback(ArrayList())
            },
            {
                it.adapterUiFromResponseSingle2(
                    { config ->
                        callback(config?.list ?: ArrayList())
                    },
                    { _, _ ->
                        callback(ArrayList())
                    }
                )
            }
        )
    }

    fun switchVersionPhone(
        phoneId: String, phoneSupplier: Int, authPhone: Int, authType: Int,
        targetPlayType: Int, retryCallback: () -> Unit,
        withoutDeviceCallback: () -> Unit, successCallback: () -> Unit
    ) {
        // The loading dialog is shown here and cleared in each outcome branch below, so any new
        // branch must also call setLoadDialog(false).
        setLoadDialog(true)
        launchResult2(
            {
                cloudVmRepository.switchVersionPhone(
                    phoneId,
                    phoneSupplier,
                    authPhone,
                    authType,
                    targetPlayType
                )
            },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                it.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                        successCallback()
                    },
                    { code, _ ->
                        setLoadDialog(false)
                        // the device is gone on the server side; otherwise the user may retry
                        if (code == ErrorCodeUtils.CODE_WITHOUT_DEVICE) {
                            withoutDeviceCallback()
                        } else {
                            retryCallback()
                        }
                    }
                )
            }
        )
    }
}
