/*
 * Stores a loaded device group list in the view model and rebuilds the grid from it.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceGroupVo

internal class DeviceGroupListHandler(private val viewModel: CloudListViewModel) :
    ((List<CloudDeviceGroupVo>?) -> Unit) {
    override fun invoke(it: List<CloudDeviceGroupVo>?) {
        synchronized(viewModel.cloudDeviceGroupList) {
            // Null becomes an empty list, and holding the list's lock keeps the store and the grid
            // rebuild together.
            viewModel.cloudDeviceGroupList.value = it ?: ArrayList()
            viewModel.updateGridList()
        }
    }
}
