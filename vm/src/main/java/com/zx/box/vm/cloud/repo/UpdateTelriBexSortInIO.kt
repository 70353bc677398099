/*
 * Sends the whole CloudDeviceSortGroup list to remoteVmRemoteSource.updateTelriBexSort in one call
 * and returns its result converted to RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.CloudDeviceSortGroup
import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.updateTelriBexSortInIO(
    userTelriBexList: List<CloudDeviceSortGroup>,
): RequestLoadState<Any?> =
    convertResultVo2RequestState(remoteVmRemoteSource.updateTelriBexSort(userTelriBexList))
