/*
 * Asks the remote source to delete a group by id inside runInIO; the success payload stays
 * untyped.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.deletePhoneGroup(groupId: Int): RequestLoadState<Any?> {
    return runInIO {
        convertResultVo2RequestState(remoteVmRemoteSource.deletePhoneGroup(groupId))
    }
}
