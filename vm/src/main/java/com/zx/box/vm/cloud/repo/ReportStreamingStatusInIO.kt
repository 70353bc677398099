/*
 * Forwards phoneId and status to remoteVmRemoteSource.reportStreamingStatus and returns its result
 * converted to RequestLoadState<Unit>.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.reportStreamingStatusInIO(
    phoneId: String,
    status: Int
): RequestLoadState<Unit> {
    return convertResultVo2RequestState(
        remoteVmRemoteSource.reportStreamingStatus(phoneId, status)
    )
}
