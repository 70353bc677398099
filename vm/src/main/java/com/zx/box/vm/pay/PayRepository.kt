package com.zx.box.vm.pay

import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayRepository : BaseRepository() {
    val remoteSource = PayRemoteSource()

    /**
     * Every method switches to Dispatchers.IO before the remote call, so callers on the main
     * thread can await these without blocking it.
     */
    suspend fun prePay(
        actionType: Int?,
        data: PrePayVo
    ): RequestLoadState<PrePayResultVo> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.prePay(actionType, data))
    }

    suspend fun addOrder(
        data: AddCloudOrderVo
    ): RequestLoadState<String> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.addOrder(data))
    }

    /**
     * Nullable ids and action types are passed through unchecked; this layer does no validation.
     */
    suspend fun orderQuery(orderId: String?, actionType: Int?): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.orderQuery(orderId, actionType))
        }

    suspend fun cancelOrder(orderId: String?): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.cancelOrder(orderId))
        }
}
