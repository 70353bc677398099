/*
 * Renames group groupId to groupName through the remote source and returns the converted reply,
 * typed Any.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

internal suspend fun CloudVmRepository.changeGroupName(
    groupId: Int,
    groupName: String,
): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(
            remoteVmRemoteSource.changeGroupName(groupId, groupName)
        )
    }
}
