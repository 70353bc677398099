/*
 * Asks the remote source for the state of one install job, identified by phone and jobId, and
 * returns it converted as a RequestLoadState of ObsFileInstallStateVo.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.ObsFileInstallStateVo
import com.zx.net.RequestLoadState

/**
 * The nullable auth values are forwarded exactly as given.
 */
internal suspend fun CloudVmRepository.apkInstallJobStatus(
    phoneSupplier: Int, phoneId: String, jobId: String, authPhone: Int?, authType: Int?
): RequestLoadState<ObsFileInstallStateVo> {
    return runInIO {
        convertResultVo2RequestState(
            remoteVmRemoteSource.apkInstallJobStatus(
                phoneSupplier = phoneSupplier,
                phoneId = phoneId,
                jobId = jobId,
                authPhone = authPhone,
                authType = authType
            )
        )
    }
}
