/*
 * Fetches a phone's auth records as a list from the remote source inside runInIO, wrapped in
 * RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.CpAuthRecord
import com.zx.net.RequestLoadState

/**
 * 获取云手机的二要素认证记录
 */
suspend fun CloudVmRepository.getCpAuthRecord(phoneId:String): RequestLoadState<List<CpAuthRecord>> {
    return runInIO {
        convertResultVo2RequestState(remoteVmRemoteSource.getCpAuthRecord(phoneId))
    }
}
