/*
 * Sends the phone's id, supplier and auth values to the remote source's add2RestartQueue, and
 * returns the converted reply as a RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

internal suspend fun CloudVmRepository.add2RestartQueue(
    phoneId: String,
    phoneSupplier: Int,
    authPhone: Int,
    authType: Int
): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(
            remoteVmRemoteSource.add2RestartQueue(
                phoneId, phoneSupplier, authPhone, authType
            )
        )
    }
}
