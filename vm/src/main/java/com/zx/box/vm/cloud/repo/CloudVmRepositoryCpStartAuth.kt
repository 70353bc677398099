/*
 * Sends phoneId, phoneSupplier, authTime and authEltatorId to the remote source's cpStartAuth, and
 * returns the converted reply as a payload-free RequestLoadState<Unit>.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

internal suspend fun CloudVmRepository.cpStartAuth(
    phoneId: String,
    phoneSupplier: Int,
    authTime: Int,
    authEltatorId: String,
): RequestLoadState<Unit> {
    return runInIO {
        convertResultVo2RequestState(
            remoteVmRemoteSource.cpStartAuth(phoneId, phoneSupplier, authTime, authEltatorId)
        )
    }
}
