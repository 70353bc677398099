/*
 * Handles a loaded cloud device list by logging it and passing it to the IP manager, the list
 * cache and the view model. It then marks sync, phone view, load state and refresh as done before
 * it runs the caller's block.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.cloud.manager.IpManager
import com.zx.box.vm.util.CPListCacheUtil

internal class DeviceListLoadedHandler(
    private val viewModel: CloudListViewModel,
    private val block: () -> Unit,
) :
    ((List<CloudDeviceVo>?) -> Unit) {
    override fun invoke(data: List<CloudDeviceVo>?) {
        printAppLog(viewModel, DeviceListLogMessage(viewModel, data))
        IpManager.setIpConfigs(data)
        CPListCacheUtil.cacheCpList(data)
        viewModel.setDeviceList(data)
        viewModel.isServerSyncDeviceList.value = true
        VMUtils.setTelriBexCnt(data?.size)
        viewModel.isShowPhoneView.value = true
        // 5: load finished successfully
        viewModel.setLoadState(5)
        viewModel.isRefreshFinish.value = true
        // The block runs last, so every flag above is already set when it executes.
        block()
    }
}
