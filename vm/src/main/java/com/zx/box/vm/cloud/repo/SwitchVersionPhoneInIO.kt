/*
 * Forwards its arguments unchanged to remoteVmRemoteSource.switchVersionPhone and returns its
 * result converted to RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

/**
 * Four Int arguments are passed by position, so their order must match switchVersionPhone.
 */
suspend fun CloudVmRepository.switchVersionPhoneInIO(
    phoneId: String,
    phoneSupplier: Int,
    authPhone: Int,
    authType: Int,
    targetPlayType: Int,
): RequestLoadState<Any?> =
    convertResultVo2RequestState(
        remoteVmRemoteSource.switchVersionPhone(phoneId, phoneSupplier, authPhone, authType, targetPlayType)
    )
