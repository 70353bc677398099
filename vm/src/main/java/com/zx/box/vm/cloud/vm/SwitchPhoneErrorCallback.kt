/*
 * Handles a failed phone switch: logs the code and message, closes the loading dialog, then picks
 * by code between a device-list refresh, the caller's no-device or retry callbacks, and the view
 * model's generic error.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog

class SwitchPhoneErrorCallback(
    private val viewModel: CloudVMViewModel,
    val withoutDeviceCallback: () -> Unit,
    val retryCallback: () -> Unit
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        printAppLog(viewModel) { "switchPhone error code:$code msg:$msg" }
        viewModel.setLoadDialog(false)
        when (code) {
            20058, 20057 -> {
                viewModel.setLoadDialog(false)
                viewModel.getDeviceList()
            }

            // 无设备可用
            60008, 60013, 20079, 20083, 20056 -> {
                withoutDeviceCallback()
            }

            20087 -> {
                retryCallback()
            }

            else -> {
                viewModel.setError(code, msg)
            }
        }
    }
}
