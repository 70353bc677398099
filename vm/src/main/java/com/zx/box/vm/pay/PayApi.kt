/*
 * Retrofit declarations of suspend payment calls: pay channels, goods lists, order creation,
 * prepay, cancel, query, discounts, coupons, buy notices, the default tab and upgrade orders.
 * Every method takes an @Url whose default joins ServerConfig.initVo.payDomain with a path. That
 * default is evaluated on each call, so a changed domain is picked up without rebuilding the
 * interface. A caller can also pass its own URL, as PayRemoteSource does for prePay and
 * orderQuery. Results come wrapped in ResultVo, and the body is a JsonObject, a prepared
 * RequestBody or nothing, depending on the method.
 */
package com.zx.box.vm.pay

import com.google.gson.JsonObject
import com.zx.box.common.model.PayChannelInfo
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.cloud.model.BulkDiscountVo
import com.zx.box.vm.cloud.model.CouponGroupVo
import com.zx.box.vm.cloud.model.CpBuyNotice
import com.zx.box.vm.cloud.model.DefaultTabVo
import com.zx.box.vm.cloud.model.UpgradeOrderVo
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 类描述: 支付相关接口
 */
interface PayApi {

    /**
     * 获取支付渠道
     */
    @GET
    suspend fun getActivePayChannelList(@Url url: String = "${ServerConfig.initVo.payDomain}/pay/payChannelConfig/getActivePayChannelList"): ResultVo<List<PayChannelInfo>>

    /**
     * 获取商品列表
     */
    @POST
    suspend fun getGoodsList(
        @Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/goodsList",
        @Body data: JsonObject
    ): ResultVo<List<TabInfo>>

    /**
     * 创建订单
     */
    @POST
    suspend fun addOrder(
        @Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/addOrder",
        @Body data: AddCloudOrderVo
    ): ResultVo<String>

    /**
     * 预支付
     */
    @POST
    suspend fun prePay(
        @Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/prePay",
        @Body data: RequestBody
    ): ResultVo<PrePayResultVo>

    /**
     * 取消订单
     */
    @POST
    suspend fun cancelOrder(
        @Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/cancelOrder",
        @Body data: RequestBody
    ): ResultVo<Any>

    /**
     * 订单查询
     */
    @POST
    suspend fun orderQuery(
        @Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/orderQuery",
        @Body data: RequestBody
    ): ResultVo<Any>

    /**
     * 打多少折
     */
    @POST
    suspend fun getBulkDiscountsList(@Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/buyMoreCouphonList"): ResultVo<List<BulkDiscountVo>>

    /**
     * 查询我的优惠券
     */
    @POST
    suspend fun getMyCouponList(@Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/myCoupon"): ResultVo<CouponGroupVo>

    @POST
    suspend fun cpBuyNotice(@Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/buyNotice"): ResultVo<CpBuyNotice>

    /**
     * Also sent without a body, and it returns the server's default goods tab as a DefaultTabVo
     * inside ResultVo.
     */
    @POST
    suspend fun defaultGoodsTab(@Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/defaultGoodsTab"): ResultVo<DefaultTabVo>

    /**
     * The JsonObject is built by PayRemoteSource.addPlayTypeUpgradeOrder with the phoneSupplier,
     * phoneId and playTypeUpgradeType keys.
     */
    @POST
    suspend fun addPlayTypeUpgradeOrder(
        @Url url: String = "${ServerConfig.initVo.payDomain}/pay/vmfaq/addPlayTypeUpgradeOrder",
        @Body data: JsonObject
    ): ResultVo<UpgradeOrderVo>

}
