/*
 * Turns a status reply into the view model's experience flag and trial period; status 1 enables
 * the flag, and a logged-out user is always allowed.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.UserInfoUtils
import com.zx.box.vm.cloud.model.ReceiveTelriBexStatusVo

class ReceiveTelriBexStatusCallback(private val viewModel: CloudVMViewModel) :
    (ReceiveTelriBexStatusVo?) -> Unit {
    override fun invoke(statusVo: ReceiveTelriBexStatusVo?) {
        var isCanOpen = statusVo != null && statusVo.status == 1
        // This check runs after the status check, so a null reply still gives true when logged
        // out, while trialPeriod becomes null.
        if (UserInfoUtils.isNotLogin()) {
            isCanOpen = true
        }
        viewModel.isCanExperience.value = isCanOpen
        viewModel.trialPeriod.value = statusVo?.trialPeriod
    }
}
