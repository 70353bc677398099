/*
 * Sends phoneName for phoneId, with the supplier and auth values, to
 * remoteVmRemoteSource.updateTelriBexName in one call and returns its result converted to
 * RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.updateTelriBexNameInIO(
    phoneId: String,
    phoneName: String,
    phoneSupplier: Int,
    authPhone: Int,
    authType: Int,
): RequestLoadState<Any?> =
    convertResultVo2RequestState(
        remoteVmRemoteSource.updateTelriBexName(
            phoneId,
            phoneName,
            phoneSupplier,
            authPhone,
            authType
        )
    )
