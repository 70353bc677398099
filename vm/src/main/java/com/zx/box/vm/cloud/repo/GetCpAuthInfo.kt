/*
 * Fetches auth info for a phone id from the remote source inside runInIO, wrapped as
 * RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.CpAuthInfo
import com.zx.net.RequestLoadState

/**
 * 获取当前用户二要素认证信息
 */
suspend fun CloudVmRepository.getCpAuthInfo(phoneId:String): RequestLoadState<CpAuthInfo> {
    return runInIO {
        convertResultVo2RequestState(remoteVmRemoteSource.getCpAuthInfo(phoneId))
    }
}
