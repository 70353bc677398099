/*
 * Asks the remote source's addNewTelriBexGroup to create a group with the given name, and returns
 * the converted reply as CloudDeviceGroupVo.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.net.RequestLoadState

internal suspend fun CloudVmRepository.addNewPhoneGroup(groupName: String): RequestLoadState<CloudDeviceGroupVo> {
    return runInIO {
        convertResultVo2RequestState(
            remoteVmRemoteSource.addNewTelriBexGroup(groupName)
        )
    }
}
