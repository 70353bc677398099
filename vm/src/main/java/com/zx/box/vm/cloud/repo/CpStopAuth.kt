/*
 * Passes phoneId to the remote source within runInIO, wrapping the reply as RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

/**
 * 停止云手机的二要素认证
 */
suspend fun CloudVmRepository.cpStopAuth(phoneId: String): RequestLoadState<Unit> {
    return runInIO {
        convertResultVo2RequestState(remoteVmRemoteSource.cpStopAuth(phoneId))
    }
}
