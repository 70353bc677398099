/*
 * Sits between callers and PayApi, turning plain arguments into request bodies. It builds JSON for
 * the goods list and upgrade order, and multipart form bodies for prepay, cancel and query. For
 * prepay and query it also picks a vmfaq or localVm URL from actionType. The only state is the
 * lazily created api, shared by all methods.
 */
package com.zx.box.vm.pay

import com.google.gson.JsonObject
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.cloud.model.UpgradeOrderVo
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import okhttp3.MultipartBody

/**
 * 类描述: 支付相关数据源
 */
@Suppress("unused")
class PayRemoteSource {

    /**
     * The api is built on first use by RetrofitManager.payApiInitializer, then reused. Default
     * lazy is synchronized, so concurrent first calls still create one instance.
     */
    private val api by lazy(RetrofitManager.payApiInitializer)

    /**
     * 获取支付渠道
     */
    suspend fun getActivePayChannelList() = api.getActivePayChannelList()

    /**
     * 获取商品列表
     */
    suspend fun getGoodsList(mealType: Int, phoneId: String, phoneSupplier: Int): ResultVo<List<TabInfo>> {
        val json = JsonObject()
        json.addProperty("mealType", mealType)
        // phoneId and phoneSupplier are sent only for mealType 2. For example, mealType 1 sends
        // just {"mealType":1} and ignores the other arguments.
        if (mealType == 2) {
            json.addProperty("phoneId", phoneId)
            json.addProperty("phoneSupplier", phoneSupplier)
        }
        return api.getGoodsList(data = json)
    }

    /**
     * 创建订单
     * @param [data] 提交数据
     * @return [ResultVo<String>]
     */
    suspend fun addOrder(data: AddCloudOrderVo) = api.addOrder(data = data)

    /**
     * 预支付
     */
    suspend fun prePay(actionType: Int?, data: PrePayVo): ResultVo<PrePayResultVo> {
        // orderId and payType travel as form fields in a multipart body, not as JSON.
        val multipart = MultipartBody.Builder()
        multipart.setType(MultipartBody.FORM)
        multipart.addFormDataPart("orderId", data.orderId)
        multipart.addFormDataPart("payType", data.payType)
        val body = multipart.build()
        // actionType 0 selects the vmfaq path. Null or any other value, such as 1, selects
        // localVm, and the chosen URL overrides the PayApi default.
        val url = if (actionType == 0) {
            "${ServerConfig.initVo.payDomain}/pay/vmfaq/prePay"
        } else {
            "${ServerConfig.initVo.payDomain}/pay/localVm/prePay"
        }
        return api.prePay(url,body)
    }

    /**
     * 取消订单
     * @param [orderId] 订单id
     * @param [couponId] 优惠券id 如果为0，不传参数
     * @return [ResultVo<Any>]
     */
    suspend fun cancelOrder(orderId: String, couponId: Long): ResultVo<Any> {
        val multipart = MultipartBody.Builder()
        multipart.setType(MultipartBody.FORM)
        multipart.addFormDataPart("orderId", orderId)
        // A couponId of 0 means no coupon, so the field is omitted. Any other value, negative
        // included, is sent as decimal text, for example 15 becomes "15".
        if (couponId != 0L) {
            multipart.addFormDataPart("couponId", "$couponId")
        }
        val body = multipart.build()
        return api.cancelOrder(data = body)
    }

    /**
     * 订单查询
     * @param [orderId] 订单id
     * @param [actionType] 为0时走 vmfaq 查询接口，否则走 localVm 查询接口
     * @param [couponId] 优惠券id 如果为0，不传参数
     */
    suspend fun orderQuery(orderId: String, actionType: Int?, couponId: Long): ResultVo<Any> {
        val multipart = MultipartBody.Builder()
        multipart.setType(MultipartBody.FORM)
        multipart.addFormDataPart("orderId", orderId)
        if (couponId != 0L) {
            multipart.addFormDataPart("couponId", "$couponId")
        }
        // Same routing as prePay: only actionType 0 uses vmfaq, and null or anything else uses
        // localVm.
        val url = if (actionType == 0) {
            "${ServerConfig.initVo.payDomain}/pay/vmfaq/orderQuery"
        } else {
            "${ServerConfig.initVo.payDomain}/pay/localVm/orderQuery"
        }
        val body = multipart.build()
        return api.orderQuery(url, body)
    }

    /**
     * Straight pass-through; the default URL and the bodiless POST come from PayApi.
     */
    suspend fun getBulkDiscountsList() = api.getBulkDiscountsList()

    /**
     * 查询我的优惠券
     */
    suspend fun getMyCouponList() = api.getMyCouponList()

    /**
     * Delegates to cpBuyNotice, so the name differs between this class and PayApi.
     */
    suspend fun buyNotice() = api.cpBuyNotice()

    suspend fun defaultGoodsTab() = api.defaultGoodsTab()

    /**
     * phoneInfoId is sent under the key phoneId, the same key the goods-list request uses.
     */
    suspend fun addPlayTypeUpgradeOrder(
        phoneSupplier: Int,
        phoneInfoId: String,
        playTypeUpgradeType: Int
    ): ResultVo<UpgradeOrderVo> {
        val data = JsonObject()
        data.addProperty("phoneSupplier", phoneSupplier)
        data.addProperty("phoneId", phoneInfoId)
        data.addProperty("playTypeUpgradeType", playTypeUpgradeType)
        return api.addPlayTypeUpgradeOrder(data = data)
    }
}
