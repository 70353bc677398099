/*
 * Forwards nine switch arguments unchanged to remoteVmRemoteSource.switchPhone and returns its
 * result converted to RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

/**
 * Arguments are passed by position, so reordering these same-typed Int parameters here or in
 * switchPhone would silently swap their values.
 */
suspend fun CloudVmRepository.switchPhoneInIO(
    phoneId: String,
    type: Int,
    phoneSupplier: Int,
    appointOs: String,
    forceSwitch: Int,
    targetPlayType: Int,
    authPhone: Int,
    authType: Int,
    appointPhonePlaceCode: String,
): RequestLoadState<Any?> = convertResultVo2RequestState(
    remoteVmRemoteSource.switchPhone(
        phoneId,
        type,
        phoneSupplier,
        appointOs,
        forceSwitch,
        targetPlayType,
        authPhone,
        authType,
        appointPhonePlaceCode
    )
)
