/*
 * Takes no arguments and fetches the safety content from the remote source inside runInIO, as
 * RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.vm.CpAuthSafeContent
import com.zx.net.RequestLoadState

/**
 * 获取二要素认证的安全说明信息
 */
suspend fun CloudVmRepository.getCpAuthSafeInfo(): RequestLoadState<CpAuthSafeContent> {
    return runInIO {
        convertResultVo2RequestState(remoteVmRemoteSource.getCpAuthSafeInfo())
    }
}
