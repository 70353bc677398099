package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo

/** The log line of a loaded device list: who loaded it, how many phones, and each id and status. */
internal class DeviceListLogMessage(
    private val viewModel: CloudListViewModel,
    private val data: List<CloudDeviceVo>?
) : () -> String {
    override fun invoke(): String =
        "[$viewModel@getDeviceList] ${data?.size ?: 0} devices: " +
            data.orEmpty().joinToString { "${it.phoneId}(${it.status})" }
}
