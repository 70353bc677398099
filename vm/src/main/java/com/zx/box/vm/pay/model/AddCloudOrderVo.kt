/*
 * Request fields for a cloud order: goods, quantity, money, target device and optional coupons;
 * @Keep stops R8 from removing or renaming them.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class AddCloudOrderVo {
    var goodsType: Int = 1
    var goodsName: String = ""
    var goodsId: Long = 0
    var money: Double = 0.0
    var phoneId: String? = null
    var goodsNum: Int = 0
    // 优惠券ID，不用券时为空
    var couponId: Long? = null
    // 批量折扣ID，没有时为0
    var buyMoreCouponId: Long = 0
    // 指定系统，推荐系统时为空
    var appointOs: String = ""
    // 续费设备的供应商，多台时以逗号分隔
    var phoneSupplier: String? = null
}
