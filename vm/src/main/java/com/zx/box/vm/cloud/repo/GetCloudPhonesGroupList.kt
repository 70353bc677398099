/*
 * Fetches groups for the given phone ids from the remote source inside runInIO, as a load state.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.getCloudPhonesGroupList(phoneIdList:List<String>): RequestLoadState<List<CloudDeviceGroupVo>> {
    return runInIO {
        convertResultVo2RequestState(remoteVmRemoteSource.getCloudPhonesGroupList(phoneIdList))
    }
}
