/*
 * Wraps pay-related remote calls as suspend functions. Each method switches to Dispatchers.IO,
 * calls the matching method on the shared remoteSource, and turns that result into a
 * RequestLoadState with convertResultVo2RequestState from BaseRepository. The class holds no state
 * besides that one remote source, so its methods can be called in any order.
 */
package com.zx.box.vm.pay

import com.zx.box.common.model.PayChannelInfo
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.cloud.model.CouponGroupVo
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayRepository : BaseRepository() {
    /**
     * Created once per repository. Because it is public, callers can call it directly, which skips
     * both the IO switch and the RequestLoadState conversion.
     */
    val remoteSource = PayRemoteSource()

    suspend fun prePay(
        actionType: Int?,
        data: PrePayVo
    ): RequestLoadState<PrePayResultVo> = withContext(Dispatchers.IO) {
        // A null actionType is passed to the remote call unchanged.
        convertResultVo2RequestState(remoteSource.prePay(actionType, data))
    }

    suspend fun addOrder(
        data: AddCloudOrderVo
    ): RequestLoadState<String> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.addOrder(data))
    }

    /**
     * The payload is typed Any, so callers get no typed result from this query. couponId is
     * forwarded as given.
     */
    suspend fun orderQuery(orderId: String, actionType: Int?, couponId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.orderQuery(orderId, actionType, couponId))
        }

    suspend fun cancelOrder(orderId: String, couponId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.cancelOrder(orderId, couponId))
        }

    suspend fun getActivePayChannelList(): RequestLoadState<List<PayChannelInfo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.getActivePayChannelList())
        }

    suspend fun getMyCouponList(): RequestLoadState<CouponGroupVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.getMyCouponList())
        }

    suspend fun getGoodsList(mealType: Int, phoneId: String, phoneSupplier: Int): RequestLoadState<List<TabInfo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.getGoodsList(mealType, phoneId, phoneSupplier))
        }
}
