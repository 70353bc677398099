/*
 * Runs after a device rename succeeds and ignores the result argument. It writes the new name into
 * the view model's list under the device's phoneId, sets a success message from resources and
 * closes the loading dialog.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

internal class TelriBexNameUpdateHandler(
    private val viewModel: CloudListViewModel,
    private val cloudDevice: CloudDeviceVo,
    private val name: String,
) :
    ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        viewModel.updateNameToList(cloudDevice.phoneId, name)
        viewModel.setSuccess(
            ResourceUtils.getString(R.string.vm_cloud_device_editing_success))
        viewModel.setLoadDialog(false)
    }
}
