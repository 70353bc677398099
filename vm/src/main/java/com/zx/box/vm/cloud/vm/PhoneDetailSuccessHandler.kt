/*
 * Handles a successful phone detail load. It logs the result, hands optUserId, optStatus and the
 * auth side user name and id to block, then reports a computed flag through callback.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog

internal class PhoneDetailSuccessHandler(
    private val viewModel: CloudListViewModel,
    private val block: (String, Int?, String?, String?) -> Unit,
    private val callback: (Boolean) -> Unit,
) :
    ((CloudDeviceVo?) -> Unit) {
    override fun invoke(cloudDevice: CloudDeviceVo?) {
        printAppLog(viewModel, PhoneDetailSuccessLogMessage(viewModel, cloudDevice))
        // Block runs even for a null device, which gives it an empty user id and null for the
        // other three values.
        block(
            cloudDevice?.optUserId ?: "",
            cloudDevice?.optStatus,
            cloudDevice?.authSideUserName,
            cloudDevice?.authSideUserId
        )
        // Callback runs only for a non-null device and gets true only when status is 2,
        // switchStatus is 0 and timeRemaining is positive; for example, status 2, switchStatus 0
        // and timeRemaining 0 gives false.
        cloudDevice?.run {
            BLog.d("------------>refreshPhoneDetail:$cloudDevice")
            callback(status == 2 && switchStatus == 0 && timeRemaining > 0)
        }
    }
}
