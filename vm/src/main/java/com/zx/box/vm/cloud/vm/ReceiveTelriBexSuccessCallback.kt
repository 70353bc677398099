/*
 * After a successful claim, refreshes the device list, asks for the claim status again only once
 * server config is initialised, then shows the success message and closes the loading dialog.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.net.init.util.ServerConfig

class ReceiveTelriBexSuccessCallback(private val viewModel: CloudVMViewModel) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onSuccess(p1)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSuccess(it: Any?) {
        viewModel.getDeviceList()
        if (ServerConfig.isInit.get()) {
            viewModel.receiveTelriBexStatus()
        }
        viewModel.setSuccess(ResourceUtils.getString(R.string.vm_cloud_device_receive_success))
        viewModel.setLoadDialog(false)
    }
}
