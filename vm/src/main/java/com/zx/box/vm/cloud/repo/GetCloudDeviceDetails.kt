/*
 * Fetches a cloud device's details through the remote source inside runInIO, returned as a
 * RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.common.model.CloudDeviceVo
import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.getCloudDeviceDetails(
    phoneId: String,
    phoneSupplier: Int,
    authType: Int,
    authPhone: Int
): RequestLoadState<CloudDeviceVo> {
    return runInIO {
        // All four arguments pass through unchanged, in this order.
        convertResultVo2RequestState(
            remoteVmRemoteSource.getCloudDeviceDetails(phoneId, phoneSupplier, authType, authPhone)
        )
    }
}
